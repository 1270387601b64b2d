/*
 * Flag handler that a caller claims by storing a marker value. tryClaim succeeds only while the
 * reference is empty, and release clears it and returns an empty set of continuations to resume.
 */
package app.core;

import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceFlagHandler extends FlagHandler {
	public final AtomicReference claimed = new AtomicReference(null);

	@Override
	public final boolean tryClaim(HandlerRequest handlerRequest) {
		AtomicReference claimed = this.claimed;
		if (claimed.get() != null) {
			return false;
		}
		claimed.set(StateFlowFactory.DEFAULT_VALUE);
		return true;
	}

	@Override
	public final Continuation[] release(HandlerRequest handlerRequest) {
		this.claimed.set(null);
		return PermissionChecker.EMPTY_CONTINUATIONS;
	}
}
