/*
 * Two-argument function reference that builds a semaphore segment.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class SegmentFactory extends ReflectiveFunctionRef implements Function2 {
    public static final SegmentFactory CREATE_SEGMENT = new SegmentFactory(2, SemaphoreSettings.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the segment id, unboxed from any Number. It is passed with the
        // previous segment and a trailing 0 to LibraryLambdas.construct.
        long id = ((Number) obj).longValue();
        return LibraryLambdas.construct("kotlinx.coroutines.sync.SemaphoreSegment", id, obj2, 0);
    }

	public SegmentFactory(int arity, Class cls, String name, String signature, int flags) {
		super(arity, cls, name, signature, flags);
	}
}
