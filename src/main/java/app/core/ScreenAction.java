/*
 * A parameterless callback for screen actions whose byte kind, fixed by the constructor, picks one
 * of six branches in invoke. The constructors store their arguments in the same nine fields under
 * different roles, and invoke casts each field back by kind, so a field's meaning is only clear
 * from the branch that reads it. Kind 0 acts on a message's pinned status; the other kinds update
 * MutableState flags and mostly launch a coroutine on the captured scope. Every branch returns
 * Unit.
 */
package app.core;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.welrotra.domain.model.Message;

import java.util.Iterator;
import java.util.List;

public final class ScreenAction implements ActionCallback {
    /**
     * Values 0, 3, 4 and 5 come from the dedicated constructors and any value from the general
     * one; invoke treats every value not 0 to 4 as the address branch.
     */
    public final byte kind;
    public final CoroutineScope scope;
    public final MutableState inputState;
    /**
     * The fields from primary to subject are untyped slots; a kind whose fields don't match the
     * casts in invoke fails there with ClassCastException.
     */
    public final Object primary;
    public final Object text;
    public final Object extra;
    public final Object secondary;
    public final Object tertiary;
    public final Object subject;

    /**
     * Kind 5: inputState holds the entered address, text the error message shown when it fails the
     * check, primary the error state, subject the loading flag and extra the submit handler.
     */
    public ScreenAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, String str, CoroutineScope coroutineScope, ActionHandler actionHandler) {
        this.kind = (byte) 5;
        this.text = str;
        this.scope = coroutineScope;
        this.inputState = mutableState;
        this.primary = mutableState2;
        this.subject = mutableState3;
        this.extra = actionHandler;
        this.secondary = mutableState4;
        this.tertiary = mutableState5;
    }

    /**
     * Kind 0: primary is the message, which may be null, text the group id, subject the user's
     * public key, extra the dismiss callback, secondary the message list state and tertiary the
     * snackbar host, while inputState receives the id of the message to pin.
     */
    public ScreenAction(Message message, String str, String str2, CoroutineScope coroutineScope, ActionCallback actionCallback, State state, SnackbarHostState snackbarHostState, MutableState mutableState) {
        this.kind = (byte) 0;
        this.primary = message;
        this.text = str;
        this.subject = str2;
        this.scope = coroutineScope;
        this.extra = actionCallback;
        this.secondary = state;
        this.tertiary = snackbarHostState;
        this.inputState = mutableState;
    }

    /**
     * General constructor whose byte becomes kind; the field roles invoke expects match kinds 1
     * and 2, where extra is a RelayClient or a MutableState and secondary a MutableState or a
     * String group id.
     */
    public ScreenAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Object obj, String str, String str2, Object obj2, MutableState mutableState3, byte b) {
        this.kind = b;
        this.scope = coroutineScope;
        this.inputState = mutableState;
        this.primary = mutableState2;
        this.extra = obj;
        this.text = str;
        this.subject = str2;
        this.secondary = obj2;
        this.tertiary = mutableState3;
    }

    /**
     * Kind 4: unlike the others, text and extra hold MutableStates here, and secondary holds the
     * handler.
     */
    public ScreenAction(CoroutineScope coroutineScope, ActionState actionState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, ActionHandler actionHandler, MutableState mutableState5) {
        this.kind = (byte) 4;
        this.scope = coroutineScope;
        this.primary = actionState;
        this.inputState = mutableState;
        this.text = mutableState2;
        this.subject = mutableState3;
        this.extra = mutableState4;
        this.secondary = actionHandler;
        this.tertiary = mutableState5;
    }

    /**
     * Kind 3: inputState is the submitting flag, primary a state cleared before launch, and text
     * and subject the two ids passed to the coroutine.
     */
    public ScreenAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, String str, String str2, CoroutineScope coroutineScope) {
        this.kind = (byte) 3;
        this.scope = coroutineScope;
        this.inputState = mutableState;
        this.primary = mutableState2;
        this.text = str;
        this.extra = mutableState3;
        this.secondary = mutableState4;
        this.tertiary = mutableState5;
        this.subject = str2;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.tertiary;
        Object obj2 = this.secondary;
        MutableState mutableState = this.inputState;
        Object obj3 = this.extra;
        Object obj4 = this.subject;
        Object obj5 = this.primary;
        CoroutineScope coroutineScope = this.scope;
        Object obj6 = this.text;
        switch (b) {
            case 0:
                Message message = (Message) obj5;
                String groupId = (String) obj6;
                String userPublicKey = (String) obj4;
                ActionCallback onDismiss = (ActionCallback) obj3;
                State messageList = (State) obj2;
                SnackbarHostState snackbarHostState = (SnackbarHostState) obj;
                // A null message skips straight to onDismiss.
                if (message != null) {
                    if (message.isPinned()) {
                        ChatScreenKt.sendUnpinNotices(message.getId(), groupId, userPublicKey, coroutineScope);
                    } else {
                        // count the messages that are already pinned
                        List messages = (List) messageList.getValue();
                        int i;
                        // A null or empty list counts as zero pinned.
                        if (messages == null || messages.isEmpty()) {
                            i = 0;
                        } else {
                            Iterator it = messages.iterator();
                            i = 0;
                            while (it.hasNext()) {
                                // Guards the count against wrapping past Integer.MAX_VALUE into a
                                // negative number.
                                if (((Message) it.next()).isPinned() && (i = i + 1) < 0) {
                                    CollectionChecks.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // At most three messages may be pinned: with 3 already pinned the
                        // pin-error coroutine is launched with the snackbar host, and with 2 the
                        // id is stored in inputState.
                        if (i >= 3) {
                            CoroutineLauncher.launch(coroutineScope, null, null, new ChatScreenKt$showPinErrorIfNeeded$1$1(snackbarHostState, null, (byte) 0), 3);
                        } else {
                            mutableState.setValue(message.getId());
                        }
                    }
                }
                // Runs on every path, including a null message, an unpin and a refused pin.
                onDismiss.invoke();
                return unit;
            case 1:
                MutableState mutableState2 = (MutableState) obj5;
                RelayClient repository = (RelayClient) obj3;
                String userPublicKey2 = (String) obj6;
                String adminPublicKey = (String) obj4;
                MutableState groupName = (MutableState) obj2;
                MutableState mutableState3 = (MutableState) obj;
                // The flag is raised and the primary state cleared before launching, so both are
                // already in place when the coroutine starts.
                mutableState.setValue(Boolean.TRUE);
                mutableState2.setValue(null);
                CoroutineLauncher.launch(coroutineScope, null, null, new GroupScreenKt$GroupScreen$1$1(repository, userPublicKey2, adminPublicKey, groupName, mutableState, mutableState2, mutableState3, null), 3);
                return unit;
            case 2:
                MutableState newName = (MutableState) obj5;
                MutableState isSubmitting = (MutableState) obj3;
                String userPublicKey3 = (String) obj6;
                String adminPublicKey2 = (String) obj4;
                String groupId2 = (String) obj2;
                MutableState editErrorMessage = (MutableState) obj;
                // Trimming comes first, so "  Team " matches a stored "Team" and no update is
                // launched; a blank or unchanged name only resets isSubmitting.
                String trim = StringUtils2.trim((String) mutableState.getValue()).toString();
                if (StringUtils2.isBlank(trim) || trim.equals((String) newName.getValue())) {
                    isSubmitting.setValue(Boolean.FALSE);
                } else {
                    // isSubmitting is set to FALSE in both branches, here before the launch.
                    isSubmitting.setValue(Boolean.FALSE);
                    CoroutineLauncher.launch(coroutineScope, null, null, new GroupScreenKt$GroupScreen$3$1$1(userPublicKey3, trim, newName, adminPublicKey2, groupId2, editErrorMessage, null), 3);
                }
                return unit;
            case 3:
                MutableState dataKey = (MutableState) obj5;
                String eventId = (String) obj6;
                MutableState data = (MutableState) obj3;
                MutableState errorCode = (MutableState) obj2;
                MutableState availability = (MutableState) obj;
                String clientId = (String) obj4;
                MutableState isSubmitting2 = mutableState;
                // Unlike kind 2, the submitting flag is set to TRUE before the launch.
                isSubmitting2.setValue(Boolean.TRUE);
                dataKey.setValue(null);
                CoroutineLauncher.launch(coroutineScope, null, null, new GroupScreenKt$GroupScreen$5$1$1(eventId, data, errorCode, availability, clientId, dataKey, isSubmitting2, null), 3);
                return unit;
            case 4:
                ActionState error = (ActionState) obj5;
                MutableState actionType = (MutableState) obj6;
                MutableState isLoading = (MutableState) obj4;
                MutableState successMessage = (MutableState) obj3;
                ActionHandler onSuccess = (ActionHandler) obj2;
                MutableState groupInvitePermission = (MutableState) obj;
                // this.inputState is the same object as the local mutableState.
                CoroutineLauncher.launch(coroutineScope, null, null, new GroupScreenKt$GroupScreen$6$1$1(error, this.inputState, actionType, isLoading, successMessage, onSuccess, groupInvitePermission, null), 3);
                return unit;
            // Covers kind 5 and any other kind above 4 or below 0.
            default:
                String emailError = (String) obj6;
                MutableState error2 = (MutableState) obj5;
                MutableState isLoading2 = (MutableState) obj4;
                ActionHandler onSubmit = (ActionHandler) obj3;
                MutableState actionType2 = (MutableState) obj2;
                MutableState successMessage2 = (MutableState) obj;
                MutableState exportData = mutableState;
                // a minimal address check: it needs an "@" and a "."
                if (StringUtils2.contains((String) exportData.getValue(), "@", false) && StringUtils2.contains((String) exportData.getValue(), ".", false)) {
                    isLoading2.setValue(Boolean.TRUE);
                    CoroutineLauncher.launch(coroutineScope, null, null, new AddMemberDialogKt$AddMemberDialog$3$1$1(onSubmit, exportData, actionType2, successMessage2, isLoading2, null, (byte) 7), 3);
                } else {
                    // The error shown is the message captured at construction.
                    error2.setValue(emailError);
                }
                return unit;
        }
    }
}
