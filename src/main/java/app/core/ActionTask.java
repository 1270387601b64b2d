/*
 * Wraps one of two deferred actions as a no-argument function that launches a coroutine in the
 * captured scope and returns Unit. The constructor used fixes the mode. The form taking a
 * Function2 sets mode 0, which clears a state flag and then launches a CallActionCoroutine. The
 * form taking a SessionInfo sets mode 1, which launches a SessionLoader. The modes share fields,
 * so target and payload hold different types depending on mode.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ActionTask implements Function0 {
    public final MutableState stateA;
    /**
     * Holds a GroupMemberDisplay in mode 0 but a MutableState in mode 1, so the cast in invoke
     * must match the mode.
     */
    public final Object payload;
    public final MutableState stateB;
    public final CoroutineScope scope;
    public final Object target;
    /**
     * Only 0 or 1 is ever set, and any value other than 0 takes the SessionLoader branch.
     */
    public final byte mode;

    public ActionTask(CoroutineScope coroutineScope, SessionInfo play, MutableState audioPlayer, MutableState current, MutableState loading) {
        this.mode = (byte) 1;
        this.scope = coroutineScope;
        this.target = play;
        this.stateA = audioPlayer;
        this.stateB = current;
        this.payload = loading;
    }

    public ActionTask(CoroutineScope coroutineScope, MutableState mutableState, Function2 suspendFunction2, GroupMemberDisplay groupMemberDisplay, MutableState mutableState2) {
        this.mode = (byte) 0;
        this.scope = coroutineScope;
        this.stateA = mutableState;
        this.target = suspendFunction2;
        this.payload = groupMemberDisplay;
        this.stateB = mutableState2;
    }

    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MutableState mutableState = this.stateA;
                // The flag is set to false synchronously, before the launch, so it is already
                // cleared when invoke returns, whatever the coroutine later does.
                GroupSettingsScreenKt.setState(mutableState, false);
                Function2 suspendFunction2 = (Function2) this.target;
                GroupMemberDisplay groupMemberDisplay = (GroupMemberDisplay) this.payload;
                MutableState mutableState2 = this.stateB;
                CoroutineLauncher.launch(this.scope, null, null, new CallActionCoroutine(suspendFunction2, groupMemberDisplay, mutableState2, null, (byte) 14), 3);
                return Unit.INSTANCE;
            default:
                SessionInfo focusState2 = (SessionInfo) this.target;
                MutableState mutableState3 = (MutableState) this.payload;
                CoroutineScope coroutineScope = this.scope;
                MutableState mutableState4 = this.stateA;
                MutableState mutableState5 = this.stateB;
                // The constructor's loading argument, kept in payload, is passed after both other
                // states.
                CoroutineLauncher.launch(coroutineScope, null, null, new SessionLoader(focusState2, coroutineScope, mutableState4, mutableState5, mutableState3, null, (byte) 1), 3);
                return Unit.INSTANCE;
        }
    }
}
