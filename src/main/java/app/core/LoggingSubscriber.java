package app.core;

import kotlin.Unit;

public final class LoggingSubscriber extends CoroutineBase implements CombinedListener2 {
    public LoggingSubscriber(ScopeContext source, Flow2 flow2, boolean z, boolean z2) {
        super(source, flow2, z, z2);
    }

    @Override
    public final void onError(boolean z, Throwable th) {
        // th reaches the handler only if the channel refused it as a cancel cause and z is false.
        if (!this.channel.cancel(false, th) && !z) {
            BundleFactory.handleCoroutineException(this.context, th);
        }
    }

    @Override
    public final void onNext(Object obj) {
        Unit unit = (Unit) obj;
        // Closes normally on the first value.
        this.channel.close(null);
    }
}
