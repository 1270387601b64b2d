package com.welrotra.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.core.ApiClient
import app.core.AppSession
import app.core.GroupChatRepository
import app.core.NotificationHelper
import app.core.ReplySendCoroutine
import app.core.SendTextMessageAction
import app.core.ServiceLocator
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus
import kotlinx.coroutines.launch

/**
 * Quick reply and mark-as-read from a message notification (NotificationHelper.showMessageNotification).
 */
class NotificationReplyReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val conversationId = intent.getStringExtra(EXTRA_CONVERSATION_ID) ?: return
        // A notification's action may start the app's process, whose ApiClient holds no token or
        // user id until the stored ones are loaded.
        ApiClient.ensureInitialized()
        when (intent.action) {
            ACTION_REPLY -> {
                val recipientId = intent.getStringExtra(EXTRA_RECIPIENT_ID) ?: return
                val text = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(KEY_REPLY_TEXT)?.toString()
                if (text.isNullOrBlank()) return
                val pending = goAsync()
                AppSession.appScope.launch {
                    try {
                        if (conversationId.startsWith("grp~")) {
                            // A group's reply goes to every member, as the group screen sends it;
                            // the notification's recipient is only the member who wrote last.
                            val owner = ViewModelStore()
                            try {
                                val group = ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory())[GroupChatRepository::class.java]
                                SendTextMessageAction(null, text, emptyList(), group, conversationId, null)(this)
                            } finally {
                                owner.clear()
                            }
                            NotificationHelper.recentMessages.remove(conversationId)
                            NotificationHelper(context).cancelNotification(conversationId)
                        } else {
                            ReplySendCoroutine(text, conversationId, recipientId, context.applicationContext)()
                        }
                    } finally {
                        pending.finish()
                    }
                }
            }
            ACTION_MARK_READ -> {
                val selfId = ApiClient.getUserId() ?: "self"
                // Taken before markRead, as ChatViewModel.markRead does: the DELIVERED messages of
                // others get a read ack, when read receipts are on and the chat is not a group.
                val delivered = ServiceLocator.getMessageStore().messagesByConversation.value[conversationId].orEmpty()
                    .filter { m -> m.senderId != "self" && m.senderId != selfId && m.status == MessageStatus.DELIVERED && !m.id.startsWith("ack_") && !m.id.startsWith("read_") && m.content !is MessageContent.CallEvent }
                ServiceLocator.getMessageStore().markRead(conversationId, selfId)
                if (delivered.isNotEmpty() && !conversationId.startsWith("grp~") && AppSession.prefs?.getPrefs()?.getBoolean("read_receipts_enabled", true) != false) {
                    val pending = goAsync()
                    AppSession.appScope.launch {
                        try {
                            for (m in delivered) runCatching { ApiClient.sendReadAck(conversationId, selfId, m.id) }
                        } finally {
                            pending.finish()
                        }
                    }
                }
                AppSession.persistChats()
                NotificationHelper.recentMessages.remove(conversationId)
                NotificationHelper(context).cancelNotification(conversationId)
            }
        }
    }

    companion object {
        const val ACTION_REPLY = "com.welrotra.ACTION_NOTIFICATION_REPLY"
        const val ACTION_MARK_READ = "com.welrotra.ACTION_MARK_READ"
        const val EXTRA_CONVERSATION_ID = "extra_conversation_id"
        const val EXTRA_RECIPIENT_ID = "extra_recipient_id"
        const val KEY_REPLY_TEXT = "key_reply_text"
    }
}
