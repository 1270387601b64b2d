/*
 * Packs several Compose click and gesture handlers into one Function0. Each constructor stores a
 * kind code and up to six captured values in shared untyped fields, and invoke switches on kind to
 * cast those values back and run that handler. The handlers update MutableState values such as
 * busy, loading, error and recording flags, and several start coroutines through
 * CoroutineLauncher.launch on the stored scope. The meaning of each slot depends on kind, so a
 * constructor and its invoke case must agree on which slot holds what. A mismatch shows up only as
 * a ClassCastException when invoke runs.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.welrotra.domain.model.Message;

import java.util.Iterator;
import java.util.List;

public final class ComposeActionLambda implements Function0 {
    /**
     * Holds the CoroutineScope for most kinds, but kinds 2 and 4 keep the recorder here and kind 7
     * keeps a MutableState, so the field is typed Object.
     */
    public final Object scope;
    public final Object firstArg;
    /**
     * This is the only slot typed as State. Kind 5 reads its value as the current List of Message.
     */
    public final State secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * Selects the invoke branch. The dedicated constructors fix kinds 0, 3, 5 and 7, and any other
     * code comes through the general constructor. Codes not matched by cases 0 to 6, including 7,
     * fall to the default branch.
     */
    public final byte kind;

    /**
     * For kind 0, mutableState goes to firstArg and is read as the busy flag, while mutableState2
     * goes to secondArg and is read as the result state.
     */
    public ComposeActionLambda(CoroutineScope coroutineScope, MutableState mutableState, ServerUser user, ContactStore contactStore, MutableState mutableState2, Function0 actionCallback) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.firstArg = mutableState;
        this.thirdArg = user;
        this.fourthArg = contactStore;
        this.secondArg = mutableState2;
        this.fifthArg = actionCallback;
    }

    /**
     * General constructor for kinds 1, 2, 4 and 6. The caller must pass values whose runtime types
     * match the casts in the invoke case for b.
     */
    public ComposeActionLambda(Object scope, MutableState firstArg, MutableState secondArg, Object thirdArg, Object fourthArg, Object fifthArg, byte b) {
        this.kind = b;
        this.scope = scope;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    /**
     * For kind 3, the picker host goes to thirdArg, and the sheet state and attachment state go to
     * fourthArg and fifthArg, which case 3 passes on to hideSheetThen.
     */
    public ComposeActionLambda(MarkerInterface pickerHost, MutableState offsetX, MutableState recording, CoroutineScope scope, SheetState resetState, MutableState attachmentUri) {
        this.kind = 3;
        this.thirdArg = pickerHost;
        this.firstArg = offsetX;
        this.secondArg = recording;
        this.scope = scope;
        this.fourthArg = resetState;
        this.fifthArg = attachmentUri;
    }

    /**
     * For kind 5, captures the message to pin or unpin, the message-list state, the snackbar host
     * and the chat id used when sending the command.
     */
    public ComposeActionLambda(Message message, CoroutineScope coroutineScope, Function0 actionCallback, State mutableState, SnackbarHostState state, String str) {
        this.kind = 5;
        this.firstArg = message;
        this.scope = coroutineScope;
        this.fifthArg = actionCallback;
        this.secondArg = mutableState;
        this.thirdArg = state;
        this.fourthArg = str;
    }

    /**
     * Kind 7 holds only MutableStates. Even the scope slot carries a state, which the default
     * branch clears like the other text fields.
     */
    public ComposeActionLambda(MutableState mutableState, MutableState state, MutableState coroutineScope, MutableState actionCallback, MutableState mutableState3, MutableState callbackState) {
        this.kind = 7;
        this.firstArg = mutableState;
        this.secondArg = state;
        this.scope = coroutineScope;
        this.thirdArg = actionCallback;
        this.fourthArg = mutableState3;
        this.fifthArg = callbackState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                MutableState busyState = (MutableState) this.firstArg;
                ServerUser serverUser = (ServerUser) this.thirdArg;
                ContactStore contactStore = (ContactStore) this.fourthArg;
                MutableState resultState = (MutableState) this.secondArg;
                Function0 actionCallback = (Function0) this.fifthArg;
                // The busy flag is set before the launch, and SendMessageAction3 receives the same
                // busy and result states along with the callback.
                busyState.setValue(Boolean.TRUE);
                CoroutineLauncher.launch(coroutineScope, null, null, new SendMessageAction3(serverUser, contactStore, coroutineScope, busyState, resultState, actionCallback, null, (byte) 0), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                MutableState dialogState = (MutableState) this.firstArg;
                MutableState loadingState = (MutableState) this.secondArg;
                MutableState errorState = (MutableState) this.thirdArg;
                Credentials messageListState = (Credentials) this.fourthArg;
                MutableState targetState = (MutableState) this.fifthArg;
                // Closes the dialog, shows loading and clears any earlier error before
                // GroupCoroutine starts. The coroutine is given the error and loading states as
                // well.
                dialogState.setValue(Boolean.FALSE);
                loadingState.setValue(Boolean.TRUE);
                errorState.setValue(null);
                CoroutineLauncher.launch(coroutineScope, null, null, new GroupCoroutine(messageListState, targetState, errorState, loadingState, null), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                EventMarker recorder = (EventMarker) this.scope;
                MutableState recordingState = (MutableState) this.firstArg;
                State lockedState = this.secondArg;
                MutableState voiceState = (MutableState) this.thirdArg;
                MarkerInterface markerInterface = (MarkerInterface) this.fourthArg;
                MutableState permissionState = (MutableState) this.fifthArg;
                // While recording and not locked, a tap ends recording: the flag is cleared, then
                // finishRecording gets a ResetAction over voiceState. When not recording and a
                // picker host exists, a tap starts recording through the permission path. A locked
                // recording matches neither branch, so nothing happens.
                if (((Boolean) recordingState.getValue()).booleanValue() && !((Boolean) lockedState.getValue()).booleanValue()) {
                    recordingState.setValue(Boolean.FALSE);
                    ResetAction resetAction = new ResetAction(voiceState, (byte) 17);
                    ((AudioCodec) recorder).finishRecording(resetAction);
                } else if (!((Boolean) recordingState.getValue()).booleanValue() && markerInterface != null) {
                    PermissionCallback permissionCallback = new PermissionCallback(recorder, recordingState, permissionState, (byte) 1);
                    MediaPicker mediaPicker = (MediaPicker) markerInterface;
                    // checkSelfPermission returns 0, which is PackageManager.PERMISSION_GRANTED,
                    // when RECORD_AUDIO is already held, so the callback runs at once.
                    if (ContextCompat.checkSelfPermission(mediaPicker.context, "android.permission.RECORD_AUDIO") == 0) {
                        permissionCallback.invoke();
                    } else {
                        // Remember the action and run it once the permission is granted
                        mediaPicker.pendingAction.setValue(permissionCallback);
                        mediaPicker.permissionLauncher.launch("android.permission.RECORD_AUDIO");
                    }
                }
                return Unit.INSTANCE;
            }
            case 3:
                // Hides the sheet through hideSheetThen and hands it a CameraActionTask built from
                // the picker host and the two states.
                ChatScreenKt.hideSheetThen((CoroutineScope) this.scope, (SheetState) this.fourthArg, (MutableState) this.fifthArg, new CameraActionTask((MarkerInterface) this.thirdArg, (MutableState) this.firstArg, (MutableState) this.secondArg, (byte) 12));
                return Unit.INSTANCE;
            case 4: {
                EventMarker recorder = (EventMarker) this.scope;
                MutableState recordingState = (MutableState) this.firstArg;
                MutableState holdingState = (MutableState) this.secondArg;
                MutableFloatState dragOffset = (MutableFloatState) this.thirdArg;
                MutableFloatState cancelOffset = (MutableFloatState) this.fourthArg;
                MutableState voiceState = (MutableState) this.fifthArg;
                // Acts only while both recording and holding are set. Any other release is ignored
                // and leaves the offsets as they were.
                if (((Boolean) recordingState.getValue()).booleanValue() && ((Boolean) holdingState.getValue()).booleanValue()) {
                    // The thresholds are checked in order. A drag of -130 passes -120 and clears
                    // only the recording flag, leaving holding set. Otherwise a cancel offset of
                    // -160 passes -150, clears both flags and calls stopRecording. Any other
                    // release, such as drag -50 with cancel -20, clears both flags and finishes
                    // through finishRecording.
                    if (dragOffset.getFloatValue() < -120.0f) {
                        recordingState.setValue(Boolean.FALSE);
                    } else if (cancelOffset.getFloatValue() < -150.0f) {
                        Boolean off = Boolean.FALSE;
                        holdingState.setValue(off);
                        recordingState.setValue(off);
                        ((AudioCodec) recorder).stopRecording();
                    } else {
                        Boolean off = Boolean.FALSE;
                        holdingState.setValue(off);
                        recordingState.setValue(off);
                        ResetAction resetAction = new ResetAction(voiceState, (byte) 22);
                        ((AudioCodec) recorder).finishRecording(resetAction);
                    }
                    // Both offsets go back to 0 after every handled release, so the next gesture
                    // starts from rest.
                    dragOffset.setFloatValue(0.0f);
                    cancelOffset.setFloatValue(0.0f);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Message message = (Message) this.firstArg;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                Function0 onDone = (Function0) this.fifthArg;
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.thirdArg;
                String chatId = (String) this.fourthArg;
                // A null message or a null id returns without calling onDone. Every other path
                // calls onDone exactly once.
                if (message != null) {
                    String id = message.getId();
                    if (id != null) {
                        // Searches the list linearly for the entry with the same id. When none
                        // matches, next ends as null, so target is null and only onDone runs.
                        Iterator iterator = ((List) this.secondArg.getValue()).iterator();
                        Object next;
                        do {
                            if (!iterator.hasNext()) {
                                next = null;
                                break;
                            }
                            next = iterator.next();
                        } while (!Objects2.areEqual(((Message) next).getId(), id));
                        Message target = (Message) next;
                        ChatRepository messageStore = ServiceLocator.getMessageStore();
                        if (messageStore == null) {
                            messageStore = null;
                        }
                        if (target != null && messageStore != null) {
                            // Unpinning a pinned message calls resetMessage. Pinning first counts
                            // how many messages in the list are already pinned.
                            if (target.isPinned()) {
                                messageStore.resetMessage(id);
                            } else {
                                int pinnedCount = 0;
                                for (Object item : (List) this.secondArg.getValue()) {
                                    if (((Message) item).isPinned()) {
                                        pinnedCount++;
                                    }
                                }
                                // At most three messages may be pinned at once
                                if (pinnedCount >= 3) {
                                    CoroutineLauncher.launch(coroutineScope, null, null, (Function2) (launched, continuation) -> new ShowSnackbarJob(snackbarHostState, (byte) 3).run((Continuation) continuation), 3);
                                    onDone.invoke();
                                    return Unit.INSTANCE;
                                }
                                messageStore.markFlagged(id);
                            }
                            String pinCommand;
                            // The prefix comes from target.isPinned() as read after the store
                            // call. For example, id abc gives __PIN__:abc when the target is not
                            // pinned, and the string is passed with chatId to
                            // sendReactionToMembers.
                            if (target.isPinned()) {
                                pinCommand = "__UNPIN__:" + id;
                            } else {
                                pinCommand = "__PIN__:" + id;
                            }
                            GroupChatScreenContent.sendReactionToMembers(chatId, coroutineScope, pinCommand);
                        }
                        onDone.invoke();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                MutableState loadingState = (MutableState) this.firstArg;
                MutableState errorState = (MutableState) this.secondArg;
                String firstText = (String) this.thirdArg;
                MutableState resultState = (MutableState) this.fourthArg;
                String secondText = (String) this.fifthArg;
                // Sets loading and clears the error before the launch. SubmitAction is built
                // inside the lambda with both texts and all three states.
                loadingState.setValue(Boolean.TRUE);
                errorState.setValue(null);
                CoroutineLauncher.launch(coroutineScope, null, null, (Function2) (launched, continuation) -> new SubmitAction(firstText, loadingState, errorState, resultState, secondText, (byte) 5).invoke((CoroutineScope) launched, (Continuation) continuation), 3);
                return Unit.INSTANCE;
            }
            // Kind 7 and any unmatched code end up here: the visible flag goes false, three text
            // states are emptied, the error is cleared and the done flag is set.
            default: {
                MutableState visibleState = (MutableState) this.firstArg;
                MutableState firstField = (MutableState) this.secondArg;
                MutableState secondField = (MutableState) this.scope;
                MutableState thirdField = (MutableState) this.thirdArg;
                MutableState errorState = (MutableState) this.fourthArg;
                MutableState doneState = (MutableState) this.fifthArg;
                visibleState.setValue(Boolean.FALSE);
                firstField.setValue("");
                secondField.setValue("");
                thirdField.setValue("");
                errorState.setValue(null);
                doneState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
