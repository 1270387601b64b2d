/*
 * Packs six captured objects and a kind byte into one SuspendFunction2, then dispatches on the
 * kind in invoke. Each constructor fixes the kind and the arg slot that each value lands in, and
 * invoke casts the slots back in that same layout, so a constructor and its case must change
 * together. For every kind except 5, invoke treats its two arguments as a Composer and an Integer
 * unboxed to int, and returns the named function's result; kind 5 instead takes a String and a
 * Boolean.
 */
package app.core;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

public final class ComposableLambda3 implements SuspendFunction2 {
    /**
     * Picks the branch in invoke: values 0 to 8 each have a case, and any other value falls
     * through to the stateForm default.
     */
    public final byte kind;

    /**
     * The six arg fields are untyped slots whose meaning depends on kind; the same slot holds
     * different types for different kinds.
     */
    public final Object arg1;

    public final Object arg3;

    public final Object arg4;

    public final Object arg2;

    public final Object arg5;

    public final Object arg6;

    /**
     * Stores the arguments in order into arg1 to arg6, unlike the typed constructors; it is the
     * only way to build kinds 0, 6, 7 or any value above 8.
     */
    public ComposableLambda3(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte kind) {
        this.kind = kind;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
        this.arg4 = fourth;
        this.arg5 = fifth;
        this.arg6 = sixth;
    }

    /**
     * The parameter order differs from the slot order (the second parameter goes to arg3), and
     * this mapping must match the casts in case 1 of invoke.
     */
    public ComposableLambda3(MutableState mutableState, ActionCallback actionCallback, CallStarter callStarter, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = (byte) 1;
        this.arg1 = mutableState;
        this.arg3 = actionCallback;
        this.arg4 = callStarter;
        this.arg2 = mutableState2;
        this.arg5 = mutableState3;
        this.arg6 = mutableState4;
    }

    /**
     * Here the list goes to arg2 and the MutableState to arg1, matching the argument order case 2
     * passes to confirmRemoveDialog.
     */
    public ComposableLambda3(ArrayList arrayList, f01 scope, Callback callback, MutableState mutableState, SnackbarHostState snackbarHostState, AppPalette palette) {
        this.kind = (byte) 2;
        this.arg2 = arrayList;
        this.arg3 = scope;
        this.arg4 = callback;
        this.arg1 = mutableState;
        this.arg5 = snackbarHostState;
        this.arg6 = palette;
    }

    public ComposableLambda3(AppPalette palette, ArrayList arrayList, f01 scope, SuspendFunction2 suspendFunction2, MutableState mutableState, SnackbarHostState snackbarHostState) {
        this.kind = (byte) 3;
        this.arg6 = palette;
        this.arg2 = arrayList;
        this.arg3 = scope;
        this.arg4 = suspendFunction2;
        this.arg1 = mutableState;
        this.arg5 = snackbarHostState;
    }

    /**
     * Unlike kind 2, the list sits in arg4 and the callback in arg5, which is the layout case 4
     * reads.
     */
    public ComposableLambda3(ArrayList arrayList, f01 scope, Callback callback, MutableState mutableState, MutableState mutableState2, AppPalette palette) {
        this.kind = (byte) 4;
        this.arg4 = arrayList;
        this.arg3 = scope;
        this.arg5 = callback;
        this.arg1 = mutableState;
        this.arg2 = mutableState2;
        this.arg6 = palette;
    }

    /**
     * Case 5 uses the three callbacks in a fixed order: arg4 for the first registration, arg5 for
     * the second, and arg6 once neither registration applies.
     */
    public ComposableLambda3(CallHost callHost, Callback callback, Callback callback2, Callback callback3, MutableState mutableState, MutableState mutableState2) {
        this.kind = (byte) 5;
        this.arg3 = callHost;
        this.arg4 = callback;
        this.arg5 = callback2;
        this.arg6 = callback3;
        this.arg1 = mutableState;
        this.arg2 = mutableState2;
    }

