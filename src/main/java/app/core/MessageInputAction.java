/*
 * Runs one of two click handlers, chosen by kind, over state captured when the object is built.
 * The chat handler picks the first matching case in this order: microphone request in voice mode,
 * pending voice note, attachment, message edit, plain text. It then scrolls the list unless an
 * oversized attachment stopped it early. The PIN handler either starts verification or checks a
 * new PIN for length, digits and confirmation, making a recovery code when none was given. Sends,
 * edits and verification run in launched coroutines, and the composer state is reset right after
 * the launch, not when the work finishes.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;

import java.util.NoSuchElementException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;

import com.welrotra.crypto.CryptoProvider;
import com.welrotra.domain.model.Message;

/**
 * Send action of the chat composer (kind 0) and confirm action of the PIN setup screen (kind 1).
 * Both share these fields; their names follow the chat action.
 */
public final class MessageInputAction implements Function0 {
    /**
     * 0 selects the chat path and any other value selects the PIN path. Only the constructors set
     * it, to 0 or 1.
     */
    public final byte kind;
    public final Object hapticFeedback;
    public final boolean voiceMode;
    public final Object viewModel;
    public final String conversationId;
    public final String senderId;
    public final CoroutineScope scope;
    public final Object linkPreview;
    public final MutableState hasMicPermission;
    public final MutableState permissionRequestCount;
    public final MutableState voiceRecording;
    public final MutableState sendingVoice;
    public final MutableState messageText;
    public final MutableState attachment;
    public final MutableState sizeLimitMb;
    public final Object snackbarHost;
    public final MutableState uploading;
    public final Object attachmentOption;
    public final Object editingMessage;
    public final Object previewData;
    public final Object replyTo;
    public final Object listState;

    /**
     * The kind 1 constructor stores the PIN screen's messages, states and services in the
     * chat-named fields: for example, the pin state goes in hasMicPermission and the step counter
     * in listState. The default branch of invoke reads them back from the same fields, so both
     * mappings must change together.
     */
    public MessageInputAction(boolean verifying, String emptyPinError, CoroutineScope scope, String tooShortError, String nonDigitError,
            String mismatchError, String recoveryCode, MutableState pin, MutableState error, MutableState busy,
            CredentialService authManager, String verifyMessage, String failureMessage, SessionStore sessionStore, Function0 onVerified,
            MutableState attempts, MutableState lockout, MutableState unlocked, MutableState confirmPin,
            MutableState generatedCode, MutableIntState step) {
        this.kind = 1;
        this.voiceMode = verifying;
        this.conversationId = emptyPinError;
        this.scope = scope;
        this.senderId = tooShortError;
        this.hapticFeedback = nonDigitError;
        this.viewModel = mismatchError;
        this.linkPreview = recoveryCode;
        this.hasMicPermission = pin;
        this.permissionRequestCount = error;
        this.voiceRecording = busy;
        this.attachmentOption = authManager;
        this.editingMessage = verifyMessage;
        this.previewData = failureMessage;
        this.replyTo = sessionStore;
        this.snackbarHost = onVerified;
        this.sendingVoice = attempts;
        this.messageText = lockout;
        this.attachment = unlocked;
        this.sizeLimitMb = confirmPin;
        this.uploading = generatedCode;
        this.listState = step;
    }

