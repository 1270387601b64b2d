package com.welrotra.android.service

import android.app.NotificationManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import android.view.View
import android.view.ViewGroup
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import app.core.ActionLambda4
import app.core.AttachmentInfo
import app.core.MediaFetchJob
import app.core.GroupEvents
import app.core.CryptoManager
import app.core.NotificationHelper
import androidx.core.app.NotificationCompat
import app.core.MessageSendAction
import app.core.MessageInputAction
import app.core.LinkPreviewState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.core.PinMessageAction
import app.core.SendFileCoroutine
import app.core.SendFileMessage
import app.core.ServiceLocator
import app.core.VoiceNote
import app.core.VoiceSendCoroutine
import app.core.encodePreview
import app.core.sendGroupReaction
import com.welrotra.domain.model.GroupInfo
import com.welrotra.domain.model.LinkPreview
import com.welrotra.domain.model.MediaType
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageMention
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.time.Clock
import android.content.Intent
import android.os.Bundle
import android.app.RemoteInput
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.core.ApiClient
import app.core.AppSession
import app.core.BackgroundSyncTask
import app.core.ChatViewModel
import app.core.E2EHelper
import app.core.EditMessageTask
import app.core.EncryptedFileCache
import app.core.GroupChatRepository
import app.core.MessageDeletionJob
import app.core.MlsMessageHandler
import app.core.SendMessageAction
import app.core.SendMessageAction2
import app.core.ServiceReconnector
import app.core.triggerSync
import com.welrotra.android.StubServerApp
import com.welrotra.android.TestServer
import com.welrotra.crypto.ShadowRustBridge
import com.welrotra.native_.OpenMlsBridgeLibrary
import com.welrotra.crypto.signal.SignalMessageEnvelope
import com.welrotra.crypto.signal.SignalMessageType
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.signal.libsignal.protocol.IdentityKey
import org.signal.libsignal.protocol.IdentityKeyPair
import org.signal.libsignal.protocol.SessionBuilder
import org.signal.libsignal.protocol.SessionCipher
import org.signal.libsignal.protocol.SignalProtocolAddress
import org.signal.libsignal.protocol.ecc.Curve
import org.signal.libsignal.protocol.ecc.ECPublicKey
import org.signal.libsignal.protocol.message.CiphertextMessage
import org.signal.libsignal.protocol.message.PreKeySignalMessage
import org.signal.libsignal.protocol.message.SignalMessage
import org.signal.libsignal.protocol.state.PreKeyBundle
import org.signal.libsignal.protocol.state.PreKeyRecord
import org.signal.libsignal.protocol.state.SignedPreKeyRecord
import org.signal.libsignal.protocol.state.impl.InMemorySignalProtocolStore
import java.net.URL
import java.util.Base64
import javax.net.ssl.HttpsURLConnection

@RunWith(RobolectricTestRunner::class)
@Config(application = StubServerApp::class)
class MessagingJobsTest {
    companion object {
        private var peers = 0

        @BeforeClass @JvmStatic
        fun start() { TestServer.start() }
    }

    /** Another user of the server: libsignal's in-memory store, talking to the stub server over HTTPS. */
    class Peer(val id: String = "peer${++peers}_${System.nanoTime() % 100000}", secret: String = "246810") {
        private val store by lazy { InMemorySignalProtocolStore(IdentityKeyPair.generate(), 7) }
        private var token = ""
        init {
            if (TestServer.server.state.accounts[id] == null) TestServer.server.addAccount(id, secret)
            token = call("POST", "/api/auth/login", """{"userId":"$id","secret":"$secret","deviceId":"d-$id"}""")
                .jsonObject["accessToken"]!!.jsonPrimitive.content
        }

        fun call(method: String, path: String, body: String? = null): JsonElement {
            val c = URL(TestServer.server.baseUrl + path).openConnection() as HttpsURLConnection
            c.sslSocketFactory = TestServer.server.clientSslContext().socketFactory
            c.requestMethod = method
            if (token.isNotEmpty()) c.setRequestProperty("Authorization", "Bearer $token")
            if (body != null) { c.doOutput = true; c.setRequestProperty("Content-Type", "application/json"); c.outputStream.write(body.toByteArray()) }
            return Json.parseToJsonElement(c.inputStream.readBytes().decodeToString().ifBlank { "{}" })
        }

        fun publishKeys() {
            val b64 = Base64.getEncoder()
            val signed = Curve.generateKeyPair()
            val signature = Curve.calculateSignature(store.identityKeyPair.privateKey, signed.publicKey.serialize())
            store.storeSignedPreKey(1, SignedPreKeyRecord(1, System.currentTimeMillis(), signed, signature))
            val oneTime = Curve.generateKeyPair()
            store.storePreKey(2, PreKeyRecord(2, oneTime))
            call("POST", "/api/keys/upload", """{"identityKey":"${b64.encodeToString(store.identityKeyPair.publicKey.serialize())}",
                "signedPreKey":"${b64.encodeToString(signed.publicKey.serialize())}","signedPreKeySignature":"${b64.encodeToString(signature)}",
                "signedPreKeyId":1,"oneTimePreKeys":[{"keyId":2,"publicKey":"${b64.encodeToString(oneTime.publicKey.serialize())}"}]}""")
        }

        /** Encrypts [text] for [userId] (a session from their published bundle first) and relays it. */
        fun send(userId: String, messageId: String, text: String, conversationId: String = "") {
            val address = SignalProtocolAddress(userId, 1)
            if (!store.containsSession(address)) {
                val b = call("GET", "/api/keys/$userId/bundle").jsonObject
                fun key(k: String) = Base64.getDecoder().decode(b[k]!!.jsonPrimitive.content)
                SessionBuilder(store, address).process(PreKeyBundle(1, 1, b["oneTimePreKeyId"]?.jsonPrimitive?.int ?: -1,
                    b["oneTimePreKey"]?.let { ECPublicKey(key("oneTimePreKey")) }, b["signedPreKeyId"]!!.jsonPrimitive.int,
                    ECPublicKey(key("signedPreKey")), key("signedPreKeySignature"), IdentityKey(key("identityKey"))))
            }
            val message = SessionCipher(store, address).encrypt(text.toByteArray())
            val type = if (message.type == CiphertextMessage.PREKEY_TYPE) SignalMessageType.PRE_KEY_MESSAGE else SignalMessageType.WHISPER_MESSAGE
            relay(userId, messageId, SignalMessageEnvelope.encodeLibsignal(type, message.serialize()), conversationId)
        }

