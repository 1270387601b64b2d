/*
 * Coroutine lambda that reads the signaling state of the PageScroller's peer connection and
 * returns it as its result. invoke builds a fresh instance through create for each call before
 * running it.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SignalingStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PageScroller pageScroller;

    public SignalingStateSuspend(PageScroller pageScroller, Continuation continuation) {
        super(2, continuation);
        this.pageScroller = pageScroller;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SignalingStateSuspend(this.pageScroller, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation gets its own instance, so the continuation state of separate runs is not
        // shared.
        return ((SignalingStateSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before the state is read.
        ResultKt.throwOnFailure(result);
        return this.pageScroller.peerConnection.signalingState();
    }
}
