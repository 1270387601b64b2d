/*
 * Continuation frame for UpdateManager.downloadAndInstall: on resume it stores the result, sets
 * the top bit of state, and calls downloadAndInstall again with null arguments and itself as the
 * continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

public final class SuspendContinuation7 extends ContinuationImpl {
    public Context context;
    public Object result;
    public int state;
    public final UpdateManager owner;

    public SuspendContinuation7(UpdateManager updateManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = updateManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.downloadAndInstall(null, null, null, this);
    }
}