    public ComposableLambda3(ActionCallback actionCallback, ClipboardHandle clipboardHandle, MutableState mutableState, MutableState mutableState2, AppPalette palette, MutableState mutableState3) {
        this.kind = (byte) 8;
        this.arg3 = actionCallback;
        this.arg4 = clipboardHandle;
        this.arg1 = mutableState;
        this.arg2 = mutableState2;
        this.arg6 = palette;
        this.arg5 = mutableState3;
    }

    @Override // app.core.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // The kind is fixed at construction, so each instance always takes the same branch.
        switch (this.kind) {
            case 0:
                return AppUpdateDialogKt.UpdateActionButton((MutableState) this.arg1, (MutableState) this.arg2, (f01) this.arg3, (ReportState) this.arg4, (AvailableUpdate) this.arg5, (AppPalette) this.arg6, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return TopAppBarContentKt.topAppBar((MutableState) this.arg1, (ActionCallback) this.arg3, (CallStarter) this.arg4, (MutableState) this.arg2, (MutableState) this.arg5, (MutableState) this.arg6, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return GroupChatScreenContent.confirmRemoveDialog((ArrayList) this.arg2, (f01) this.arg3, (Callback) this.arg4, (MutableState) this.arg1, (SnackbarHostState) this.arg5, (AppPalette) this.arg6, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return GroupChatScreenContent.groupChatSnackbarContent((AppPalette) this.arg6, (ArrayList) this.arg2, (f01) this.arg3, (SuspendFunction2) this.arg4, (MutableState) this.arg1, (SnackbarHostState) this.arg5, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return GroupSettingsScreenKt.addMembersSection((ArrayList) this.arg4, (f01) this.arg3, (Callback) this.arg5, (MutableState) this.arg1, (MutableState) this.arg2, (AppPalette) this.arg6, (Composer) obj, ((Integer) obj2).intValue());
            // This branch is not a composable call: obj is cast to String and obj2 to Boolean, so
            // passing a Composer here fails the cast.
            case 5: {
                CallSignaler callSignaler = (CallSignaler) this.arg3;
                String text = (String) obj;
                Boolean flag = (Boolean) obj2;
                // Unboxing a null Boolean here throws NullPointerException before any state
                // changes.
                boolean flagValue = flag;
                // Trace: on the first call slot 1 is unset, so the text and flag are stored and
                // arg4 is registered at slot 1. A later call with flag true while slot 2 is unset
                // stores them again and registers arg5. A call with flag false after slot 1 is
                // set, or any call once both slots are set, only passes the text to arg6.
                boolean firstSet = callSignaler.isSet(1);
                boolean secondPending = flagValue && !callSignaler.isSet(2);
                if (!firstSet) {
                    ((MutableState) this.arg1).setValue(text);
                    ((MutableState) this.arg2).setValue(flag);
                    callSignaler.set(1, (Callback) this.arg4);
                } else if (secondPending) {
                    ((MutableState) this.arg1).setValue(text);
                    ((MutableState) this.arg2).setValue(flag);
                    callSignaler.set(2, (Callback) this.arg5);
                } else {
                    ((Callback) this.arg6).invoke(text);
                }
                // Every path of case 5 returns this same value, whichever branch ran.
                return bb5.a;
            }
            case 6:
                return LoginWithIdScreenKt.credentialFields((MutableState) this.arg1, (MutableState) this.arg2, (MutableState) this.arg3, (MutableState) this.arg4, (MutableState) this.arg5, (AppPalette) this.arg6, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return MediaViewerKt.fileCardContent((String) this.arg1, (TimedMessage) this.arg2, (String) this.arg3, (ViewerFile) this.arg4, (ActionCallback) this.arg5, (ActionCallback) this.arg6, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return NotificationLogsScreenKt.topBarContent((ActionCallback) this.arg3, (ClipboardHandle) this.arg4, (MutableState) this.arg1, (MutableState) this.arg2, (AppPalette) this.arg6, (MutableState) this.arg5, (Composer) obj, ((Integer) obj2).intValue());
            // Catches every kind outside 0 to 8, so an unexpected kind silently renders stateForm
            // instead of failing.
            default:
                return StateFormKt.stateForm((MutableState) this.arg1, (MutableState) this.arg2, (MutableState) this.arg3, (MutableState) this.arg4, (MutableState) this.arg5, (MutableState) this.arg6, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
