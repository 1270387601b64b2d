package app.core;

public final class CallbackErrorHandler extends JobAwareHandle {

    public final Callback handler;

    public CallbackErrorHandler(Callback function1) {
        this.handler = function1;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void onCancel(Throwable th) {
        this.handler.invoke(th);
    }
}
