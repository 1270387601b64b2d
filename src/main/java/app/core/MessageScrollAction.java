/*
 * Looks up a message by id in the current message list and, when it is found, starts a coroutine
 * in the stored scope that scrolls the list to that message's position. The three branches search
 * the same way and differ only in the byte they pass to ScrollToIndexAction, chosen by $kind. Each
 * call reads the state's value anew, so the index matches the list at the moment of the call.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;

import com.welrotra.domain.model.Message;

import java.util.List;

public final class MessageScrollAction implements Function1 {

    /**
     * Picks the branch in invoke: 0 and 1 have their own cases, and any other value takes the
     * default case.
     */
    public final byte $kind;
    public final CoroutineScope $scope;
    /**
     * Holds the list of Message objects. It is read on every invoke, not captured once.
     */
    public final State $messagesState;
    public final LazyListState $listState;

    /**
     * The byte is the last argument even though it is stored first. Callers pass scope, state,
     * list state and then the kind.
     */
    public MessageScrollAction(CoroutineScope taskScope, State state, LazyListState lazyListState, byte b) {
        this.$kind = b;
        this.$scope = taskScope;
        this.$messagesState = state;
        this.$listState = lazyListState;
    }

    /**
     * Takes the message id as a String, finds its index by a linear search, and always returns
     * Unit whether or not a scroll was started.
     */
    @Override
    public final Object invoke(Object obj) {
        byte b = this.$kind;
        Unit unit = Unit.INSTANCE;
        // -1 means no match. The scroll is launched only when a match replaces it with a position
        // of 0 or more.
        int i = -1;
        int position = 0;
        LazyListState lazyListState = this.$listState;
        State state = this.$messagesState;
        CoroutineScope taskScope = this.$scope;
        String it = (String) obj;
        switch (b) {
            case 0:
                // For ids [a, b, c] and the id "b", position goes 0 then 1, the match sets i = 1
                // and the loop stops. Only the first equal id counts.
                for (Message message : (List<Message>) CollectionUtils.toList((List) state.getValue())) {
                    if (Intrinsics.areEqual(message.getId(), it)) {
                        i = position;
                        break;
                    }
                    position++;
                }
                // When the id is absent or the list is empty, i stays -1 and nothing is launched.
                if (i >= 0) {
                    // The launch does not wait for the scroll, so invoke returns before the list
                    // moves.
                    CoroutineLauncher.launch(taskScope, null, null, new ScrollToIndexAction(lazyListState, i, (byte) 3), 3);
                }
                return unit;
            case 1:
                for (Message message : (List<Message>) CollectionUtils.toList((List) state.getValue())) {
                    if (Intrinsics.areEqual(message.getId(), it)) {
                        i = position;
                        break;
                    }
                    position++;
                }
                if (i >= 0) {
                    CoroutineLauncher.launch(taskScope, null, null, new ScrollToIndexAction(lazyListState, i, (byte) 4), 3);
                }
                return unit;
            default:
                for (Message message : (List<Message>) CollectionUtils.toList((List) state.getValue())) {
                    if (Intrinsics.areEqual(message.getId(), it)) {
                        i = position;
                        break;
                    }
                    position++;
                }
                if (i >= 0) {
                    CoroutineLauncher.launch(taskScope, null, null, new ScrollToIndexAction(lazyListState, i, (byte) 5), 3);
                }
                return unit;
        }
    }
}
