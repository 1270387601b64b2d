package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Allows one claim at a time. allocateLocked succeeds only while nothing is claimed, and freeLocked clears
 * the claim.
 */
public final class OnceFlagHandler extends AbstractSharedFlowSlot {
	public final AtomicReference claimed = new AtomicReference(null);

	@Override
	public final boolean allocateLocked(Object handlerRequest) {
		AtomicReference claimed = this.claimed;
		if (claimed.get() != null) {
			return false;
		}
		// Any non-null value marks the claim as taken.
		claimed.set(LibraryLambdas.readStatic("kotlinx.coroutines.flow.StateFlowKt", "NONE"));
		return true;
	}

	@Override
	public final Continuation[] freeLocked(Object handlerRequest) {
		this.claimed.set(null);
		// Release always returns the empty continuation array.
		return AbstractSharedFlowKt.EMPTY_RESUMES;
	}
}
