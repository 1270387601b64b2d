/*
 * Carries the suspended state of FeatureRouter.refreshGeofence, keeping the context, the latest
 * result and the resume label between suspensions.
 */
package app.core;

import android.content.Context;

public final class ContextAwareContinuation extends ContinuationImpl {
    public Context context;
    public Object result;
    public int label;
    public final FeatureRouter this$0;

    public ContextAwareContinuation(FeatureRouter featureRouter, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = featureRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks that the call is being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters refreshGeofence with this continuation, whose fields hold the saved context
        // and label.
        return this.this$0.refreshGeofence(null, this);
    }
}