    /**
     * In the kind 0 constructor, each argument goes into the field with the matching name.
     */
    public MessageInputAction(HapticFeedback hapticFeedback, boolean isVoiceMode, ChatViewModel chatViewModel, String conversationId,
            String senderId, CoroutineScope scope, LinkPreviewState linkPreviewState, MutableState hasMicPermission,
            MutableState permissionRequestCount, MutableState voiceRecording, MutableState sendingVoice,
            MutableState messageText, MutableState attachment, MutableState sizeLimitMb,
            SnackbarHostState snackbarHostState, MutableState uploading, MutableState attachmentOption,
            MutableState editingMessage, MutableState previewData, MutableState replyTo, LazyListState listState) {
        this.kind = 0;
        this.hapticFeedback = hapticFeedback;
        this.voiceMode = isVoiceMode;
        this.viewModel = chatViewModel;
        this.conversationId = conversationId;
        this.senderId = senderId;
        this.scope = scope;
        this.linkPreview = linkPreviewState;
        this.hasMicPermission = hasMicPermission;
        this.permissionRequestCount = permissionRequestCount;
        this.voiceRecording = voiceRecording;
        this.sendingVoice = sendingVoice;
        this.messageText = messageText;
        this.attachment = attachment;
        this.sizeLimitMb = sizeLimitMb;
        this.snackbarHost = snackbarHostState;
        this.uploading = uploading;
        this.attachmentOption = attachmentOption;
        this.editingMessage = editingMessage;
        this.previewData = previewData;
        this.replyTo = replyTo;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // The haptic tick fires before any branch, including the voice-mode and
                // oversized-attachment cases.
                ComposeBridge.performHapticFeedback_CdsT49E(((HapticFeedback) this.hapticFeedback), ComposeBridge.getVirtualKey_5zf0vsI());
                // In voice mode the button only asks for the microphone. A press without
                // permission sets the flag and adds one to the request counter. Once the flag is
                // true, later presses change nothing here but still scroll the list.
                if (this.voiceMode) {
                    if (!(Boolean) this.hasMicPermission.getValue()) {
                        this.hasMicPermission.setValue(Boolean.TRUE);
                        this.permissionRequestCount.setValue(((Number) this.permissionRequestCount.getValue()).intValue() + 1);
                    }
                } else if ((VoiceNote) this.voiceRecording.getValue() != null) {
                    this.sendingVoice.setValue(Boolean.TRUE);
                    // The trimmed text goes to the send coroutine together with the recording.
                    String text = StringUtils.trim((String) this.messageText.getValue()).toString();
                    VoiceNote recording = (VoiceNote) this.voiceRecording.getValue();
                    ChatViewModel chatViewModel = (ChatViewModel) this.viewModel;
                    AnalyticsTracker.trackSent("voice", false);
                    CoroutineLauncher.launch(ObjectsKt.viewModelScope(chatViewModel), null, null,
                            new VoiceSendCoroutine(recording, text, this.conversationId, chatViewModel, this.senderId, null), 3);
                    // The recording is cleared and the flag dropped right after the launch, so
                    // sendingVoice is true only during this call, not for the whole upload.
                    this.voiceRecording.setValue(null);
                    this.sendingVoice.setValue(Boolean.FALSE);
                    // Text and draft are cleared only when trimmed text remains, so a field
                    // holding only whitespace keeps its content.
                    if (text.length() > 0) {
                        this.messageText.setValue("");
                        // The draft store may be missing from the locator. In that case only the
                        // in-memory text is cleared.
                        DraftStore appContext = ServiceLocator.INSTANCE.getDraftStore();
                        if (appContext != null) {
                            appContext.saveDraft(this.conversationId, "");
                        }
                    }
                } else if ((AttachmentInfo) this.attachment.getValue() != null) {
                    // The limit in megabytes is multiplied as a long. For example, a limit of 25
                    // gives 26214400 bytes: a file of 26214401 bytes is rejected, and one of
                    // exactly 26214400 bytes passes.
                    long limitBytes = ((Number) this.sizeLimitMb.getValue()).intValue() * 1048576L;
                    AttachmentInfo info = (AttachmentInfo) this.attachment.getValue();
                    if (info.bytes.length > limitBytes) {
                        // An oversized file only shows a snackbar and returns, leaving the
                        // attachment, the text and the list position as they were.
                        CoroutineLauncher.launch(this.scope, null, null,
                                SnackbarEffectKt.snackbarEffect((SnackbarHostState) this.snackbarHost, this.sizeLimitMb), 3);
                        return unit;
                    }
                    this.uploading.setValue(Boolean.TRUE);
                    String text = StringUtils.trim((String) this.messageText.getValue()).toString();
                    AttachmentInfo pending = (AttachmentInfo) this.attachment.getValue();
                    // The attachment read here is the one the lambda captures, so the coroutine
                    // uploads this exact AttachmentInfo even though the state is cleared below.
                    if (pending != null) {
                        // The option flag's current value is captured before the state is handed
                        // to ChatScreenKt.clearFlag further down.
                        boolean option = (Boolean) ((MutableState) this.attachmentOption).getValue();
                        ChatViewModel chatViewModel = (ChatViewModel) this.viewModel;
                        AnalyticsTracker.trackSent("file", false);
                        CoroutineScope launchScope = ObjectsKt.viewModelScope(chatViewModel);
                        String conversationId = this.conversationId, recipientId = this.senderId;
                        // The lambda ignores its receiver and builds a new SendFileCoroutine each
                        // time it is invoked, running it with the continuation it is given.
                        Function2 task = (launched, continuation) -> new SendFileCoroutine(pending, option, text, conversationId, chatViewModel, recipientId).invoke((Continuation) continuation);
                        CoroutineLauncher.launch(launchScope, null, null, task, 3);
                    }
                    this.attachment.setValue(null);
                    this.uploading.setValue(Boolean.FALSE);
                    ChatScreenKt.clearFlag((MutableState) this.attachmentOption);
                    if (text.length() > 0) {
                        this.messageText.setValue("");
                        DraftStore appContext = ServiceLocator.INSTANCE.getDraftStore();
                        if (appContext != null) {
                            appContext.saveDraft(this.conversationId, "");
                        }
                    }
                } else if ((Message) ((MutableState) this.editingMessage).getValue() != null) {
                    MutableState editing = (MutableState) this.editingMessage;
                    Message message = (Message) editing.getValue();
                    String messageId = message.getId();
                    String text = StringUtils.trim((String) this.messageText.getValue()).toString();
                    ChatViewModel chatViewModel = (ChatViewModel) this.viewModel;
                    if (!StringUtils.isBlank(text)) {
                        CoroutineLauncher.launch(ObjectsKt.viewModelScope(chatViewModel), null, null,
                                (Function2) (launched, continuation) -> new EditMessageTask(chatViewModel, messageId, text).run((Continuation) continuation), 3);
                    }
                    this.messageText.setValue("");
                    editing.setValue(null);
                    DraftStore appContext = ServiceLocator.INSTANCE.getDraftStore();
                    if (appContext != null) {
                        appContext.saveDraft(this.conversationId, "");
                    }
                } else {
                    // The message in previewData goes in as reply context, and replyTo's id, or
                    // null, as the reply id. The link preview is resolved from a second trim of
                    // the same text.
                    String text = StringUtils.trim((String) this.messageText.getValue()).toString();
                    Message replyContext = (Message) ((MutableState) this.previewData).getValue();
                    MutableState reply = (MutableState) this.replyTo;
                    Message replyMessage = (Message) reply.getValue();
                    ((ChatViewModel) this.viewModel).sendMessage(this.conversationId, this.senderId, text, replyContext,
                            replyMessage != null ? replyMessage.getId() : null, false,
                            ((LinkPreviewState) this.linkPreview).resolve(StringUtils.trim((String) this.messageText.getValue()).toString()));
                    this.messageText.setValue("");
                    // Only replyTo is cleared here; previewData keeps its value.
                    reply.setValue(null);
                    DraftStore appContext = ServiceLocator.INSTANCE.getDraftStore();
                    if (appContext != null) {
                        appContext.saveDraft(this.conversationId, "");
                    }
                }
                // The scroll runs on the composable's scope, not the view model's, and runs after
                // every chat case that did not return early.
                CoroutineLauncher.launch(this.scope, null, null, new ScrollToItemCoroutine((LazyListState) this.listState, null, (byte) 0), 3);
                return unit;
            }
            default: {
                // The PIN path reads the fields back under the meanings the kind 1 constructor
                // gave them.
                boolean verifying = this.voiceMode;
                String emptyPinError = this.conversationId;
                CoroutineScope scope = this.scope;
                String tooShortError = this.senderId;
                String nonDigitError = (String) this.hapticFeedback;
                String mismatchError = (String) this.viewModel;
                String recoveryCode = (String) this.linkPreview;
                MutableState pin = this.hasMicPermission;
                MutableState error = this.permissionRequestCount;
                MutableState busy = this.voiceRecording;
                CredentialService authManager = (CredentialService) this.attachmentOption;
                String verifyMessage = (String) this.editingMessage;
                String failureMessage = (String) this.previewData;
                SessionStore sessionStore = (SessionStore) this.replyTo;
                Function0 onVerified = (Function0) this.snackbarHost;
                MutableState attempts = this.sendingVoice;
                MutableState lockout = this.messageText;
                MutableState unlocked = this.attachment;
                State confirmPin = this.sizeLimitMb;
                MutableState generatedCode = this.uploading;
                MutableIntState step = (MutableIntState) this.listState;
                // When verifying, a blank PIN only shows emptyPinError. Otherwise busy is set and
                // the error cleared before PinVerifyTask starts, and the task receives the states
                // it updates for attempts, lockout and unlock.
                if (verifying) {
                    if (StringUtils.isBlank((String) pin.getValue())) {
                        error.setValue(emptyPinError);
                    } else {
                        busy.setValue(Boolean.TRUE);
                        error.setValue(null);
                        CoroutineLauncher.launch(scope, null, null, new PinVerifyTask(pin, recoveryCode, authManager,
                                verifyMessage, failureMessage, sessionStore, onVerified, attempts, busy, lockout, unlocked,
                                emptyPinError, error, null), 3);
                    }
                } else {
                    int length = ((String) pin.getValue()).length();
                    // The minimum comes from the policy bundle when there is one, and is 6
                    // otherwise. A policy value of 4 still requires 6 characters, while a value of
                    // 8 requires 8.
                    PolicyBundle flags = FlagSourceProvider.current();
                    int minDigits;
                    if (flags != null) {
                        minDigits = flags.getInt(SecurityPolicies.pinMinLength);
                    } else {
                        minDigits = 6;
                    }
                    // At least six digits are always required
                    if (length < (minDigits < 6 ? 6 : minDigits)) {
                        // Digits are checked only on this too-short path. A non-digit anywhere
                        // switches the message, so "12a" gives nonDigitError and "123" gives
                        // tooShortError.
                        String value = (String) pin.getValue();
                        for (int index = 0; index < value.length(); index++) {
                            if (!Character.isDigit(value.charAt(index))) {
                                tooShortError = nonDigitError;
                                break;
                            }
                        }
                        error.setValue(tooShortError);
                        return unit;
                    }
                    if (!ObjectsKt.areEqual((String) pin.getValue(), (String) confirmPin.getValue())) {
                        error.setValue(mismatchError);
                    } else {
                        error.setValue(null);
                        // A code is generated only when none was passed in. It is "AC-" plus six
                        // symbols, each taken from one random byte (0 to 255 after masking) modulo
                        // 36. For example, byte 200 gives 200 % 36 = 20, which is "U".
                        if (StringUtils.isBlank(recoveryCode)) {
                            CryptoProvider provider = ServiceLocator.cryptoProvider();
                            StringBuilder builder = new StringBuilder("AC-");
                            for (int index = 0; index < 6; index++) {
                                byte[] bytes = provider.generateRandomBytes(1);
                                // An empty random result throws NoSuchElementException.
                                if (bytes.length == 0) {
                                    throw new NoSuchElementException("Array is empty.");
                                }
                                builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt((bytes[0] & 0xff) % 36));
                            }
                            generatedCode.setValue(builder.toString());
                        }
                        // Step 3 is set after any PIN and confirmation that match, whether or not
                        // a code was generated.
                        step.setIntValue(3);
                    }
                }
                return unit;
            }
        }
    }
}