        fun relay(userId: String, messageId: String, payload: String, conversationId: String = "") {
            call("POST", "/api/relay/send", """{"id":"$messageId","fromUserId":"$id","toUserId":"$userId","conversationId":"$conversationId",
                "encryptedPayload":"$payload","timestamp":${System.currentTimeMillis()}}""")
        }

        /** Opens this peer's relay socket, as its app does when signed in; closing it takes the peer offline. */
        fun openRelay(): okhttp3.WebSocket = okhttp3.OkHttpClient().newWebSocket(
            okhttp3.Request.Builder().url(TestServer.server.baseUrl + "/ws").header("Authorization", "Bearer $token").build(),
            object : okhttp3.WebSocketListener() {})

        /** Every text this peer has received so far. */
        val inbox = mutableListOf<String>()

        /** The conversation id of each record taken into [inbox], in the same order. */
        val conversations = mutableListOf<String>()

        /** Takes the records the server holds for this peer into [inbox], decrypted where they are libsignal envelopes. */
        fun poll(): List<String> = inbox.apply { addAll(received()) }

        private fun received(): List<String> = (call("GET", "/api/relay/pending") as JsonArray).map { r ->
            val record = r.jsonObject
            conversations += record["conversationId"]!!.jsonPrimitive.content
            val payload = record["encryptedPayload"]!!.jsonPrimitive.content
            val (type, bytes) = SignalMessageEnvelope.decodeLibsignal(payload) ?: return@map payload
            val cipher = SessionCipher(store, SignalProtocolAddress(record["fromUserId"]!!.jsonPrimitive.content, 1))
            String(if (type == SignalMessageType.PRE_KEY_MESSAGE) cipher.decrypt(PreKeySignalMessage(bytes)) else cipher.decrypt(SignalMessage(bytes)))
        }
    }

