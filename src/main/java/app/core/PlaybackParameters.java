/*
 * Immutable pair of playback speed and pitch, both required to be positive. UNITY holds the
 * normal-rate value of 1 for both.
 */
package app.core;

import java.util.Locale;

public final class PlaybackParameters {
	public static final PlaybackParameters UNITY = new PlaybackParameters(1.0f, 1.0f);
	public final float pitch;
	public final int roundedSpeed;
	public final float speed;

	static {
		// Calls intToStringMaxRadix for 0 and 1 once at class load and discards the results.
		androidx.media3.common.util.Util.intToStringMaxRadix(0);
		androidx.media3.common.util.Util.intToStringMaxRadix(1);
	}

	public PlaybackParameters(float speed, float pitch) {
		// A zero or negative speed or pitch fails the argument check before any field is set.
		CoroutineLauncher.checkArgument(speed > 0.0f);
		CoroutineLauncher.checkArgument(pitch > 0.0f);
		this.speed = speed;
		this.pitch = pitch;
		// roundedSpeed is the speed in thousandths, rounded; for example, 1.5 gives 1500 and
		// 0.3333 gives 333.
		this.roundedSpeed = Math.round(speed * 1000.0f);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || PlaybackParameters.class != obj.getClass()) {
			return false;
		}
		PlaybackParameters playbackParameters = (PlaybackParameters) obj;
		// Uses exact float comparison; roundedSpeed is not compared because it is derived from
		// speed.
		return this.speed == playbackParameters.speed && this.pitch == playbackParameters.pitch;
	}

	@Override
	public final int hashCode() {
		// Uses the usual 17 and 31 fold, (17*31 + bits of speed)*31 + bits of pitch, since 17*31
		// is 527.
		return Float.floatToRawIntBits(this.pitch) + ((Float.floatToRawIntBits(this.speed) + 527) * 31);
	}

	@Override
	public final String toString() {
		Object[] args = {Float.valueOf(this.speed), Float.valueOf(this.pitch)};
		int sdkInt = androidx.media3.common.util.Util.SDK_INT;
		// Locale.US keeps a dot as the decimal separator, and each value prints to two places, for
		// example speed=1.50.
		return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", args);
	}
}
