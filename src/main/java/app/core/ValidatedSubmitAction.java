/*
 * Handles submitted text for a screen whose state lives in six MutableState fields. The input is
 * trimmed first. Blank input only puts the fallback into the value state. Otherwise the loading
 * flag is set, the value and message are cleared, and three boolean flags are set to false. Then a
 * LinkValidationJob is launched in the scope with the same states, the repository and the source.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ValidatedSubmitAction implements Function1 {
	public final byte kind;
	public final String fallbackValue;
	public final CoroutineScope scope;
    public final MutableState valueState;
    public final MutableState loadingState;
    public final MutableState messageState;
    public final MutableState readyState;
    public final MutableState enabledState;
    public final MutableState busyState;
    public final ContactStore repository;
    public final String source;

  public ValidatedSubmitAction(String fallbackValue, CoroutineScope scope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, ContactStore repository, String source, byte kind) {
    this.kind = kind;
	this.fallbackValue = fallbackValue;
    this.scope = scope;
    this.valueState = mutableState;
    this.loadingState = mutableState2;
    this.messageState = mutableState3;
    this.readyState = mutableState4;
    this.enabledState = mutableState5;
    this.busyState = mutableState6;
    this.repository = repository;
    this.source = source;
  }


  @Override
  public final Object invoke(Object arg) {
	// The two branches differ only in the last LinkValidationJob argument. Kind 0 passes 0, and
	// every other kind passes 1.
	switch (kind) {
	case 0:
	{
	// The argument must be a String, or the cast throws. Trimming means input of only spaces
	// counts as blank. For example, "  " becomes empty and shows the fallback.
	final String value = StringsKt.trim((CharSequence) (String) arg).toString();
    if (StringUtils2.isBlank(value)) {
      valueState.setValue(fallbackValue);
    } else {
      // All states are reset before the job is launched, so nothing the job writes later is
      // overwritten by this reset.
      loadingState.setValue(Boolean.TRUE);
      valueState.setValue(null);
      messageState.setValue(null);
      readyState.setValue(Boolean.FALSE);
      enabledState.setValue(Boolean.FALSE);
      busyState.setValue(Boolean.FALSE);
      // The trimmed text is sent to the job, not the raw input.
      CoroutineLauncher.launch(scope, null, null, new LinkValidationJob(value, loadingState, repository, messageState, busyState, source, valueState, null, (byte)0), 3);
    }
	}
    // Returns Unit whether or not a job was launched.
    return Unit.INSTANCE;
	default:
	{
	final String value = StringsKt.trim((CharSequence) (String) arg).toString();
    if (StringUtils2.isBlank(value)) {
      valueState.setValue(fallbackValue);
    } else {
      loadingState.setValue(Boolean.TRUE);
      valueState.setValue(null);
      messageState.setValue(null);
      readyState.setValue(Boolean.FALSE);
      enabledState.setValue(Boolean.FALSE);
      busyState.setValue(Boolean.FALSE);
      // Same work as kind 0, except the job is built with variant byte 1.
      CoroutineLauncher.launch(scope, null, null, new LinkValidationJob(value, loadingState, repository, messageState, busyState, source, valueState, null, (byte)1), 3);
    }
	}
    return Unit.INSTANCE;
	}}
}
