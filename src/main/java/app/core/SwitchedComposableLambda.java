/*
 * One Function2 class standing in for four notification toggles, chosen by kind. Each call passes
 * the same owner and state, plus the composer and the change flags unboxed from the Integer
 * argument.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class SwitchedComposableLambda implements Function2 {
	public final byte kind;
	public final NotificationPrefsSource owner;
	public final MutableState state;

	public SwitchedComposableLambda(final NotificationPrefsSource owner, final MutableState state, final byte kind) {
		this.kind = kind;
		this.owner = owner;
		this.state = state;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		final byte kind;
		kind = this.kind;
		final int param = ((Integer) changed).intValue();
		// Kind 0 gives the message toggle, 1 voice note and 2 call; 3 and any other value fall
		// through to the vibration toggle.
		switch (kind) {
			case 0:
				return NotificationSettingsScreenKt
						.messageToggle(this.owner, this.state, (Composer) composer, param);
			case 1:
				return NotificationSettingsScreenKt
						.voiceNoteToggle(this.owner, this.state, (Composer) composer, param);
			case 2:
				return NotificationSettingsScreenKt
						.renderCallToggle(this.owner, this.state, (Composer) composer, param);
			default:
				return NotificationSettingsScreenKt
						.vibrationToggle(this.owner, this.state, (Composer) composer, param);
		}
	}
}
