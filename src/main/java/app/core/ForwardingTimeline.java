/*
 * Wraps another Timeline and answers every query by delegating to it with the same arguments. The
 * six final methods always forward. b, f, l and m stay overridable, so a subclass can change
 * object lookup, periods, ids or windows while keeping the rest of the wrapped timeline's
 * behaviour.
 */
package app.core;

public abstract class ForwardingTimeline extends Timeline {
    /**
     * Set once by the constructor; a null timeline fails on the first forwarded call.
     */
    public final Timeline wrapped;

    public ForwardingTimeline(Timeline timeline) {
        this.wrapped = timeline;
    }

    @Override
    public final int a(boolean flag) {
        return wrapped.a(flag);
    }

    @Override
    public int b(Object obj) {
        return wrapped.b(obj);
    }

    @Override
    public final int c(boolean flag) {
        return wrapped.c(flag);
    }

    @Override
    public final int e(int index, int option, boolean flag) {
        return wrapped.e(index, option, flag);
    }

    @Override
    public Period f(int index, Period period, boolean flag) {
        return wrapped.f(index, period, flag);
    }

    @Override
    public final int h() {
        return wrapped.h();
    }

    @Override
    public final int k(int index, int option, boolean flag) {
        return wrapped.k(index, option, flag);
    }

    @Override
    public Object l(int index) {
        return wrapped.l(index);
    }

    @Override
    public TimelineWindow m(int index, TimelineWindow window, long position) {
        return wrapped.m(index, window, position);
    }

    @Override
    public final int o() {
        return wrapped.o();
    }
}