    private fun <T : Any> waitFor(what: String, seconds: Int = 20, value: () -> T?): T {
        repeat(seconds * 10) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Signs in as this device's user (the session the app keeps) and publishes its pre-keys as the app does. */
    private fun signIn(): String = runBlocking {
        waitFor("the startup initializer") { (!AppSession.jobsDisabled).takeIf { it } }
        val id = "carol"
        if (TestServer.server.state.accounts[id] == null) TestServer.server.addAccount(id, "135790")
        val login = ApiClient.login(id, "135790").getOrThrow()
        ApiClient.userId = login.userId; ApiClient.authToken = login.accessToken; ApiClient.refreshToken = login.refreshToken
        AppSession.prefs!!.saveSession(login.userId, login.displayName, "pin-hash", login.accessToken, ApiClient.baseUrl,
            "", "", "", false, login.refreshToken, login.userId, "", 0L, login.deviceId)
        E2EHelper.regenerateOneTimeKeys()
        id
    }

    private val context get() = RuntimeEnvironment.getApplication()

    private fun dm(me: String, peer: Peer) = "dm~" + listOf(me, peer.id).sorted().joinToString("~")

    /** MessageService as the app starts it (ServiceReconnector), until its relay socket is open. */
    private fun <T> withService(block: () -> T): T {
        ServiceReconnector(context, false).reconnect()
        val started = shadowOf(context).nextStartedService
        assertEquals(MessageService::class.java.name, started.component?.className)
        val service = Robolectric.buildService(MessageService::class.java, started).create().startCommand(0, 1)
        try {
            waitFor("the relay socket") { MessageService.connected.takeIf { it } }
            return block()
        } finally {
            service.destroy()
        }
    }

    @Test
    fun messageFromAnotherUserArrivesDecryptedStoredNotifiedAndAcked() {
        val me = signIn()
        val peer = Peer()
        withService {
            peer.send(me, "m1", "hello there")
            val stored = waitFor("the stored message") { AppSession.chatStore.findMessage("m1") }
            assertEquals(MessageContent.Text("hello there"), stored.content)
            assertEquals(dm(me, peer), stored.conversationId)
            // The persist job of the background sync keeps the conversation in the session store.
            waitFor("the saved chat") { AppSession.prefs!!.getPrefs().getString("messages_conv:${dm(me, peer)}", null)?.takeIf { "hello there" in it } }
            val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
            waitFor("the notification") { notifications.allNotifications.firstOrNull { it.group == "com.welrotra.MESSAGE_GROUP" } }
            // The sender gets the delivered ack, and the read ack once the chat is opened.
            waitFor("the delivered ack") { peer.inbox.takeIf { "__DELIVERED__:m1" in peer.poll() } }
            ChatViewModel().observeMessages(dm(me, peer))
            waitFor("the read ack") { peer.inbox.takeIf { "__READ__:m1" in peer.poll() } }
            // The notification's mark-read action sends the read ack too.
            peer.send(me, "m1b", "still there?")
            waitFor("the second delivered ack") { peer.inbox.takeIf { "__DELIVERED__:m1b" in peer.poll() } }
            context.sendBroadcast(Intent(context, NotificationReplyReceiver::class.java).setAction(NotificationReplyReceiver.ACTION_MARK_READ)
                .putExtra(NotificationReplyReceiver.EXTRA_CONVERSATION_ID, dm(me, peer)))
            waitFor("the read ack of the mark-read action") { peer.inbox.takeIf { "__READ__:m1b" in peer.poll() } }
        }
    }

    @Test
    fun undecryptableOrRepeatedMessagesAreNotStored() {
        val me = signIn()
        val peer = Peer()
        ChatViewModel()
        withService {
            peer.relay(me, "bad1", SignalMessageEnvelope.encodeLibsignal(SignalMessageType.WHISPER_MESSAGE, ByteArray(40)))
            waitFor("the decrypt-failed ack") { peer.inbox.takeIf { "__DECRYPT_FAILED__:bad1" in peer.poll() } }
            assertEquals(null, AppSession.chatStore.findMessage("bad1"))
            // The peer's own decrypt-failed notice is no chat message here either.
            peer.relay(me, "failed1", "__DECRYPT_FAILED__:x")
            // A relay record seen before (same id) is acked again but not stored again.
            peer.send(me, "m4", "only once")
            waitFor("the message") { AppSession.chatStore.findMessage("m4") }
            peer.send(me, "m4", "only once")
            waitFor("the second ack") { peer.inbox.takeIf { peer.poll().count { it == "__DELIVERED__:m4" } == 2 } }
            assertEquals(1, AppSession.chatStore.messages.value[dm(me, peer)]!!.count { it.id == "m4" })
            assertEquals(null, AppSession.chatStore.findMessage("failed1"))
        }
    }

    @Test
    fun sessionEndedOnAnotherDeviceSignsOutOverTheRelay() {
        val me = signIn()
        // A chat of the signed-in user, on the chat list.
        val chat = "dm~$me~ended1"
        AppSession.chatStore.upsertMessage(chat, Message("se1", chat, "ended1", MessageContent.Text("before"), Clock.System.now()))
        // And a call missed, in the Calls tab.
        app.core.CallLogRecorder.recordMissedCall(System.currentTimeMillis(), "{\"sentrixCallLog\":1,\"callId\":\"se-call\",\"type\":\"VOICE\",\"outcome\":\"NO_ANSWER\",\"startedAt\":0}", "ended1")
        val calls = app.core.CallRowMapper()
        waitFor("the call's row") { calls.rows.value.firstOrNull { it.id == "se-call" } }
        val platform = app.core.AndroidNavigationPlatform(context)
        val (expired, elsewhere, ended) = List(3) { mutableStateOf(false) }
        lateinit var nav: NavHostController
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.welrotra.android.kp.resources.AndroidContextProvider")
        val shown = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // The sign-in routes and the session-end watch, as AppNavigation joins them.
        shown.get().setContent { app.core.SentrixTheme(true) {
            nav = rememberNavController()
            LaunchedEffect(Unit, app.core.SessionEndTask(platform, nav, ended, null, 0))
            NavHost(nav, "home") {
                composable("home") {}
                composable("org_verify") { app.core.loginOrVerificationContent(platform, nav, expired, elsewhere, ended, this, it) }
            }
        } }
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun nodes(): List<SemanticsNode> { ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofMillis(50))
            return all(root(shown.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode) }
        try {
            withService {
                Peer(me, "135790").call("DELETE", "/api/sessions")
                // The Calls tab's history goes with the session too.
                // The token is emptied, then dropped (null) by the sign-in screen's session-end watch.
                waitFor("the sign-out") { (ApiClient.authToken.isNullOrEmpty() && calls.rows.value.none { row -> row.id == "se-call" }).takeIf { it } }
                assertTrue(!MessageService.hasActiveSession())
                // The chat goes with the cleared session, so the next account signed in here doesn't see it.
                assertEquals(null, AppSession.chatStore.messages.value[chat])
                // The sign-in form (this build's organisation is fixed, so it is the first sign-in screen) shows the notice.
                val notice = runBlocking { getString(app.core.StringResources3.sessionEndedSignInAgain.value as StringResource) }
                waitFor("the sign-in form with the notice") { nodes().takeIf { n -> nav.currentDestination?.route == "org_verify" && ended.value &&
                    n.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == notice } == true } } }
            }
        } finally {
            shown.pause().stop().destroy()
            ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofSeconds(1))
        }
    }

    @Test
    fun aChatMutedFromItsRowPostsNoNotificationForTheTimePickedUntilUnmuted() {
        val me = signIn()
        val peer = Peer()
        val chat = dm(me, peer)
        AppSession.chatStore.upsertMessage(chat, Message("mute0", chat, peer.id, MessageContent.Text("hello"), Clock.System.now()))
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.welrotra.android.kp.resources.AndroidContextProvider")
        val shown = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // The chat list with the home state's row actions, as HomeScreen joins them.
        val home = app.core.HomeUiState()
        shown.get().setContent { app.core.SentrixTheme(true) { app.core.ConversationListScreen({}, items = home.conversations.collectAsState().value, onMute = home::muteConversation) } }
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        /** Presses the first node of the newest window (the list, or the sheet opened over it) that holds a node [match] finds. */
        fun press(long: Boolean = false, match: (SemanticsNode) -> Boolean) {
            val action = if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick
            waitFor("a node to press") { ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofMillis(50))
                val global = Class.forName("android.view.WindowManagerGlobal")
                val top = (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>).last() as View
                root(top)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { n -> n.config.getOrNull(action) != null && all(n).any(match) } }
            }.config[action].action!!()
        }
        fun tagged(tag: String) = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.TestTag) == tag }
        @Suppress("UNCHECKED_CAST") fun mutedUntil() = AppSession.prefs!!.mutedConversations as Map<String, Long>
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        try {
            withService {
                org.robolectric.shadows.ShadowChoreographer.setPaused(true) // an open sheet asks for every frame: frames come only as the clock advances
                // Muted from its row's menu for 8 hours, picked in the sheet that its Mute opens.
                press(long = true, match = tagged("conversation_row"))
                press(match = tagged("conv_menu_mute"))
                val eightHours = runBlocking { getString(app.core.ButtonStrings.eightHoursLabel.value) }
                press { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == eightHours } == true }
                val until = waitFor("the saved mute") { mutedUntil()[chat] }
                assertTrue(until - System.currentTimeMillis() in 28_000_000L..28_800_000L)
                // Saved, it holds after a restart: a new home state shows the chat muted.
                val again = app.core.HomeUiState()
                waitFor("the muted row") { again.conversations.value.firstOrNull { it.id == chat && it.isMuted } }
                peer.send(me, "mute1", "quiet please")
                waitFor("the delivered ack") { peer.inbox.takeIf { "__DELIVERED__:mute1" in peer.poll() } }
                ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofSeconds(1))
                assertNull(notifications.getNotification(chat.hashCode()))
                // Unmuted from its row, the next message is notified (its text hidden), and the muted one is not among it.
                press(long = true, match = tagged("conversation_row"))
                press(match = tagged("conv_menu_mute"))
                waitFor("the unmute saved") { (chat !in mutedUntil()).takeIf { it } }
                peer.send(me, "mute2", "back on")
                val texts = waitFor("the notification") { notifications.getNotification(chat.hashCode())?.let { n ->
                    NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(n)!!.messages.map { it.text.toString() } } }
                assertEquals(listOf("New encrypted message"), texts)
            }
        } finally {
            shown.pause().stop().destroy()
            ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofSeconds(1))
        }
    }

    @Test
    fun anotherUserOfTheOrganisationShowsOnlineWhileTheirRelaySocketIsOpen() {
        signIn()
        withService {
            val peer = Peer()
            val socket = peer.openRelay()
            waitFor("the peer online") { app.core.PresenceRepository.onlineUserIds.value.takeIf { peer.id in it } }
            socket.close(1000, "bye")
            waitFor("the peer offline") { app.core.PresenceRepository.onlineUserIds.value.takeIf { peer.id !in it } }
        }
    }

    @Test
    fun textIsSentEncryptedOrQueuedWhileOfflineAndAcksUpdateItsStatus() {
        val me = signIn()
        val peer = Peer().apply { publishKeys() }
        val vm = ChatViewModel()
        runBlocking { SendMessageAction2(null, "hi peer", vm, dm(me, peer), null, false, null, peer.id)() }
        val first = vm.messageStore.messages.value[dm(me, peer)]!!.single()
        assertEquals(MessageStatus.SENT, first.status)
        assertTrue("hi peer" in peer.poll())
        // Offline, a retried message and one typed in the composer wait in the pending queue and go
        // out, with no retry from the user, once the server is back and the relay socket is up.
        val second = vm.messageStore.createOutgoingMessage(MessageContent.Text("are you there?"), dm(me, peer), "")
        val server = ApiClient.baseUrl
        ApiClient.baseUrl = "https://127.0.0.1:9"
        try {
            runBlocking { SendMessageAction(dm(me, peer), second, vm, peer.id).invoke() }
            vm.sendMessage(dm(me, peer), peer.id, "typed offline")
            waitFor("the composer's send queued") { vm.pendingMessages.takeIf { it.size == 2 } }
        } finally { ApiClient.baseUrl = server }
        val typed = vm.messageStore.messages.value[dm(me, peer)]!!.single { it.content == MessageContent.Text("typed offline") }
        assertEquals(listOf(second.id, typed.id), vm.pendingMessages.map { it.id })
        withService {
            waitFor("the queued sends") { (vm.pendingMessages.isEmpty() && listOf(second, typed).all { vm.messageStore.findMessage(it.id)?.status == MessageStatus.SENT }
                && peer.poll().containsAll(listOf("are you there?", "typed offline"))).takeIf { it } }
            peer.send(me, "ack_${first.id}", "__DELIVERED__:${first.id}")
            waitFor("delivered") { vm.messageStore.findMessage(first.id)?.status?.takeIf { it == MessageStatus.DELIVERED } }
            peer.send(me, "read_${first.id}", "__READ__:${first.id}")
            waitFor("read") { vm.messageStore.findMessage(first.id)?.status?.takeIf { it == MessageStatus.READ } }
        }
    }

    @Test
    fun selfDestructingMessageIsDeletedWhenItsTimeComes() {
        val me = signIn()
        val peer = Peer().apply { publishKeys() }
        val vm = ChatViewModel()
        runBlocking { SendMessageAction2(null, "burn after reading", vm, dm(me, peer), null, false, 1.seconds, peer.id)() }
        val sent = vm.messageStore.messages.value[dm(me, peer)]!!.single()
        assertTrue(sent.isSelfDestructing)
        waitFor("the deletion") { vm.messageStore.findMessage(sent.id)?.takeIf { it.content is MessageContent.Deleted } }
        val notices = listOf("burn after reading", "__SELF_DESTRUCT_TIMER__:${sent.id}:1000", "__SELF_DESTRUCT__:${sent.id}")
        waitFor("the peer's notices") { peer.inbox.takeIf { peer.poll().containsAll(notices) } }
        // The timer follows its message: the receiving app times only a message it already holds,
        // as a timed message from the peer, in that order, expires here.
        assertTrue(peer.inbox.toString(), peer.inbox.indexOf(notices[0]) < peer.inbox.indexOf(notices[1]))
        withService {
            peer.send(me, "sd1", "gone in a second")
            waitFor("the peer's message") { vm.messageStore.findMessage("sd1") }
            peer.send(me, "sdt_sd1", "__SELF_DESTRUCT_TIMER__:sd1:1000")
            waitFor("the peer's message deleted") { vm.messageStore.findMessage("sd1")?.takeIf { it.content is MessageContent.Deleted } }
        }
    }

    @Test
    fun groupTextGoesToEachMember() {
        val me = signIn()
        val peer = Peer().apply { publishKeys() }
        val groupId = runBlocking { ApiClient.createGroup("Team", listOf(me, peer.id)).getOrThrow()["groupId"] as String }
        val group = GroupChatRepository()
        group.sendText(groupId, "hi team")
        val sent = waitFor("the group message") { AppSession.chatStore.messages.value[groupId]?.singleOrNull()?.takeIf { it.status != MessageStatus.SENDING } }
        assertEquals(MessageStatus.SENT, sent.status)
        // The member gets this sender's group key over the 1:1 session, and the text under it.
        val received = peer.poll()
        assertTrue(received.toString(), received.any { it.startsWith("__SENDER_KEY__:") && groupId in it } && received.any { it.startsWith("__GRP_E2E__:") })
        // A member added after the first message gets the next one. (The add posts its chat line in the app's texts.)
        org.robolectric.Robolectric.setupContentProvider(org.jetbrains.compose.resources.AndroidContextProvider::class.java, "com.welrotra.android.kp.resources.AndroidContextProvider")
        val added = Peer().apply { publishKeys() }
        CryptoManager.addMembers(groupId, setOf(added.id), null, ServiceLocator.contactsRepository())
        waitFor("the added member") { AppSession.groups[groupId]?.takeIf { added.id in it.memberIds } }
        group.sendText(groupId, "welcome")
        waitFor("the added member's message") { added.poll().takeIf { r -> r.any { it.startsWith("__GRP_E2E__:") } } }
    }

    @Test
    fun aRenameOrAnEditFromAnotherMemberReachesTheOpenGroupScreens() {
        val me = signIn()
        val peer = Peer().apply { publishKeys() }
        AppSession.groups["grp~choir"] = GroupInfo("Choir", listOf(me, peer.id), peer.id)
        val seen = GroupEvents.revision.value
        GroupChatRepository()
        withService {
            peer.send(me, "rn1", "__GROUP_RENAME__:grp~choir:Chamber choir")
            waitFor("the new name") { AppSession.groups["grp~choir"]?.takeIf { it.name == "Chamber choir" } }
            peer.send(me, "gm1", "at 7", "grp~choir")
            waitFor("the group message") { AppSession.chatStore.findMessage("gm1") }
            peer.send(me, "ge1", "__EDIT__:gm1:at 8", "grp~choir")
            waitFor("the edit") { AppSession.chatStore.findMessage("gm1")?.takeIf { it.content == MessageContent.Text("at 8") } }
        }
        // The group chat and group info re-read the cache when the revision moves.
        assertTrue(GroupEvents.revision.value > seen)
    }

    @Test
    fun aSessionResetFromThePeerIsAnsweredWithAResyncNotAnotherReset() {
        val me = signIn()
        val peer = Peer().apply { publishKeys() }
        runBlocking { SendMessageAction2(null, "hi peer", ChatViewModel(), dm(me, peer), null, false, null, peer.id)() }
        // The send goes out once: its outbox entry (kept for a retry) is not sent again by itself.
        runBlocking { E2EHelper.scope.coroutineContext[Job]!!.children.toList().joinAll() }
        assertEquals(listOf("hi peer"), peer.poll())
        withService {
            // The peer could not decrypt and sends its plaintext reset; this side (the lower id) drops
            // its session and resends with a fresh one, the queued message with its conversation.
            peer.relay(me, "session_reset_1", "__SESSION_RESET__:${peer.id}")
            waitFor("the resync") { peer.inbox.takeIf { peer.poll().any { it == "__RESYNC__:$me" } } }
            assertTrue(peer.inbox.none { it.startsWith("__SESSION_RESET__") })
            waitFor("the resend") { peer.inbox.takeIf { peer.poll().count { it == "hi peer" } == 2 } }
            assertEquals(dm(me, peer), peer.conversations[peer.inbox.lastIndexOf("hi peer")])
        }
    }

    @Test
    fun aMessageBuiltOnPreKeysThisDeviceNoLongerHoldsAsksThePeerToRebuildItsSession() {
        val me = signIn()
        val peer = Peer()
        withService {
            // The server still hands out the bundle, but this device has lost the pre-keys behind it.
            AppSession.database!!.writableDatabase.delete("libsignal_prekeys", null, null)
            AppSession.database!!.writableDatabase.delete("libsignal_signed_prekeys", null, null)
            peer.send(me, "pk1", "built on lost keys")
            // The peer hears that the message failed and is told to rebuild its session.
            waitFor("the decrypt-failed notice and the reset") {
                peer.inbox.takeIf { peer.poll().containsAll(listOf("__DECRYPT_FAILED__:pk1", "__SESSION_RESET__:$me")) }
            }
            assertEquals(null, AppSession.chatStore.findMessage("pk1"))
        }
    }

    @Test
    fun editsAndDeletesGoBothWays() {
        val me = signIn()
        val peer = Peer().apply { publishKeys() }
        val vm = ChatViewModel()
        withService {
            peer.send(me, "m2", "see you at 5")
            waitFor("the message") { vm.messageStore.findMessage("m2") }
            peer.send(me, "edit_m2", "__EDIT__:m2:see you at 6")
            waitFor("the edit") { vm.messageStore.findMessage("m2")?.takeIf { it.content == MessageContent.Text("see you at 6") } }
            peer.send(me, "del_m2", "__DELETE__:m2")
            waitFor("the delete") { vm.messageStore.findMessage("m2")?.takeIf { it.content is MessageContent.Deleted } }
            // Control messages are never stored as chat messages.
            assertEquals(null, vm.messageStore.findMessage("edit_m2"))
            val mine = vm.messageStore.createOutgoingMessage(MessageContent.Text("draft"), dm(me, peer), "")
            runBlocking { EditMessageTask(vm, mine.id, "final").run() }
            assertEquals(MessageContent.Text("final"), vm.messageStore.findMessage(mine.id)?.content)
            runBlocking { MessageDeletionJob(vm, mine.id, dm(me, peer)).invoke(this) }
            assertTrue(vm.messageStore.findMessage(mine.id)?.content is MessageContent.Deleted)
            waitFor("the peer's notices") { peer.inbox.takeIf { peer.poll().containsAll(listOf("__EDIT__:${mine.id}:final", "__DELETE__:${mine.id}")) } }
            // To a peer with no keys published the edit can't be encrypted, so no notice goes in clear.
            val unkeyed = Peer()
            val other = vm.messageStore.createOutgoingMessage(MessageContent.Text("draft"), dm(me, unkeyed), "")
            runBlocking { EditMessageTask(vm, other.id, "final").run() }
            assertEquals(MessageContent.Text("final"), vm.messageStore.findMessage(other.id)?.content)
            assertTrue(unkeyed.poll().none { it.startsWith("__EDIT__") })
        }
    }

    @Test
    fun notificationReplyIsSentToTheSender() {
        val me = signIn()
        val peer = Peer().apply { publishKeys() }
        /** Types [text] into the Reply action of the notification posted for [chat] and fires it, as the system does. */
        fun answer(chat: String, text: String) {
            val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(chat.hashCode())
            val action = posted.actions.single { it.remoteInputs?.isNotEmpty() == true }
            val typed = Intent()
            RemoteInput.addResultsToIntent(action.remoteInputs, typed, Bundle().apply { putCharSequence(action.remoteInputs[0].resultKey, text) })
            action.actionIntent.send(context, 0, typed)
        }
        NotificationHelper(context).showMessageNotification(peer.id, dm(me, peer), "are you coming?")
        ApiClient.authToken = null // the reply may start the app's process: the receiver loads the stored token
        answer(dm(me, peer), "on my way")
        waitFor("the reply") { peer.inbox.takeIf { "on my way" in peer.poll() } }
        val reply = AppSession.chatStore.messages.value[dm(me, peer)].orEmpty().single()
        waitFor("sent") { AppSession.chatStore.findMessage(reply.id)?.status?.takeIf { it == MessageStatus.SENT } }
        // The answered messages leave the history the next notification of the chat shows.
        waitFor("the notification history cleared") { (dm(me, peer) !in NotificationHelper.recentMessages).takeIf { it } }
        // A reply to a group's notification (whose recipient is the member who wrote) goes to each member.
        val peer2 = Peer().apply { publishKeys() }
        val groupId = runBlocking { ApiClient.createGroup("Team", listOf(me, peer.id, peer2.id)).getOrThrow()["groupId"] as String }
        NotificationHelper(context).showMessageNotification(peer.id, groupId, "who's in?")
        answer(groupId, "me")
        waitFor("the group reply") { peer2.inbox.takeIf { peer2.poll().any { it.startsWith("__GRP_E2E__:") } &&
            AppSession.chatStore.messages.value[groupId]?.singleOrNull()?.status == MessageStatus.SENT } }
    }

    @Test
    fun keyRotationAndWipeCheckAreScheduledAndKeyRotationTopsUpPreKeys() {
        val me = signIn()
        runCatching { WorkManager.initialize(context, Configuration.Builder().build()) }
        val work = WorkManager.getInstance(context)
        // The message service of a signed-in session schedules the key rotation as it starts.
        withService { assertTrue(!work.getWorkInfosForUniqueWork(BackgroundWork.KEY_ROTATION).get().single().state.isFinished) }
        // The policy bundle comes with the background sync (BackgroundSyncTask kind 11).
        runBlocking { BackgroundSyncTask(2, null, 11).invoke(this) }
        AppSession.restartJobs()
        for (name in listOf(BackgroundWork.KEY_ROTATION, BackgroundWork.WIPE_CHECK))
            assertTrue(name, !work.getWorkInfosForUniqueWork(name).get().single().state.isFinished)
        // Key rotation: with no rotation recorded, it publishes a fresh signed pre-key and one-time keys.
        val published = TestServer.server.state.bundles.getValue(me)
        ApiClient.authToken = null // the worker's own process loads the stored token
        val rotation = OneTimeWorkRequest.from(KeyRotationWorker::class.java).also { work.enqueue(it) }
        assertEquals(WorkInfo.State.SUCCEEDED, waitFor("the key rotation") { work.getWorkInfoById(rotation.id).get()?.state?.takeIf { it.isFinished } })
        assertTrue(AppSession.prefs!!.getPrefs().getLong("last_signed_pre_key_rotation", 0L) > 0L)
        assertTrue(TestServer.server.state.bundles.getValue(me).let { it !== published && it.oneTimePreKeys.size == 100 })
        // The wipe check wipes only on the server's order; without one it ends and the session stays.
        val check = OneTimeWorkRequest.from(WipeCheckWorker::class.java).also { work.enqueue(it) }
        assertEquals(WorkInfo.State.SUCCEEDED, waitFor("the wipe check") { work.getWorkInfoById(check.id).get()?.state?.takeIf { it.isFinished } })
        assertTrue(MessageService.hasActiveSession())
    }

    @Test
    fun aSyncPublishesPreKeysAgainWhenTheServerHasNoneOrFewerThanItKeeps() {
        val me = signIn()
        val state = TestServer.server.state
        synchronized(state) { state.bundles.remove(me) }
        runBlocking { triggerSync() }
        assertTrue(synchronized(state) { state.bundles[me]?.oneTimePreKeys?.isNotEmpty() == true })
        // Peers have used all but 5 one-time keys (gone from the server and from this device's store):
        // below the 20 the sync keeps (reconnectCoroutine), it publishes a fresh set.
        val left = synchronized(state) { state.bundles.getValue(me).oneTimePreKeys.apply { while (size > 5) removeFirst() }.map { it.first } }
        AppSession.database!!.writableDatabase.delete("libsignal_prekeys", "id NOT IN (${left.joinToString()})", null)
        runBlocking { triggerSync() }
        val toppedUp = synchronized(state) { state.bundles.getValue(me) }
        assertTrue(toppedUp.oneTimePreKeys.size.toString(), toppedUp.oneTimePreKeys.size >= 20)
        // With 20 or more left it keeps them: the bundle isn't published again.
        runBlocking { triggerSync() }
        assertTrue(synchronized(state) { state.bundles.getValue(me) === toppedUp })
    }

    @Test
    @Config(shadows = [ShadowRustBridge::class])
    fun aSyncPublishesTheMlsKeyPackageSoAnotherMembersGroupCanBeJoinedAndRead() {
        val me = signIn()
        val mine = OpenMlsBridgeLibrary().also { OpenMlsBridgeLibrary.current = it }
        synchronized(TestServer.server.state) { TestServer.server.state.keyPackages.remove(me) }
        runBlocking { triggerSync() }
        val keyPackage = runBlocking { ApiClient.fetchKeyPackage(me) }
        assertTrue("no MLS key package published for $me", keyPackage != null)
        // Another member's device creates the group, adds this user from the key package and writes in it.
        val group = "grp~mls_kp_${System.nanoTime()}"
        OpenMlsBridgeLibrary.current = OpenMlsBridgeLibrary()
        OpenMlsBridgeLibrary.mlsCreateGroup(group.toByteArray())
        val added = java.nio.ByteBuffer.wrap(OpenMlsBridgeLibrary.mlsAddMember(group, Base64.getDecoder().decode(keyPackage))!!)
        added.position(4 + added.getInt(0))
        val welcome = ByteArray(added.remaining()).also { added.get(it) }
        val sealed = OpenMlsBridgeLibrary.mlsEncrypt(group, "hi from mls".toByteArray())!!
        OpenMlsBridgeLibrary.current = mine
        MlsMessageHandler.handleWelcome("__MLS_WELCOME__:$group:" + Base64.getEncoder().encodeToString(welcome))
        assertEquals("hi from mls", runBlocking { MlsMessageHandler.decryptMessage("__MLS_E2E__:1:$group:" + Base64.getEncoder().encodeToString(sealed)) })
    }

    @Test
    fun composerTextIsStoredAndReachesThePeer() {
        val me = signIn()
        val peer = Peer().apply { publishKeys() }
        val vm = ChatViewModel()
        vm.sendMessage(dm(me, peer), peer.id, "   ")
        vm.sendMessage(dm(me, peer), peer.id, "lunch at 12?")
        val sent = waitFor("the sent message") { vm.messageStore.messages.value[dm(me, peer)]?.singleOrNull()?.takeIf { it.status == MessageStatus.SENT } }
        assertEquals(MessageContent.Text("lunch at 12?"), sent.content)
        assertTrue("lunch at 12?" in peer.poll())
    }

    @Test
    fun composerSendButtonSendsTheDraftAndClearsDraftAndReply() {
        val me = signIn()
        val peer = Peer().apply { publishKeys() }
        val draft = mutableStateOf<Any?>("see you there")
        val replyTo = mutableStateOf<Any?>(Message("r1", dm(me, peer), peer.id, MessageContent.Text("dinner?"), Clock.System.now()))
        fun none() = mutableStateOf<Any?>(null)
        val haptic = object : HapticFeedback { override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {} }
        MessageInputAction(haptic, false, ChatViewModel(), dm(me, peer), peer.id, CoroutineScope(Dispatchers.Unconfined), LinkPreviewState(),
            none(), mutableStateOf(0), none(), none(), draft, none(), mutableStateOf(25), SnackbarHostState(), none(), none(), none(), none(),
            replyTo, LazyListState()).invoke()
        assertEquals(listOf("", null), listOf(draft.value, replyTo.value))
        waitFor("the composed text") { peer.inbox.takeIf { "see you there" in peer.poll() } }
        val sent = AppSession.chatStore.messagesByConversation.value[dm(me, peer)]!!.single { (it.content as? MessageContent.Text)?.body == "see you there" }
        assertEquals("r1", sent.replyToMessageId)
    }

    @Test
    fun readReceiptsTurnedOffSendNoReadAck() {
        val me = signIn()
        val peer = Peer()
        val prefs = AppSession.prefs!!.getPrefs()
        prefs.edit().putBoolean("read_receipts_enabled", false).commit()
        try { withService {
            peer.send(me, "m9", "psst")
            waitFor("the delivered ack") { peer.inbox.takeIf { "__DELIVERED__:m9" in peer.poll() } }
            ChatViewModel().observeMessages(dm(me, peer))
            waitFor("read locally") { AppSession.chatStore.findMessage("m9")?.takeIf { it.status == MessageStatus.READ } }
            Thread.sleep(1500); ShadowLooper.idleMainLooper()
            assertTrue(peer.poll().none { it.startsWith("__READ__:") })
        } } finally { prefs.edit().putBoolean("read_receipts_enabled", true).commit() }
    }

    @Test
    fun forwardSendsTheNoteAndTheSelectedMessages() {
        signIn()
        val peer = Peer().apply { publishKeys() }
        val picked = Message("f1", "dm~x~y", "x", MessageContent.Text("the plan"), Clock.System.now())
        var done: Any? = null
        MessageSendAction({ done = it }, mutableStateOf("fyi"), mutableStateOf(setOf(peer.id)), ChatViewModel(), mutableStateOf(setOf("f1")),
            mutableStateOf(listOf(picked)), mutableStateOf(true), mutableStateOf(true), 0).invoke()
        waitFor("the forwards") { peer.inbox.takeIf { peer.poll().containsAll(listOf("fyi", "the plan")) } }
        assertEquals(listOf(peer.id), (done as Iterable<*>).toList())
    }

    @Test
    fun reactionsAndPinsGoToTheOtherSide() {
        val me = signIn()
        val peer = Peer().apply { publishKeys() }
        val group = "grp~team_${System.nanoTime()}"
        ServiceLocator.groupRepository!!.put(group, GroupInfo("Team", listOf(me, peer.id), groupId = group))
        val store = ServiceLocator.getMessageStore()
        val vote = Message("g1", group, peer.id, MessageContent.Text("vote"), Clock.System.now(), MessageStatus.DELIVERED)
        store.upsertMessage(group, vote)
        runBlocking { sendGroupReaction(group, "g1", "+1"); sendGroupReaction(group, "g1", "__REMOVE__:+1") }
        assertEquals(emptyList<String>(), store.findMessage("g1")!!.reactions["+1"].orEmpty())
        val scope = CoroutineScope(Dispatchers.Default)
        PinMessageAction(scope, mutableStateOf(listOf(vote)), SnackbarHostState(), group, 0).invoke("g1")
        assertTrue(store.findMessage("g1")!!.isPinned)
        PinMessageAction(scope, mutableStateOf(listOf(store.findMessage("g1")!!)), SnackbarHostState(), group, 0).invoke("g1")
        assertTrue(!store.findMessage("g1")!!.isPinned)
        waitFor("the peer's notices") { peer.inbox.takeIf { peer.poll().containsAll(listOf("__REACTION__:g1:+1", "__REACTION__:g1:__REMOVE__:+1", "__PIN__:g1", "__UNPIN__:g1")) } }
        // The peer's reaction, pin and unpin on a direct message show here.
        val vm = ChatViewModel()
        withService {
            peer.send(me, "m10", "ship it")
            waitFor("the message") { vm.messageStore.findMessage("m10") }
            peer.send(me, "rx_m10", "__REACTION__:m10:+1")
            peer.send(me, "pin_m10", "__PIN__:m10")
            waitFor("reaction and pin") { vm.messageStore.findMessage("m10")?.takeIf { it.isPinned && it.reactions["+1"] == listOf(peer.id) } }
            peer.send(me, "unpin_m10", "__UNPIN__:m10")
            waitFor("unpin") { vm.messageStore.findMessage("m10")?.takeIf { !it.isPinned } }
        }
    }

    @Test
    fun viewOnceMediaOpensOnceAndTellsTheSender() {
        val me = signIn()
        val peer = Peer()
        withService {
            peer.send(me, "v1", "__FILE__:vfile:pic.jpg:image/jpeg:3:a2V5:aXY=:aGFzaA==:viewonce")
            val message = waitFor("the view-once photo") { AppSession.chatStore.findMessage("v1") }
            val media = message.content as MessageContent.Media
            assertTrue(media.isViewOnce && !media.viewOnceOpened)
            val viewerShown = mutableStateOf(true)
            ActionLambda4(media, false, message, viewerShown).invoke()
            assertTrue(!viewerShown.value && (AppSession.chatStore.findMessage("v1")!!.content as MessageContent.Media).viewOnceOpened)
            waitFor("the opened notice") { peer.inbox.takeIf { "__VIEW_ONCE_READ__:v1" in peer.poll() } }
            // This user's own view-once photo shows as opened once the peer opened it.
            ChatViewModel()
            AppSession.chatStore.upsertMessage(dm(me, peer), Message("v2", dm(me, peer), "self",
                MessageContent.Media(MediaType.IMAGE, "vfile2", "me.jpg", 3, "image/jpeg", isViewOnce = true), Clock.System.now(), MessageStatus.SENT))
            peer.send(me, "vr_v2", "__VIEW_ONCE_READ__:v2")
            waitFor("opened on this side") { (AppSession.chatStore.findMessage("v2")?.content as MessageContent.Media).viewOnceOpened.takeIf { it } }
        }
    }

    @Test
    fun fileAndVoiceNoteAreUploadedEncryptedAndRelayed() {
        val me = signIn()
        val peer = Peer().apply { publishKeys() }
        val vm = ChatViewModel()
        val bytes = "quarterly numbers".toByteArray()
        runBlocking {
            SendFileCoroutine(AttachmentInfo("notes.txt", "text/plain", bytes), false, "", dm(me, peer), vm, peer.id).invoke()
            VoiceSendCoroutine(VoiceNote(1200, byteArrayOf(1, 2, 3, 4)), "listen", dm(me, peer), vm, peer.id).invoke()
        }
        val sent = vm.messageStore.messages.value[dm(me, peer)]!!
        assertEquals(listOf(MessageStatus.SENT, MessageStatus.SENT), sent.map { it.status })
        val (file, voice) = sent.map { it.content }
        val fileId = (file as MessageContent.File).fileId
        assertEquals(listOf(MediaType.AUDIO, "listen"), (voice as MessageContent.Media).let { listOf(it.mediaType, it.caption) })
        val frames = peer.poll()
        val fields = frames.single { it.startsWith("__FILE__:$fileId:notes.txt:text/plain:") }.split(":")
        assertTrue(frames.any { it.startsWith("__FILE__:${voice.fileId}:voice_1200ms.m4a:audio/mp4:4:") })
        // The server holds only the ciphertext; the key in the frame opens it.
        val stored = TestServer.server.state.media.getValue(fileId)
        assertTrue(!stored.contentEquals(bytes))
        fun b64(s: String) = Base64.getDecoder().decode(s)
        assertEquals("quarterly numbers", String(ServiceLocator.mediaEncryptor().decryptFile(stored, b64(fields[5]), b64(fields[6]), b64(fields[7]))))
        // Forwarding the file reuses its upload and its keys.
        val other = Peer().apply { publishKeys() }
        runBlocking { SendFileMessage(vm, dm(me, other), other.id, file).run() }
        assertTrue(other.poll().single().startsWith("__FILE__:$fileId:notes.txt:text/plain:${bytes.size}:${fields[5]}:"))
    }

    @Test
    fun receivedVoiceNoteNotifiesWithTheVoiceNoteSound() {
        val me = signIn()
        val peer = Peer()
        // A silent voice-note sound gets the silent channel; messages keep their own sound.
        AppSession.prefs!!.getPrefs().edit().putString("notif_sound_voice_notes", "").commit()
        withService {
            peer.send(me, "vn1", "__FILE__:voice1:voice_900ms.m4a:audio/mp4:4:::")
            val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
            val shown = waitFor("the notification") { notifications.allNotifications.firstOrNull { it.group == "com.welrotra.MESSAGE_GROUP" } }
            assertEquals("encrypted_messages_silent", shown.channelId)
            // A file reads as an attachment, on the messages' channel.
            peer.send(me, "fl1", "__FILE__:doc1:plan.pdf:application/pdf:4:::")
            val file = waitFor("the file's notification") { notifications.allNotifications.firstOrNull { n -> n.group == "com.welrotra.MESSAGE_GROUP" &&
                NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(n)?.messages?.size == 2 } }
            assertEquals("\ud83d\udcce Attachment", NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(file)!!.messages.last().text.toString())
            assertTrue(file.channelId != "encrypted_messages_silent")
        }
    }

    @Test
    fun fileThatFailedToUploadIsSentFromItsLocalCopyOnRetry() {
        val me = signIn()
        val peer = Peer().apply { publishKeys() }
        val vm = ChatViewModel()
        val server = ApiClient.baseUrl
        ApiClient.baseUrl = "https://127.0.0.1:9"
        try {
            runBlocking { SendFileCoroutine(AttachmentInfo("plan.txt", "text/plain", "draft plan".toByteArray()), false, "", dm(me, peer), vm, peer.id).invoke() }
        } finally { ApiClient.baseUrl = server }
        val failed = vm.messageStore.messages.value[dm(me, peer)]!!.single()
        assertEquals(MessageStatus.FAILED, failed.status)
        runBlocking { SendMessageAction(dm(me, peer), failed, vm, peer.id).invoke() }
        val fileId = (vm.messageStore.findMessage(failed.id)!!.content as MessageContent.File).fileId
        assertEquals(MessageStatus.SENT, vm.messageStore.findMessage(failed.id)?.status)
        assertTrue(peer.poll().single().startsWith("__FILE__:$fileId:plan.txt:text/plain:10:"))
        assertNull(EncryptedFileCache.readEncrypted("pending_${failed.id}"))
    }

    @Test
    fun receivedFileIsFetchedAndDecrypted() {
        val me = signIn()
        val peer = Peer()
        val photo = ByteArray(64) { it.toByte() }
        val encrypted = ServiceLocator.mediaEncryptor().encryptFile(photo)
        TestServer.server.state.media["photo1"] = encrypted.ciphertext
        val b64 = Base64.getEncoder()
        withService {
            peer.send(me, "p1", "__FILE__:photo1:photo.bin:application/octet-stream:64:${b64.encodeToString(encrypted.key)}:${b64.encodeToString(encrypted.iv)}:${b64.encodeToString(encrypted.mac)}")
            waitFor("the file message") { AppSession.chatStore.findMessage("p1") }
            assertTrue(photo.contentEquals(runBlocking { MediaFetchJob("photo1").invoke() } as ByteArray))
            assertEquals(null, runBlocking { MediaFetchJob("missing").invoke() })
        }
    }

    @Test
    fun linkPreviewsAndMentionsGoBothWays() {
        val me = signIn()
        val peer = Peer().apply { publishKeys() }
        val vm = ChatViewModel()
        vm.sendMessage(dm(me, peer), peer.id, "see https://example.com/a", linkPreview = LinkPreview("https://example.com/a", title = "A"))
        val sent = waitFor("the sent message") { vm.messageStore.messages.value[dm(me, peer)]?.singleOrNull()?.takeIf { it.status == MessageStatus.SENT } }
        waitFor("the preview frame") { peer.inbox.takeIf { peer.poll().any { it.startsWith("{\"sentrixLinkPreview\":") && sent.id in it && "\"A\"" in it } } }
        withService {
            peer.send(me, "m11", "hey @carol, read https://example.org/x")
            waitFor("the message") { vm.messageStore.findMessage("m11") }
            peer.send(me, "lp_m11", encodePreview("m11", LinkPreview("https://example.org/x", title = "X")))
            peer.send(me, "mn_m11", """{"sentrixMentions":1,"messageId":"m11","mentions":[{"userId":"$me","start":4,"length":6}]}""")
            val text = waitFor("preview and mention") { (vm.messageStore.findMessage("m11")?.content as? MessageContent.Text)?.takeIf { it.linkPreview != null && it.mentions.isNotEmpty() } }
            assertEquals("X" to listOf(MessageMention(me, 4, 6)), text.linkPreview!!.title to text.mentions)
        }
    }

    @Test
    fun aGroupMessageNamingThisUserNotifiesAsAMention() {
        signIn()
        ApiClient.appName = "Carol"
        val group = "grp~mention_${System.nanoTime()}"
        val helper = NotificationHelper(context)
        helper.showMessageNotification("dave", group, "lunch, @carol?")
        helper.showMessageNotification("dave", group, "lunch, anyone?")
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
            .mapNotNull { NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(it) }
            .flatMap { it.messages }.map { it.text.toString() }
        assertTrue(shown.toString(), "dave mentioned you" in shown && "New encrypted message" in shown)
    }

    @Test
    fun aGroupMessageFromAMemberNamingThisUserArrivesNotifiedAsAMention() {
        val me = signIn()
        ApiClient.displayName = "Carol" // as the sign-in form leaves it
        val peer = Peer().apply { publishKeys() }
        val group = "grp~mention_in_${System.nanoTime()}"
        AppSession.groups[group] = GroupInfo("Lunch", listOf(me, peer.id), peer.id)
        withService {
            // The member's group text names this user, and its mentions frame follows it.
            peer.send(me, "gmn1", "lunch, @Carol?", group)
            peer.send(me, "mn_gmn1", """{"sentrixMentions":1,"messageId":"gmn1","mentions":[{"userId":"$me","start":7,"length":6}]}""", group)
            waitFor("the group message") { AppSession.chatStore.findMessage("gmn1") }
            waitFor("the mention notification") { shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
                .mapNotNull { NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(it) }
                .flatMap { it.messages }.firstOrNull { it.text.toString() == "${peer.id} mentioned you" } }
        }
    }
}
