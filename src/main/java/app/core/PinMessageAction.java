/*
 * Handles a pin or unpin request for one message id from a chat screen. It looks the id up in the
 * message list held by the State, then toggles it in the store from ServiceLocator. A pinned
 * message is reset. An unpinned one is flagged only while fewer than three messages in the list
 * are pinned; otherwise a snackbar job is launched in the scope instead. After a change it sends a
 * __PIN__: or __UNPIN__: event for the id to the conversation members. The two branches chosen by
 * the kind byte differ only in the snackbar kind they show.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.State;

import com.welrotra.domain.model.Message;

import java.util.Iterator;
import java.util.List;

public final class PinMessageAction implements Function1 {
    /**
     * Kind 0 takes the first branch; any other value, including negatives, takes the default
     * branch, which uses snackbar kind 5 instead of 4.
     */
    public final byte kind;
    public final CoroutineScope scope;
    public final State messagesState;
    public final SnackbarHostState snackbarHostState;
    public final String conversationId;

    public PinMessageAction(CoroutineScope scope, State state, SnackbarHostState snackbarHostState, String conversationId, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.messagesState = state;
        this.snackbarHostState = snackbarHostState;
        this.conversationId = conversationId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        // i counts pinned messages, is used only on the pin path, and starts at zero on every
        // call.
        int i = 0;
        Unit unit = Unit.INSTANCE;
        String conversationId = this.conversationId;
        SnackbarHostState snackbarHostState = this.snackbarHostState;
        State state = this.messagesState;
        CoroutineScope coroutineScope = this.scope;
        String messageId = (String) arg;
        switch (kind) {
            case 0:
                ChatRepository chatRepository = ServiceLocator.getMessageStore();
                Object found = null;
                if (chatRepository == null) {
                    chatRepository = null;
                }
                // Linear search for the first message whose id equals the argument; if none
                // matches, found stays null and nothing is changed or sent.
                Iterator iterator = ((List) state.getValue()).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    if (Objects2.areEqual(((Message) next).getId(), messageId)) {
                        found = next;
                        break;
                    }
                }
                Message message = (Message) found;
                // Both the message and the store must be present; if either is missing the call
                // returns Unit with no store change and no event.
                if (message != null && chatRepository != null) {
                    if (message.isPinned()) {
                        chatRepository.resetMessage(messageId);
                    } else {
                        List<Message> list = (List) state.getValue();
                        if (list == null || !list.isEmpty()) {
                            for (Message message2 : list) {
                                // Counts every pinned message in the current list; the negative
                                // check catches int wrap-around after 2^31 - 1 increments.
                                if (message2.isPinned() && (i = i + 1) < 0) {
                                    AppConfigHolder.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // At most three pinned messages; otherwise show a notice instead of pinning.
                        if (i >= 3) {
                            // Example: with three pinned messages i is 3, so the kind 4 snackbar
                            // job is launched and the method returns before markFlagged and before
                            // any event is sent, leaving the message unpinned.
                            CoroutineLauncher.launch(coroutineScope, null, null, (kotlin.jvm.functions.Function2) (launched, continuation) -> new ShowSnackbarJob(snackbarHostState, (byte) 4).run((kotlin.coroutines.Continuation) continuation), 3);
                            return unit;
                        }
                        chatRepository.markFlagged(messageId);
                    }
                    // The prefix is chosen by reading isPinned again after the store call; e.g. id
                    // "m7" gives "__PIN__:m7" or "__UNPIN__:m7".
                    GroupChatScreenContent.sendReactionToMembers(conversationId, coroutineScope, message.isPinned() ? "__UNPIN__:".concat(messageId) : "__PIN__:".concat(messageId));
                }
                return unit;
            default:
                ChatRepository chatRepository2 = ServiceLocator.getMessageStore();
                Object found2 = null;
                if (chatRepository2 == null) {
                    chatRepository2 = null;
                }
                Iterator iterator2 = ((List) state.getValue()).iterator();
                while (true) {
                    if (!iterator2.hasNext()) {
                        break;
                    }
                    Object next2 = iterator2.next();
                    if (Objects2.areEqual(((Message) next2).getId(), messageId)) {
                        found2 = next2;
                        break;
                    }
                }
                Message message3 = (Message) found2;
                if (message3 != null && chatRepository2 != null) {
                    if (message3.isPinned()) {
                        chatRepository2.resetMessage(messageId);
                    } else {
                        List<Message> list2 = (List) state.getValue();
                        if (list2 == null || !list2.isEmpty()) {
                            for (Message message4 : list2) {
                                if (message4.isPinned() && (i = i + 1) < 0) {
                                    AppConfigHolder.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // Same limit as the first branch: three or more pinned messages block the
                        // pin and show the kind 5 snackbar instead.
                        if (i >= 3) {
                            CoroutineLauncher.launch(coroutineScope, null, null, (kotlin.jvm.functions.Function2) (launched, continuation) -> new ShowSnackbarJob(snackbarHostState, (byte) 5).run((kotlin.coroutines.Continuation) continuation), 3);
                            return unit;
                        }
                        chatRepository2.markFlagged(messageId);
                    }
                    GroupChatScreenContent.sendReactionToMembers(conversationId, coroutineScope, message3.isPinned() ? "__UNPIN__:".concat(messageId) : "__PIN__:".concat(messageId));
                }
                return unit;
        }
    }
}
