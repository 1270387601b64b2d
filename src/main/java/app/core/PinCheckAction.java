/*
 * Validates a PIN form each time it is invoked, and either writes the first failing rule's message
 * to errorState or launches SubmitFormCoroutine in the given scope. The constructor only stores
 * the shared Compose states, message strings and collaborators. invoke checks input, then
 * firstInput, then confirmInput's length, then whether confirmInput equals originalInput, and
 * stops at the first failure. Every path returns UnitValue.INSTANCE, and only the path where all
 * checks pass sets readyState to true before launching.
 */
package app.core;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class PinCheckAction implements Lambda0 {
    /**
     * Written to errorState when firstInput is blank.
     */
    public final String requiredMessage;
    public final MutableIntState attemptCount;
    public final MutableState flagState;
    public final MutableState resultState;
    public final MutableState input;
    /**
     * allDigitsMessage and nonDigitMessage both report a confirmInput that is too short; which one
     * is used depends on whether it holds a non-digit character.
     */
    public final String allDigitsMessage;
    public final String nonDigitMessage;
    public final MutableState busyState;
    public final String mismatchMessage;
    public final LaunchScope scope;
    public final String emptyMessage;
    public final String invalidMessage;
    public final MutableState errorState;
    public final MutableState firstInput;
    public final MutableState confirmInput;
    /**
     * Compared with confirmInput as the last check before submission.
     */
    public final MutableState originalInput;
    public final MutableState readyState;
    public final String key;
    public final ChatUser repository;
    public final String accountId;
    public final String deviceId;
    public final InputState navigator;
    public final Lambda0 onSuccess;
    public final MutableState loadingState;
    public final String promptTitle;
    public final String promptBody;
    public final String promptHint;

    public PinCheckAction(MutableIntState attemptCount, MutableState input, MutableState errorState, MutableState firstInput, MutableState confirmInput, MutableState originalInput, MutableState readyState, MutableState loadingState, MutableState busyState, MutableState resultState, MutableState flagState, String requiredMessage, String allDigitsMessage, String nonDigitMessage, String mismatchMessage, String emptyMessage, String invalidMessage, String key, String accountId, String deviceId, String promptTitle, String promptBody, String promptHint, LaunchScope scope, ChatUser repository, Lambda0 onSuccess, InputState navigator) {
        this.attemptCount = attemptCount;
        this.input = input;
        this.errorState = errorState;
        this.firstInput = firstInput;
        this.confirmInput = confirmInput;
        this.originalInput = originalInput;
        this.readyState = readyState;
        this.loadingState = loadingState;
        this.busyState = busyState;
        this.resultState = resultState;
        this.flagState = flagState;
        this.requiredMessage = requiredMessage;
        this.allDigitsMessage = allDigitsMessage;
        this.nonDigitMessage = nonDigitMessage;
        this.mismatchMessage = mismatchMessage;
        this.emptyMessage = emptyMessage;
        this.invalidMessage = invalidMessage;
        this.key = key;
        this.accountId = accountId;
        this.deviceId = deviceId;
        this.promptTitle = promptTitle;
        this.promptBody = promptBody;
        this.promptHint = promptHint;
        this.scope = scope;
        this.repository = repository;
        this.onSuccess = onSuccess;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        String inputError;
        String raw = (String) this.input.getValue();
        // A blank input takes precedence over a pattern mismatch, so "   " yields emptyMessage
        // rather than invalidMessage.
        if (StringChecks.isBlank(raw)) {
            inputError = this.emptyMessage;
        } else {
            inputError = BackupStatus.pinConfirmPattern.matches(raw) ? null : this.invalidMessage;
        }
        String msgInput = inputError;
        // The same blank and pattern test runs again on a fresh read of input, so the message
        // stored is the one for the rule that failed.
        if (msgInput != null) {
            MutableState mutableState = this.errorState;
            String raw2 = (String) this.input.getValue();
            if (StringChecks.isBlank(raw2)) {
                msgInput = this.emptyMessage;
            } else if (BackupStatus.pinConfirmPattern.matches(raw2)) {
                msgInput = null;
            } else {
                msgInput = this.invalidMessage;
            }
            mutableState.setValue(msgInput);
            return UnitValue.INSTANCE;
        }
        String raw3 = (String) this.firstInput.getValue();
        if (StringChecks.isBlank(raw3)) {
            this.errorState.setValue(this.requiredMessage);
            return UnitValue.INSTANCE;
        }
        String raw4 = (String) this.confirmInput.getValue();
        // The length is measured on confirmInput, not on input or firstInput.
        int length = raw4.length();
        PolicyBundle bundle = FlagSourceProvider.findBundle();
        // A policy can only raise the minimum length above 6
        if (length < Math.max(bundle != null ? bundle.getInt(SecurityPolicies.pinMinLength) : 6, 6)) {
            String msg = (String) this.confirmInput.getValue();
            msgInput = this.allDigitsMessage;
            // Scans until the first non-digit. "12a4" yields nonDigitMessage, while "1234" keeps
            // allDigitsMessage because it is only too short.
            for (int index = 0; index < msg.length(); index++) {
                if (!Character.isDigit(msg.charAt(index))) {
                    msgInput = this.nonDigitMessage;
                    break;
                }
            }
            this.errorState.setValue(msgInput);
            return UnitValue.INSTANCE;
        } else if (!ObjectChecks.areEqual((String) this.confirmInput.getValue(), (String) this.originalInput.getValue())) {
            this.errorState.setValue(this.mismatchMessage);
            return UnitValue.INSTANCE;
        } else {
            // readyState is set before the launch, so it is already true when the coroutine
            // starts.
            this.readyState.setValue(Boolean.TRUE);
            // The coroutine receives the form states and the stored messages, so it can update the
            // same UI state that this validation uses.
            CoroutineLauncher.launch(this.scope, null, null, new SubmitFormCoroutine(this.key, this.input, this.firstInput, this.confirmInput, this.repository, this.accountId, this.deviceId, this.navigator, this.onSuccess, this.readyState, this.loadingState, this.busyState, this.resultState, this.promptTitle, this.promptBody, this.promptHint, this.attemptCount, this.flagState, this.errorState, null), 3);
            return UnitValue.INSTANCE;
        }
    }
}
