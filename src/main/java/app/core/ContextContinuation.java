/*
 * Suspend frame for FeatureRouter.updateLocation. On resumption it keeps the result in result and
 * calls updateLocation again with a null argument and this frame.
 */
package app.core;

import android.content.Context;

public final class ContextContinuation extends SuspendFrame {
    public Context context;
    public final FeatureRouter router;
    public int label;
    public Object result;

    public ContextContinuation(FeatureRouter featureRouter, SuspendFrame completion) {
        super(completion);
        this.router = featureRouter;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.router.updateLocation(null, this);
    }
}
