/*
 * Mutable property reference named offsetSecondsOfMinute that reads and writes the patch field of
 * a TriStateVersion; one shared instance is built in the static initializer.
 */
package app.core;

public final class OffsetSecondsOfMinuteProperty extends MutablePropertyRef {
	public static final OffsetSecondsOfMinuteProperty instance;

	public OffsetSecondsOfMinuteProperty(final Class owner, final String name, final String signature, final int flags) {
		super(owner, name, signature, flags);
	}

	/**
	 * A receiver that is not a TriStateVersion, or a value that is not an Integer, fails with
	 * ClassCastException.
	 */
	@Override
	public final void set(final Object receiver, final Object value) {
		((TriStateVersion) receiver).patch = (Integer) value;
	}

	@Override
	public final Object get(final Object receiver) {
		return ((TriStateVersion) receiver).patch;
	}

	static {
		instance = new OffsetSecondsOfMinuteProperty(TriStateVersion.class,
				"offsetSecondsOfMinute",
				"getOffsetSecondsOfMinute()Ljava/lang/Integer;", 0);
	}
}
