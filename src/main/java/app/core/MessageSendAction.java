/*
 * Send action for a dialog. For each chosen recipient, it posts the trimmed draft text and then
 * each selected message, through ChatViewModel, to the direct conversation with that user.
 * Afterwards it hides the dialog, clears the selection, leaves selection mode and passes the
 * recipient ids to onSent. The two variant branches do the same work and differ only in the
 * SortComparator byte that orders the forwarded messages. All state objects are shared with the UI
 * that created this action.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptySet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.welrotra.domain.model.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MessageSendAction implements Function0 {
    public final byte variant;
    public final Function1 onSent;
    public final MutableState text;
    public final MutableState recipients;
    public final ChatViewModel chatViewModel;
    public final MutableState selectedMessageIds;
    public final State messages;
    public final MutableState dialogVisible;
    public final MutableState selectionMode;

    public MessageSendAction(Function1 onSent, MutableState text, MutableState recipients, ChatViewModel chatViewModel, MutableState selectedMessageIds, State messages, MutableState dialogVisible, MutableState selectionMode, byte variant) {
        this.variant = variant;
        this.onSent = onSent;
        this.text = text;
        this.recipients = recipients;
        this.chatViewModel = chatViewModel;
        this.selectedMessageIds = selectedMessageIds;
        this.messages = messages;
        this.dialogVisible = dialogVisible;
        this.selectionMode = selectionMode;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        EmptySet emptySet = EmptySet.INSTANCE;
        // Fallback sender id used when ApiClient has no user id. With it, one side of the
        // conversation key is empty; for example, the recipient u1 gives "dm~~u1".
        String userId = "";
        MutableState selectionMode = this.selectionMode;
        MutableState dialogVisible = this.dialogVisible;
        State messages = this.messages;
        MutableState selectedMessageIds = this.selectedMessageIds;
        State recipients = this.recipients;
        State text = this.text;
        Function1 callback = this.onSent;
        switch (b) {
            case 0:
                {
                    ApiClient apiClient = ApiClient.INSTANCE;
                    // Read once per invocation, so every recipient in this call shares the same
                    // sender id.
                    String currentUserId = ApiClient.getUserId();
                    if (currentUserId != null) {
                        userId = currentUserId;
                    }
                    // Trimmed once and reused for all recipients. A whitespace-only draft
                    // therefore sends no text message, but selected messages are still forwarded.
                    String strTrim = StringUtils.trim((String) text.getValue()).toString();
                    // The same recipient collection is iterated here and passed to onSent at the
                    // end.
                    Iterable recipientIds = CollectionUtils.copyIterable((Iterable) (Set) recipients.getValue());
                    Iterator it = recipientIds.iterator();
                    while (it.hasNext()) {
                        String[] participants = new String[2];
                        participants[0] = userId;
                        String recipientId = (String) it.next();
                        participants[1] = recipientId;
                        // direct-message conversation key built from both participant ids
                        List participantList = CollectionUtils.sorted(ArrayUtils.asList(participants));
                        Object first = participantList.get(0);
                        Object second = participantList.get(1);
                        String conversationId = "dm~" + first + "~" + second;
                        int length = strTrim.length();
                        ChatViewModel chatViewModel = this.chatViewModel;
                        // For each recipient, the text goes out before any forwarded message.
                        if (length > 0) {
                            chatViewModel.sendTextMessage(conversationId, recipientId, strTrim, null, null, false, null);
                        }
                        // The selection is read again for each recipient, so every recipient
                        // receives the same forwarded set.
                        Iterable selectedIds = (Iterable) (Set) selectedMessageIds.getValue();
                        ArrayList selectedMessages = new ArrayList<>();
                        // Each selected id is matched by a linear scan of the current message
                        // list, and ids with no matching message are skipped. The cost is the
                        // number of selected ids times the message count, for each recipient.
                        for (String messageId : (Iterable<String>) selectedIds) {
                            Iterator it2 = ((List) messages.getValue()).iterator();
                            Object next;
                            do {
                                if (!it2.hasNext()) {
                                    next = null;
                                    break;
                                }
                                next = it2.next();
                            } while (!Intrinsics.areEqual(((Message) next).getId(), messageId));
                            Message message = (Message) next;
                            if (message != null) {
                                selectedMessages.add(message);
                            }
                        }
                        // Forwarded messages are sent in the order set by the comparator, not in
                        // the order they were selected.
                        Iterator it3 = CollectionUtils.sortedWith(selectedMessages, new SortComparator((byte) 5)).iterator();
                        while (it3.hasNext()) {
                            chatViewModel.sendContent(conversationId, recipientId, (Message) it3.next());
                        }
                    }
                    // The resets happen only after sends are issued for all recipients. onSent
                    // runs last, so the callback sees the cleared selection and hidden dialog.
                    Boolean value = Boolean.FALSE;
                    dialogVisible.setValue(value);
                    selectedMessageIds.setValue(emptySet);
                    selectionMode.setValue(value);
                    callback.invoke(recipientIds);
                    return unit;
                }
            default:
                {
                    ApiClient apiClient = ApiClient.INSTANCE;
                    String currentUserId = ApiClient.getUserId();
                    if (currentUserId != null) {
                        userId = currentUserId;
                    }
                    String strTrim = StringUtils.trim((String) text.getValue()).toString();
                    Iterable recipientIds = CollectionUtils.copyIterable((Iterable) (Set) recipients.getValue());
                    Iterator it = recipientIds.iterator();
                    while (it.hasNext()) {
                        String[] participants = new String[2];
                        participants[0] = userId;
                        String recipientId = (String) it.next();
                        participants[1] = recipientId;
                        List participantList = CollectionUtils.sorted(ArrayUtils.asList(participants));
                        Object first = participantList.get(0);
                        Object second = participantList.get(1);
                        String conversationId = "dm~" + first + "~" + second;
                        int length = strTrim.length();
                        ChatViewModel chatViewModel = this.chatViewModel;
                        if (length > 0) {
                            chatViewModel.sendTextMessage(conversationId, recipientId, strTrim, null, null, false, null);
                        }
                        Iterable selectedIds = (Iterable) (Set) selectedMessageIds.getValue();
                        ArrayList selectedMessages = new ArrayList<>();
                        for (String messageId : (Iterable<String>) selectedIds) {
                            Iterator it2 = ((List) messages.getValue()).iterator();
                            Object next;
                            do {
                                if (!it2.hasNext()) {
                                    next = null;
                                    break;
                                }
                                next = it2.next();
                            } while (!Intrinsics.areEqual(((Message) next).getId(), messageId));
                            Message message = (Message) next;
                            if (message != null) {
                                selectedMessages.add(message);
                            }
                        }
                        // Same flow as variant 0 except for the comparator byte, which can give
                        // the forwarded messages a different order.
                        Iterator it3 = CollectionUtils.sortedWith(selectedMessages, new SortComparator((byte) 17)).iterator();
                        while (it3.hasNext()) {
                            chatViewModel.sendContent(conversationId, recipientId, (Message) it3.next());
                        }
                    }
                    dialogVisible.setValue(Boolean.FALSE);
                    selectedMessageIds.setValue(emptySet);
                    selectionMode.setValue(false);
                    callback.invoke(recipientIds);
                    return unit;
                }
        }
    }
}
