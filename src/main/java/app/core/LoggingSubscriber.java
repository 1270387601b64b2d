/*
 * ChannelCoroutine that closes its channel when the coroutine ends, so consumers of the channel
 * see completion or failure.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;

public final class LoggingSubscriber extends ChannelCoroutine implements CombinedListener2 {
    public LoggingSubscriber(CoroutineContext source, Channel flow2, boolean z, boolean z2) {
        super(source, flow2, z, z2);
    }

    @Override
    public final void onCancelled(Throwable th, boolean z) {
        // On cancellation, the channel is closed with the cause. If close returns false because
        // the channel was already closed, and z is false, the exception goes to the context's
        // coroutine exception handler so that it is not lost.
        if (!this.get_channel().close(th) && !z) {
            CoroutineExceptionHandlerKt.handleCoroutineException(this.getContext(), th);
        }
    }

    @Override
    public final void onCompleted(Object obj) {
        Unit unit = (Unit) obj;
        // Normal completion closes the channel without a cause. The Unit result is only cast and
        // is never used.
        this.get_channel().close(null);
    }
}
