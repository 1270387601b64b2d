/*
 * Builds and posts the app's notifications for incoming calls, organization join requests and
 * messages, adding a group summary once more than one conversation holds messages. The constructor
 * registers base channels. The call and message paths also create channels named after a hash of
 * the sound that parseSoundUri resolves from the user's preferences. Message notifications are
 * rebuilt on every post from the static recentMessages map, which keeps each thread's recent
 * entries. Notification ids are String hash codes of call, request or thread ids, and
 * cancelNotification relies on this.
 */
package app.core;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import androidx.core.app.RemoteInput;

import com.welrotra.android.MainActivity;
import com.welrotra.android.calls.CallNotificationReceiver;
import com.welrotra.android.kp.R;
import com.welrotra.android.service.NotificationReplyReceiver;
import com.welrotra.domain.model.Contact;
import com.welrotra.domain.model.MessageContent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public final class NotificationHelper {
    /**
     * Keyed by thread id in insertion order. Each list keeps at most the last 8 entries. The map
     * is static, so every NotificationHelper instance shares it and message history outlives a
     * single helper.
     */
    public static final LinkedHashMap<String, List<NotificationCompat.MessagingStyle.Message>> recentMessages = new LinkedHashMap<>();
    public final Context context;

    /**
     * Creating the channels needs only a Context, so building a helper is enough to register them.
     * Retired call and connection channel ids are deleted first, so only the current ids stay in
     * the system settings.
     */
    public NotificationHelper(Context context) {
        this.context = context;
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        NotificationChannel notificationChannel = new NotificationChannel("encrypted_messages", "Encrypted Messages", 4);
        notificationChannel.setDescription("New encrypted message notifications");
        notificationChannel.enableVibration(true);
        notificationChannel.setShowBadge(true);
        notificationManager.deleteNotificationChannel("encrypted_calls");
        notificationManager.deleteNotificationChannel("encrypted_calls_v2");
        NotificationChannel notificationChannel2 = new NotificationChannel("encrypted_calls_v3", "Encrypted Calls", 5);
        notificationChannel2.setDescription("Incoming encrypted call notifications");
        notificationChannel2.enableVibration(true);
        notificationChannel2.setVibrationPattern(new long[]{0, 500, 200, 500, 200, 500});
        notificationChannel2.setBypassDnd(true);
        notificationChannel2.setLockscreenVisibility(1);
        // The default ringtone is a raw resource in this package, addressed by an android.resource
        // URI built from the package name.
        notificationChannel2.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/raw/sentrix_ringtone"), new AudioAttributes.Builder().setUsage(6).setContentType(4).build());
        notificationManager.deleteNotificationChannel("connection_service");
        notificationManager.deleteNotificationChannel("connection_service_v2");
        NotificationChannel notificationChannel3 = new NotificationChannel("connection_service_v3", "Connection Service", 1);
        notificationChannel3.setDescription("Background connection status");
        notificationChannel3.setShowBadge(false);
        notificationChannel3.enableVibration(false);
        notificationChannel3.setSound(null, null);
        notificationChannel3.setLockscreenVisibility(-1);
        notificationManager.createNotificationChannel(notificationChannel);
        notificationManager.createNotificationChannel(notificationChannel2);
        notificationManager.createNotificationChannel(notificationChannel3);
    }

    // A null setting keeps the default sound, a blank one means silent, an unparsable one falls back to the default.
    public static Uri parseSoundUri(Uri defaultUri, String uriString) {
        // An exception thrown by parsing is caught and held as Result.Failure. The return then
        // swaps it for defaultUri, so a bad string never propagates an exception. For example,
        // null gives the default, "  " gives null (silent) and a parsable string gives its Uri.
        Object parsed;
        if (uriString == null) {
            return defaultUri;
        }
        if (StringUtils2.isBlank(uriString)) {
            return null;
        }
        try {
            parsed = Uri.parse(uriString);
        } catch (Throwable th) {
            parsed = new Result.Failure(th);
        }
        return (Uri) (!(parsed instanceof Result.Failure) ? parsed : defaultUri);
    }

    /**
     * Uses the same id scheme as the post methods, so a call id cancels its call notification and
     * a thread id cancels its conversation. A join request is posted under the hash of "join_"
     * plus its id, so it is not reached by passing the bare request id.
     */
    public final void cancelNotification(String msgId) {
        this.context.getSystemService(NotificationManager.class).cancel(msgId.hashCode());
    }

    /**
     * Returns without posting when the call_notifications preference is false. With no session
     * manager, the preference counts as enabled.
     */
    public final void showCallNotification(String callerName, String callId, boolean isVideo) {
        SessionManager sessionManager = AppSession.prefs;
        if (sessionManager != null && !sessionManager.getPrefs().getBoolean("call_notifications", true)) {
            return;
        }
        Context context = this.context;
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        // An empty call id is not added to MainActivity.suppressedCallIds, but the notification is
        // still posted.
        if (callId.length() > 0) {
            MainActivity.suppressedCallIds.add(callId);
        }
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(536870912 | 268435456);
        intent.putExtra("incomingCallId", callId);
        // The four PendingIntents use request codes hash, hash+1, hash+2 and hash+3 of callId.
        // Distinct codes keep them from matching one another, even though content and full-screen
        // share one Intent.
        PendingIntent activity = PendingIntent.getActivity(context, callId.hashCode(), intent, 201326592);
        String callType = isVideo ? "video" : "voice";
        SessionManager sessionManager2 = AppSession.prefs;
        Uri soundUri = parseSoundUri(Uri.parse("android.resource://" + context.getPackageName() + "/raw/sentrix_ringtone"),
                sessionManager2 != null ? sessionManager2.getPrefs().getString("notif_sound_call_ringtone", null) : null);
        // Channel sounds are fixed once created, so each ringtone gets its own channel.
        String channelId = "encrypted_calls_v3_".concat(soundUri == null ? "silent" : Integer.toHexString(soundUri.toString().hashCode()));
        NotificationManager notificationManager2 = context.getSystemService(NotificationManager.class);
        // The channel is created only when missing, so a channel that already exists keeps its
        // settings.
        if (notificationManager2.getNotificationChannel(channelId) == null) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "Encrypted Calls", 5);
            notificationChannel.setDescription("Incoming encrypted call notifications");
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{0, 500, 200, 500, 200, 500});
            notificationChannel.setBypassDnd(true);
            notificationChannel.setLockscreenVisibility(1);
            if (soundUri != null) {
                notificationChannel.setSound(soundUri, new AudioAttributes.Builder().setUsage(6).setContentType(4).build());
            } else {
                notificationChannel.setSound(null, null);
            }
            notificationManager2.createNotificationChannel(notificationChannel);
        }
        PendingIntent fullScreenActivity = PendingIntent.getActivity(context, callId.hashCode() + 1, intent, 201326592);
        Intent acceptIntent = new Intent(context, MainActivity.class);
        acceptIntent.setFlags(536870912 | 268435456);
        acceptIntent.putExtra("incomingCallId", callId);
        // Accept opens MainActivity with both extras, while the plain content intent carries only
        // incomingCallId.
        acceptIntent.putExtra("acceptCallId", callId);
        PendingIntent acceptActivity = PendingIntent.getActivity(context, callId.hashCode() + 2, acceptIntent, 201326592);
        // Decline goes to a broadcast receiver instead of an activity, so declining does not open
        // the app.
        Intent declineIntent = new Intent(context, CallNotificationReceiver.class);
        declineIntent.setAction("com.welrotra.android.calls.ACTION_DECLINE_CALL");
        declineIntent.putExtra("callId", callId);
        PendingIntent declineBroadcast = PendingIntent.getBroadcast(context, callId.hashCode() + 3, declineIntent, 201326592);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
        notificationBuilder.setSmallIcon(R.drawable.ic_stat_sentrix);
        notificationBuilder.setContentTitle("Incoming encrypted " + callType + " call");
        notificationBuilder.setContentText(callerName);
        notificationBuilder.setAutoCancel(false);
        notificationBuilder.setContentIntent(activity);
        notificationBuilder.setFullScreenIntent(fullScreenActivity, true);
        notificationBuilder.setCategory(Notification.CATEGORY_CALL);
        notificationBuilder.setVisibility(0);
        // The notification is ongoing and not auto-cancelled, so it stays until it is cancelled by
        // id (callId.hashCode()).
        notificationBuilder.setOngoing(true);
        notificationBuilder.setGroupAlertBehavior(2);
        notificationBuilder.addAction(android.R.drawable.ic_menu_call, "Accept", acceptActivity);
        notificationBuilder.addAction(android.R.drawable.ic_menu_close_clear_cancel, "Decline", declineBroadcast);
        Notification notification = notificationBuilder.build();
        // The id matches cancelNotification(callId). A repeat call with the same id replaces the
        // earlier notification.
        notificationManager.notify(callId.hashCode(), notification);
        LogStore.log("call", "incoming_call", "", "", "", "callId=" + callId + " video=" + isVideo);
    }

    /**
     * Posts on the base "encrypted_messages" channel instead of a per-sound channel. With
     * vibration off, the pattern is {0} and the notification is silent.
     */
    public final void showJoinRequestNotification(String deviceName, String requestId) {
        Context context = this.context;
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(268435456 | 67108864);
        PendingIntent activity = PendingIntent.getActivity(context, requestId.hashCode(), intent, 201326592);
        SessionManager sessionManager = AppSession.prefs;
        boolean vibrate = sessionManager != null ? sessionManager.getPrefs().getBoolean("vibration_enabled", true) : true;
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "encrypted_messages");
        notificationBuilder.setSmallIcon(R.drawable.ic_stat_sentrix);
        notificationBuilder.setContentTitle("Join Request");
        notificationBuilder.setContentText(deviceName.concat(" wants to join your organization"));
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(activity);
        notificationBuilder.setCategory("social");
        notificationBuilder.setVisibility(-1);
        notificationBuilder.setVibrate(vibrate ? new long[]{0, 300, 100, 300} : new long[]{0});
        notificationBuilder.setSilent(!vibrate);
        // Prefixing "join_" keeps the id apart from a call or thread whose id equals requestId.
        notificationManager.notify("join_".concat(requestId).hashCode(), notificationBuilder.build());
        LogStore.log("socket", "join_request", "", "", "", "requestId=".concat(requestId));
    }

    /**
     * Resolves the sender's name, appends a fixed text for the preview to the thread's history,
     * trims that history, and posts it as one conversation-style notification under the thread's
     * id. A summary follows when several threads are present.
     */
    public final void showMessageNotification(String senderId, String threadId, String preview) {
        // Voice notes are recognized by a fixed prefix on the preview. They use their own enable
        // flag and sound preference.
        boolean isVoiceNote = NumberParser.startsWith(preview, "\ud83c\udfa4", false);
        // A file comes as its marker, or as the preview MessageService makes of it.
        boolean isFile = NumberParser.startsWith(preview, "__FILE__:", false) || NumberParser.startsWith(preview, "\ud83d\udcce Attachment", false);
        SessionManager sessionManager = AppSession.prefs;
        // Voice notes are checked against voice_note_notifications and all other messages against
        // message_notifications. Both default to true, and a missing session manager always lets
        // the notification through.
        if (sessionManager != null && !(isVoiceNote ? sessionManager.getPrefs().getBoolean("voice_note_notifications", true) : sessionManager.getPrefs().getBoolean("message_notifications", true))) {
            return;
        }
        Context context = this.context;
        Uri soundUri;
        // Both sound preferences share the same default message sound, so only the preference key
        // differs between the branches.
        if (isVoiceNote) {
            soundUri = parseSoundUri(Uri.parse("android.resource://" + context.getPackageName() + "/raw/sentrix_message"),
                    sessionManager != null ? sessionManager.getPrefs().getString("notif_sound_voice_notes", null) : null);
        } else {
            SessionManager sessionManager2 = AppSession.prefs;
            soundUri = parseSoundUri(Uri.parse("android.resource://" + context.getPackageName() + "/raw/sentrix_message"),
                    sessionManager2 != null ? sessionManager2.getPrefs().getString("notif_sound_messages", null) : null);
        }
        // Channel sounds are fixed once created, so each sound gets its own channel.
        String channelId = "encrypted_messages_".concat(soundUri == null ? "silent" : Integer.toHexString(soundUri.toString().hashCode()));
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        if (notificationManager.getNotificationChannel(channelId) == null) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "Encrypted Messages", 4);
            notificationChannel.setDescription("New encrypted message notifications");
            notificationChannel.enableVibration(true);
            notificationChannel.setShowBadge(true);
            if (soundUri != null) {
                notificationChannel.setSound(soundUri, new AudioAttributes.Builder().setUsage(5).setContentType(4).build());
            } else {
                notificationChannel.setSound(null, null);
            }
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationManager notificationManager2 = context.getSystemService(NotificationManager.class);
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(268435456 | 67108864);
        intent.putExtra("conversationId", threadId);
        PendingIntent activity = PendingIntent.getActivity(context, threadId.hashCode(), intent, 201326592);
        // Falls back to the raw senderId when there is no contact or the contact has no display
        // name.
        Contact contact = ServiceLocator.INSTANCE.getContactsRepository().getContact(senderId);
        String displayName;
        if (contact == null || (displayName = contact.getDisplayName()) == null) {
            displayName = senderId;
        }
        Person sender = new Person.Builder().setName(displayName).build();
        LinkedHashMap<String, List<NotificationCompat.MessagingStyle.Message>> map = recentMessages;
        // The thread's list is created and stored on its first message. Later calls append to the
        // same list object.
        List<NotificationCompat.MessagingStyle.Message> list = map.get(threadId);
        if (list == null) {
            list = new ArrayList<>();
            map.put(threadId, list);
        }
        String text;
        // The call-log check comes first, so a call-log preview is never treated as a file or as
        // blank. The video text is used only when the parsed type equals "VIDEO". A null parse
        // result gives the voice-call text.
        if (NumberParser.startsWith(preview, "{\"sentrixCallLog\":", false)) {
            CallLogPayload callLog = CallLogRecorder.parseCallLog(preview);
            text = context.getString(Intrinsics.areEqual(callLog != null ? callLog.getType() : null, "VIDEO") ? R.string.notif_missed_video_call : R.string.notif_missed_voice_call);
        } else if (isFile) {
            // No branch puts the preview's own text into the notification. Each result is a fixed
            // string or a string resource.
            text = "\ud83d\udcce Attachment";
        } else if (StringUtils2.isBlank(preview)) {
            text = "New message";
        } else if (NumberParser.startsWith(threadId, "grp~", false)) {
            String userId = ApiClient.getUserId();
            String selfId = userId == null ? "" : userId;
            String appName = ApiClient.displayName;
            if (MentionsKt.isMentioned(new MessageContent.Text(preview, null, kotlin.collections.CollectionsKt.emptyList()), selfId, appName)) {
                text = context.getString(R.string.notif_mentioned_you, displayName);
            } else {
                text = "New encrypted message";
            }
        } else {
            text = "New encrypted message";
        }
        list.add(new NotificationCompat.MessagingStyle.Message(text, System.currentTimeMillis(), sender));
        // When a ninth entry arrives, the oldest is removed. For example, 9 entries become the
        // newest 8.
        while (list.size() > 8) {
            list.remove(0);
        }
        Person me = new Person.Builder().setName("Me").build();
        NotificationCompat.MessagingStyle conversationStyle = new NotificationCompat.MessagingStyle(me);
        // Only group threads get a conversation title, which is the current sender's display name.
        conversationStyle.setConversationTitle(NumberParser.startsWith(threadId, "grp~", false) ? displayName : null);
        // addMessage keeps the newest 25 messages.
        for (NotificationCompat.MessagingStyle.Message notificationMessage : list) {
            if (notificationMessage != null) {
                conversationStyle.addMessage(notificationMessage);
            }
        }
        HashSet allowedDataTypes = new HashSet<>();
        Bundle extras = new Bundle();
        RemoteInput replyInput = new RemoteInput.Builder(NotificationReplyReceiver.KEY_REPLY_TEXT).setLabel("Reply").addExtras(extras).build();
        Intent replyIntent = new Intent(context, NotificationReplyReceiver.class);
        replyIntent.setAction("com.welrotra.ACTION_NOTIFICATION_REPLY");
        replyIntent.putExtra("extra_conversation_id", threadId);
        replyIntent.putExtra("extra_recipient_id", senderId);
        // Request codes threadId.hashCode()+1000 for reply and +2000 for mark-read keep these
        // broadcasts apart from the content intent, which uses the plain hash.
        PendingIntent replyBroadcast = PendingIntent.getBroadcast(context, threadId.hashCode() + 1000, replyIntent, 167772160);
        NotificationCompat.Action.Builder replyBuilder = new NotificationCompat.Action.Builder(android.R.drawable.ic_menu_send, "Reply", replyBroadcast);
        replyBuilder.addRemoteInput(replyInput);
        NotificationCompat.Action replyAction = replyBuilder.build();
        Intent markReadIntent = new Intent(context, NotificationReplyReceiver.class);
        markReadIntent.setAction("com.welrotra.ACTION_MARK_READ");
        markReadIntent.putExtra("extra_conversation_id", threadId);
        PendingIntent markReadBroadcast = PendingIntent.getBroadcast(context, threadId.hashCode() + 2000, markReadIntent, 201326592);
        NotificationCompat.Action markReadAction = new NotificationCompat.Action.Builder(android.R.drawable.ic_menu_view, "Mark as read", markReadBroadcast).build();
        boolean vibrate;
        if (sessionManager != null) {
            vibrate = sessionManager.getPrefs().getBoolean("vibration_enabled", true);
        } else {
            vibrate = true;
        }
        // With no policy bundle, the policy's default value decides visibility.
        PolicyBundle policyBundle = FlagSourceProvider.bundle();
        String notificationVisibility;
        if (policyBundle != null) {
            notificationVisibility = policyBundle.getString(SecurityPolicies.notificationVisibility);
        } else {
            notificationVisibility = SecurityPolicies.notificationVisibility.defaultValue;
        }
        // Only the "full" policy shows message content; every other value hides it.
        int visibility;
        if (notificationVisibility.equals("full")) {
            visibility = 1;
        } else {
            notificationVisibility.equals("none");
            visibility = -1;
        }
        // Posted on the per-sound channel chosen above, so the sound follows the user's current
        // preference.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
        notificationBuilder.setSmallIcon(R.drawable.ic_stat_sentrix);
        notificationBuilder.setStyle(conversationStyle);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(activity);
        notificationBuilder.addAction(replyAction);
        notificationBuilder.addAction(markReadAction);
        notificationBuilder.setGroup("com.welrotra.MESSAGE_GROUP");
        notificationBuilder.setCategory("msg");
        notificationBuilder.setVisibility(visibility);
        notificationBuilder.setVibrate(vibrate ? new long[]{0, 300, 100, 300} : new long[]{0});
        notificationBuilder.setSilent(!vibrate);
        // Reposting under threadId.hashCode() replaces the thread's earlier notification with the
        // rebuilt history.
        notificationManager2.notify(threadId.hashCode(), notificationBuilder.build());
        LogStore.log("socket", "message", threadId, "", senderId,
                "voice=" + isVoiceNote + " blank=" + StringUtils2.isBlank(preview) + " file=" + isFile);
        // A summary is posted only when the map holds more than one thread. For threads with 3 and
        // 2 entries, the text reads "5 messages from 2 chats".
        if (map.size() > 1) {
            int messageCount = 0;
            for (List<NotificationCompat.MessagingStyle.Message> messages : map.values()) {
                messageCount += messages.size();
            }
            int size = map.size();
            Intent summaryIntent = new Intent(context, MainActivity.class);
            summaryIntent.setFlags(268435456 | 67108864);
            // The fixed id and request code 24256 make each summary replace the previous one.
            PendingIntent summaryActivity = PendingIntent.getActivity(context, 24256, summaryIntent, 201326592);
            // The summary uses the channel of the message that triggered it, so its sound follows
            // that message's setting.
            NotificationCompat.Builder summaryBuilder = new NotificationCompat.Builder(context, channelId);
            summaryBuilder.setSmallIcon(R.drawable.ic_stat_sentrix);
            summaryBuilder.setContentTitle(context.getString(R.string.app_name));
            summaryBuilder.setContentText(messageCount + " messages from " + size + " chats");
            summaryBuilder.setGroup("com.welrotra.MESSAGE_GROUP");
            summaryBuilder.setGroupSummary(true);
            summaryBuilder.setAutoCancel(true);
            summaryBuilder.setContentIntent(summaryActivity);
            summaryBuilder.setCategory("msg");
            summaryBuilder.setVisibility(visibility);
            notificationManager2.notify(24256, summaryBuilder.build());
        }
    }
}
