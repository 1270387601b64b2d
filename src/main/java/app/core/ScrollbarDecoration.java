/*
 * Fast-scroll thumbs and tracks for a RecyclerView. The constructor sizes each bar to at least
 * defaultWidth, hooks up a fade animator, and attaches itself and a ScrollbarListener to the given
 * RecyclerView. setState moves between states 0, 1 and 2: it presses the vertical thumb in state 2
 * and posts hideRunnable after a delay when leaving it, while showScrollbar fades the bars in
 * through fadeAnimator. The hit tests read thumb sizes, centres and recyclerViewWidth/Height,
 * which no method in this class assigns.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ScrollbarDecoration {
    public static final int[] PRESSED_STATE_SET = {16842919};
    public static final int[] EMPTY_STATE_SET = new int[0];
    public final StateListDrawable horizontalThumbDrawable;
    public final Drawable horizontalTrackDrawable;
    public final StateListDrawable verticalThumbDrawable;
    public final Drawable verticalTrackDrawable;
    public final int verticalThumbWidth;
    public final int verticalTrackWidth;
    public final int horizontalThumbHeight;
    public final int horizontalTrackHeight;
    public final int verticalMargin;
    public final int horizontalMargin;
    public final int[] verticalThumbPosition = new int[2];
    public final int[] horizontalThumbPosition = new int[2];
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    /**
     * Starts at 0; showScrollbar sets it to 1 and begins a fade-in only from 0 or 3.
     */
    public byte animationState = 0;
    public final DispatchRunnable hideRunnable = new DispatchRunnable(this, (byte) 3);
    public RecyclerView recyclerView = null;
    /**
     * The last value passed to setState, compared against the new value before it is overwritten.
     */
    public byte state = 0;
    public byte hideState = 0;
    public int verticalThumbHeight;
    public int verticalThumbCenterY;
    public float verticalDragY;
    public int horizontalThumbWidth;
    public int horizontalThumbCenterX;
    public float horizontalDragX;
    public int recyclerViewWidth = 0;
    public int recyclerViewHeight = 0;
    public boolean verticalDragging = false;
    public boolean horizontalDragging = false;

    public ScrollbarDecoration(RecyclerView recyclerView, StateListDrawable verticalThumbDrawable, Drawable verticalTrackDrawable, StateListDrawable horizontalThumbDrawable, Drawable horizontalTrackDrawable, int defaultWidth, int verticalMargin, int horizontalMargin) {
        ScrollbarListener scrollListener = new ScrollbarListener(this);
        this.verticalThumbDrawable = verticalThumbDrawable;
        this.verticalTrackDrawable = verticalTrackDrawable;
        this.horizontalThumbDrawable = horizontalThumbDrawable;
        this.horizontalTrackDrawable = horizontalTrackDrawable;
        // Each size is the larger of defaultWidth and the drawable's intrinsic width. With
        // defaultWidth 8, a 4-pixel drawable gives 8, and a drawable reporting -1 for no intrinsic
        // size also gives 8.
        this.verticalThumbWidth = Math.max(defaultWidth, verticalThumbDrawable.getIntrinsicWidth());
        this.verticalTrackWidth = Math.max(defaultWidth, verticalTrackDrawable.getIntrinsicWidth());
        this.horizontalThumbHeight = Math.max(defaultWidth, horizontalThumbDrawable.getIntrinsicWidth());
        this.horizontalTrackHeight = Math.max(defaultWidth, horizontalTrackDrawable.getIntrinsicWidth());
        this.verticalMargin = verticalMargin;
        this.horizontalMargin = horizontalMargin;
        verticalThumbDrawable.setAlpha(255);
        verticalTrackDrawable.setAlpha(255);
        fadeAnimator.addListener(new ScrollbarAnimatorListener(this));
        fadeAnimator.addUpdateListener(new ScrollbarAnimatorUpdateListener(this));
        // The field is still null at this point, so a null argument returns here and nothing is
        // attached.
        RecyclerView previous = this.recyclerView;
        if (previous == recyclerView) {
            return;
        }
        // Detach from the previously attached RecyclerView.
        if (previous != null) {
            ArrayList decorations = previous.v;
            LayoutHost layoutHost = previous.t;
            if (layoutHost != null) {
                layoutHost.checkNotInLayoutOrScroll("Cannot remove item decoration during a scroll  or layout");
            }
            decorations.remove(this);
            if (decorations.isEmpty()) {
                // willNotDraw goes back on only when no decorations remain and the overscroll mode
                // equals 2.
                previous.setWillNotDraw(previous.getOverScrollMode() == 2);
            }
            previous.K();
            previous.requestLayout();
            RecyclerView attached = this.recyclerView;
            attached.w.remove(this);
            if (attached.x == this) {
                attached.x = null;
            }
            ArrayList listeners = this.recyclerView.A0;
            if (listeners != null) {
                listeners.remove(scrollListener);
            }
            this.recyclerView.removeCallbacks(hideRunnable);
        }
        this.recyclerView = recyclerView;
        ArrayList decorations = recyclerView.v;
        LayoutHost layoutHost = recyclerView.t;
        if (layoutHost != null) {
            layoutHost.checkNotInLayoutOrScroll("Cannot add item decoration during a scroll  or layout");
        }
        // The first decoration switches willNotDraw off so that the RecyclerView's draw pass runs.
        if (decorations.isEmpty()) {
            recyclerView.setWillNotDraw(false);
        }
        decorations.add(this);
        recyclerView.K();
        recyclerView.requestLayout();
        this.recyclerView.w.add(this);
        RecyclerView attached = this.recyclerView;
        ArrayList listeners = attached.A0;
        // The A0 list is created on first use before the listener is added.
        if (listeners == null) {
            listeners = new ArrayList<>();
            attached.A0 = listeners;
        }
        listeners.add(scrollListener);
    }

    /**
     * Maps a thumb move along range onto a content scroll. Example: range [100, 500], totalLength
     * 2000, viewLength 1000, a move from 200 to 240 and currentOffset 300 give delta 40/400*1000 =
     * 100, and 300+100 < 1000, so 100 is returned. A move that would leave [0, scrollableLength)
     * returns 0 rather than a clamped value.
     */
    public static int computeScrollOffset(float oldPosition, float newPosition, int[] range, int totalLength, int currentOffset, int viewLength) {
        int rangeLength = range[1] - range[0];
        // A zero-length range would mean dividing by zero, so no scroll is reported.
        if (rangeLength == 0) {
            return 0;
        }
        int scrollableLength = totalLength - viewLength;
        int delta = (int) (((newPosition - oldPosition) / rangeLength) * scrollableLength);
        int newOffset = currentOffset + delta;
        if (newOffset < scrollableLength && newOffset >= 0) {
            return delta;
        }
        return 0;
    }

    /**
     * Checks the vertical thumb's column. With layoutDirection 1 (right-to-left), x must lie
     * within verticalThumbWidth of the left edge; otherwise it must lie within that width of the
     * right edge, so width 1080 and thumb 24 need x ≥ 1056. y must lie within half of
     * verticalThumbHeight of verticalThumbCenterY, with both ends inclusive.
     */
    public final boolean isPointOnHorizontalThumb(float x, float y) {
        RecyclerView recyclerView = this.recyclerView;
        WeakHashMap weakHashMap = ViewCompatState.viewMap;
        int layoutDirection = recyclerView.getLayoutDirection();
        int width = this.verticalThumbWidth;
        if (layoutDirection == 1) {
            if (x > width) {
                return false;
            }
        } else if (x < this.recyclerViewWidth - width) {
            return false;
        }
        int centerY = this.verticalThumbCenterY;
        int height = this.verticalThumbHeight;
        if (y < centerY - (height / 2) || y > (height / 2) + centerY) {
            return false;
        }
        return true;
    }

    /**
     * Requires y in the bottom strip horizontalThumbHeight tall, then x within half of
     * horizontalThumbWidth of horizontalThumbCenterX; layout direction is not considered.
     */
    public final boolean isPointOnVerticalThumb(float x, float y) {
        if (y < this.recyclerViewHeight - this.horizontalThumbHeight) {
            return false;
        }
        int centerX = this.horizontalThumbCenterX;
        int width = this.horizontalThumbWidth;
        if (x < centerX - (width / 2) || x > (width / 2) + centerX) {
            return false;
        }
        return true;
    }

    public final void setState(int newState) {
        RecyclerView recyclerView = this.recyclerView;
        DispatchRunnable dispatchRunnable = this.hideRunnable;
        Drawable drawable = this.verticalThumbDrawable;
        // Entering state 2 from another state presses the thumb drawable and cancels any pending
        // hide.
        if (newState == 2 && this.state != 2) {
            drawable.setState(PRESSED_STATE_SET);
            recyclerView.removeCallbacks(dispatchRunnable);
        }
        // State 0 only redraws; any other state starts a fade-in.
        if (newState == 0) {
            recyclerView.invalidate();
        } else {
            showScrollbar();
        }
        // Leaving state 2 clears the pressed look and schedules a hide after 1200 ms; otherwise,
        // moving to or staying in state 1 schedules it after 1500 ms. Removing callbacks first
        // keeps at most one hide pending.
        if (this.state == 2 && newState != 2) {
            drawable.setState(EMPTY_STATE_SET);
            recyclerView.removeCallbacks(dispatchRunnable);
            recyclerView.postDelayed(dispatchRunnable, 1200L);
        } else if (newState == 1) {
            recyclerView.removeCallbacks(dispatchRunnable);
            recyclerView.postDelayed(dispatchRunnable, 1500L);
        }
        // Written last because the checks above compare against the previous state.
        this.state = (byte) newState;
    }

    public final void showScrollbar() {
        ValueAnimator valueAnimator = this.fadeAnimator;
        byte current = this.animationState;
        // A fade-in starts only from 0 or 3. From 3 the running animation is cancelled first, and
        // any other state returns, leaving the current animation alone.
        if (current != 0) {
            if (current != 3) {
                return;
            }
            valueAnimator.cancel();
        }
        this.animationState = 1;
        // Starting from the current animated value lets a cancelled fade continue from its present
        // level instead of jumping. The run takes 500 ms with no start delay.
        valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 1.0f);
        valueAnimator.setDuration(500L);
        valueAnimator.setStartDelay(0L);
        valueAnimator.start();
    }
}
