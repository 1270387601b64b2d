/*
 * Answers every window and period query of a media3 Timeline by handing the same arguments to
 * another timeline, and keeps no state beyond that reference. Window navigation and counts stay
 * bound to the inner timeline, while a subclass can reshape what individual periods and windows
 * report.
 */
package app.core;

import androidx.media3.common.Timeline;
import androidx.media3.common.Timeline.Period;

/**
 * Sends every query to the wrapped timeline. Only getIndexOfPeriod, getPeriod, getUidOfPeriod and
 * getWindow are open for subclasses, because the other overrides are final.
 */
public abstract class ForwardingTimeline extends Timeline {
    /**
     * Set once in the constructor and read by every override. Being public, it lets callers and
     * subclasses reach the inner timeline directly.
     */
    public final Timeline wrapped;

    public ForwardingTimeline(Timeline timeline) {
        this.wrapped = timeline;
    }

    @Override
    public final int getFirstWindowIndex(boolean flag) {
        return wrapped.getFirstWindowIndex(flag);
    }

    @Override
    public int getIndexOfPeriod(Object obj) {
        return wrapped.getIndexOfPeriod(obj);
    }

    @Override
    public final int getLastWindowIndex(boolean flag) {
        return wrapped.getLastWindowIndex(flag);
    }

    @Override
    public final int getNextWindowIndex(int index, int option, boolean flag) {
        return wrapped.getNextWindowIndex(index, option, flag);
    }

    @Override
    public Period getPeriod(int index, Period period, boolean flag) {
        return wrapped.getPeriod(index, period, flag);
    }

    @Override
    public final int getPeriodCount() {
        return wrapped.getPeriodCount();
    }

    @Override
    public final int getPreviousWindowIndex(int index, int option, boolean flag) {
        return wrapped.getPreviousWindowIndex(index, option, flag);
    }

    @Override
    public Object getUidOfPeriod(int index) {
        return wrapped.getUidOfPeriod(index);
    }

    @Override
    public Timeline.Window getWindow(int index, Timeline.Window window, long position) {
        return wrapped.getWindow(index, window, position);
    }

    @Override
    public final int getWindowCount() {
        return wrapped.getWindowCount();
    }
}
