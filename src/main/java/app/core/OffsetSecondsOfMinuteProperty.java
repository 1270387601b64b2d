package app.core;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class OffsetSecondsOfMinuteProperty extends MutablePropertyReference1Impl {
	public static final OffsetSecondsOfMinuteProperty instance;

	/**
	 * Property reference named offsetSecondsOfMinute; get and set use TriStateVersion.third.
	 */
	public OffsetSecondsOfMinuteProperty(final Class owner, final String name, final String signature, final int flags) {
		super(owner, name, signature, flags);
	}

	/**
	 * value must be an Integer or null, or the cast throws.
	 */
	@Override
	public final void set(final Object receiver, final Object value) {
		((TriStateVersion) receiver).third = (Integer) value;
	}

	@Override
	public final Object get(final Object receiver) {
		return ((TriStateVersion) receiver).third;
	}

	static {
		instance = new OffsetSecondsOfMinuteProperty(TriStateVersion.class,
				"offsetSecondsOfMinute",
				"getOffsetSecondsOfMinute()Ljava/lang/Integer;", 0);
	}
}
