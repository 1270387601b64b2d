/*
 * Audio device event for a wired headset whose name is always "Wired Headset". Equality and
 * hashing use only that name, so all instances are equal.
 */
package app.core;

public final class WiredHeadsetDevice extends AbstractEvent {
	public final String name;

	public WiredHeadsetDevice() {
		this.name = "Wired Headset";
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		return (obj instanceof WiredHeadsetDevice) && this.name.equals(((WiredHeadsetDevice) obj).name);
	}

	@Override
	public final int hashCode() {
		return this.name.hashCode();
	}

	@Override
	public final String toString() {
		// Renders as WiredHeadset(name=Wired Headset).
		return StringJoiner.joinPair(new StringBuilder("WiredHeadset(name="), this.name, ")");
	}
}
