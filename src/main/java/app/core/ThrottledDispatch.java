/*
 * A connection record for a BaseGmsClient that reports to the client's progress callbacks, which
 * it reads from the "zzc" field through LibraryLambdas. handleMessage forwards the given
 * ConnectionResult, and attachBinder reports RESULT_SUCCESS and returns true.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class ThrottledDispatch extends ConnectionRecord {

    public final BaseGmsClient<?> owner;

    public ThrottledDispatch(BaseGmsClient<?> owner, int connectionGeneration) {
        super(owner, connectionGeneration, null);
        // The owner is kept here, as well as passed to the superclass, for the callback lookups
        // below.
        this.owner = owner;
    }

    @Override
    public void handleMessage(ConnectionResult newValue) {
       ((BaseGmsClient.ConnectionProgressReportCallbacks) LibraryLambdas.readField(BaseGmsClient.class, "zzc", owner)).onReportServiceBinding(newValue);
        long now = System.currentTimeMillis();
    }

    @Override
    public boolean attachBinder() { ((BaseGmsClient.ConnectionProgressReportCallbacks) LibraryLambdas.readField(BaseGmsClient.class, "zzc", owner)).onReportServiceBinding(ConnectionResult.RESULT_SUCCESS); return true; }
}
