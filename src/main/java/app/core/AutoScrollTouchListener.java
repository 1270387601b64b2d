/*
 * Drives edge auto-scrolling of a ScrollableListView from touches on a view. Each down or move
 * turns the pointer's depth into a band along each edge into a signed velocity per axis, which
 * onTouch stores in the shared FadeEnvelope: startLevel is horizontal and endLevel is vertical.
 * When no run is active and canScrollList finds room vertically, a DispatchRunnable built with
 * this listener is started at once or posted after the tap timeout. Up and cancel go to
 * runAnimationStep. The flags animating and pendingStart gate every restart.
 */
package app.core;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

public final class AutoScrollTouchListener implements View.OnTouchListener {
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    public DispatchRunnable scroller;
    /**
     * Cleared on each down, so the first start after a new touch waits delayMillis; once it is
     * set, later starts run inline.
     */
    public boolean animationStarted;
    /**
     * Set just before each start; while it is true, runAnimationStep only clears animating and
     * leaves the envelope untouched.
     */
    public boolean pendingStart;
    public boolean touchDown;
    /**
     * While true, onTouch starts no other run, and computeEdgeRatio counts a pointer outside the
     * view as full edge depth.
     */
    public boolean animating;
    /**
     * Starts false; until it is set, onTouch ignores every event.
     */
    public boolean enabled;
    public final FadeEnvelope scrollState;
    public final AccelerateInterpolator interpolator;
    /**
     * Index 0 is the horizontal axis and 1 the vertical one in all five per-axis arrays.
     */
    public final float[] relativeEdges;
    public final float[] maxDistances;
    public final float[] speedMultipliers;
    public final float[] minVelocities;
    public final float[] maxVelocities;
    public final ScrollableListView listView;
    public final int delayMillis;
    public final ScrollableListView listViewRef;

    public AutoScrollTouchListener(ScrollableListView listView) {
        FadeEnvelope envelope = new FadeEnvelope();
        envelope.startTime = Long.MIN_VALUE;
        envelope.plateauStart = -1;
        envelope.peakTime = 0L;
        this.scrollState = envelope;
        this.interpolator = new AccelerateInterpolator();
        this.relativeEdges = new float[] {0.0f, 0.0f};
        this.maxDistances = new float[] {Float.MAX_VALUE, Float.MAX_VALUE};
        this.speedMultipliers = new float[] {0.0f, 0.0f};
        this.minVelocities = new float[] {0.0f, 0.0f};
        this.maxVelocities = new float[] {Float.MAX_VALUE, Float.MAX_VALUE};
        this.listView = listView;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Limits scale with density, rounded to whole units, then divided by 1000: at density 2.0,
        // 1575 * 2 + 0.5 truncates to 3150, which gives 3.15, and the minimum is 630 / 1000 =
        // 0.63.
        float maxVelocity = (int) ((1575.0f * density) + 0.5f);
        this.maxVelocities[0] = maxVelocity / 1000.0f;
        this.maxVelocities[1] = maxVelocity / 1000.0f;
        float minVelocity = (int) ((density * 315.0f) + 0.5f);
        this.minVelocities[0] = minVelocity / 1000.0f;
        this.minVelocities[1] = minVelocity / 1000.0f;
        this.maxDistances[0] = Float.MAX_VALUE;
        this.maxDistances[1] = Float.MAX_VALUE;
        // Edge bands are 20% of the view; with maxDistances at Float.MAX_VALUE the band is never
        // capped.
        this.relativeEdges[0] = 0.2f;
        this.relativeEdges[1] = 0.2f;
        this.speedMultipliers[0] = 0.001f;
        this.speedMultipliers[1] = 0.001f;
        this.delayMillis = TAP_TIMEOUT;
        this.scrollState.rampDuration = 500;
        this.scrollState.delayDuration = 500;
        this.listViewRef = listView;
    }

    /**
     * NaN comes back unchanged, because both comparisons are false.
     */
    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        return value < min ? min : value;
    }

    /**
     * The band is relativeEdges times srcSize. Depth into the far band minus depth into the near
     * band gives a ratio in [-1, 1], which the AccelerateInterpolator shapes before it is scaled
     * by speedMultiplier times dstSize and clamped in magnitude. Example: srcSize 1000 gives a 200
     * band, and coordinate 950 gives 1 - 50/200 = 0.75. That squares to 0.5625, times 0.001 * 1000
     * stays 0.5625, and it is raised to the minimum 0.63 at density 2.0.
     */
    public final float computeAxisVelocity(float coordinate, float srcSize, float dstSize, int axis) {
        float interpolated;
        float edgeSize = clamp(this.relativeEdges[axis] * srcSize, 0.0f, this.maxDistances[axis]);
        float leadingRatio = computeEdgeRatio(coordinate, edgeSize);
        float ratio = computeEdgeRatio(srcSize - coordinate, edgeSize) - leadingRatio;
        // A negative ratio means the pointer is nearer coordinate 0; the magnitude is interpolated
        // and the sign restored.
        if (ratio < 0.0f) {
            interpolated = -this.interpolator.getInterpolation(-ratio);
            ratio = clamp(interpolated, -1.0f, 1.0f);
        } else if (!(ratio > 0.0f)) {
            ratio = 0.0f;
        } else {
            interpolated = this.interpolator.getInterpolation(ratio);
            ratio = clamp(interpolated, -1.0f, 1.0f);
        }
        // Outside both bands the result is exactly 0, skipping the minimum clamp that would force
        // a nonzero speed.
        if (ratio == 0.0f) {
            return 0.0f;
        }
        float speedMultiplier = this.speedMultipliers[axis];
        float minVelocity = this.minVelocities[axis];
        float maxVelocity = this.maxVelocities[axis];
        float targetVelocity = speedMultiplier * dstSize;
        if (ratio > 0.0f) {
            return clamp(ratio * targetVelocity, minVelocity, maxVelocity);
        }
        return -clamp((-ratio) * targetVelocity, minVelocity, maxVelocity);
    }

    /**
     * Depth is 1 at the edge and falls linearly to 0 at edgeSize. A zero band returns 0 before any
     * division. A negative distance, with the pointer past the edge, counts as 1 only while
     * animating, and as 0 otherwise.
     */
    public final float computeEdgeRatio(float distance, float edgeSize) {
        if (edgeSize == 0.0f) {
            return 0.0f;
        }
        if (distance < edgeSize) {
            if (distance >= 0.0f) {
                return 1.0f - (distance / edgeSize);
            }
            if (this.animating) {
                return 1.0f;
            }
        }
        return 0.0f;
    }

    /**
     * If a start is still pending, only animating is cleared. Otherwise the time since startTime,
     * clamped to [0, delayDuration], becomes plateauDuration: 800 elapsed with 500 gives 500, and
     * a negative gap gives 0. Then levelAt supplies plateauLevel and now becomes plateauStart.
     */
    public final void runAnimationStep() {
        if (this.pendingStart) {
            this.animating = false;
            return;
        }
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        int elapsed = (int) (currentAnimationTimeMillis - this.scrollState.startTime);
        FadeEnvelope fadeEnvelope = this.scrollState;
        short s = fadeEnvelope.delayDuration;
        int i = elapsed > s ? s : elapsed >= 0 ? elapsed : 0;
        fadeEnvelope.plateauDuration = i;
        FadeEnvelope fadeEnvelope2 = this.scrollState;
        fadeEnvelope2.plateauLevel = fadeEnvelope2.levelAt(currentAnimationTimeMillis);
        fadeEnvelope2.plateauStart = currentAnimationTimeMillis;
    }

    /**
     * Takes the direction from the sign of endLevel: f / |f| is NaN for 0, which casts to 0 and
     * returns false, as does an empty list. Down is refused once the last item shows with its
     * bottom inside the list height. Up is refused once position 0 is first and its top is not
     * above the list's top.
     */
    public final boolean canScrollList() {
        FadeEnvelope fadeEnvelope = this.scrollState;
        float f = fadeEnvelope.endLevel;
        int direction = (int) (f / Math.abs(f));
        Math.abs(fadeEnvelope.startLevel);
        if (direction != 0) {
            ScrollableListView absListView = this.listViewRef;
            int count = absListView.getCount();
            if (count != 0) {
                int childCount = absListView.getChildCount();
                int firstVisiblePosition = absListView.getFirstVisiblePosition();
                if (direction > 0) {
                    if (firstVisiblePosition + childCount >= count && absListView.getChildAt(childCount - 1).getBottom() <= absListView.getHeight()) {
                        return false;
                    }
                } else if (!(direction < 0) || (firstVisiblePosition <= 0 && absListView.getChildAt(0).getTop() >= 0)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        DispatchRunnable dispatchRunnable;
        int delay;
        if (!this.enabled) {
            return false;
        }
        switch (motionEvent.getActionMasked()) {
            case 1:
                runAnimationStep();
                return false;
            case 0:
                // Down falls through into the move handling, so first contact already computes
                // velocities.
                this.touchDown = true;
                this.animationStarted = false;
            case 2:
                float velocityX = computeAxisVelocity(motionEvent.getX(), view.getWidth(), this.listView.getWidth(), 0);
                float velocityY = computeAxisVelocity(motionEvent.getY(), view.getHeight(), this.listView.getHeight(), 1);
                FadeEnvelope fadeEnvelope = this.scrollState;
                fadeEnvelope.startLevel = velocityX;
                fadeEnvelope.endLevel = velocityY;
                if (!this.animating && canScrollList()) {
                    if (this.scroller == null) {
                        this.scroller = new DispatchRunnable(this, (byte) 0);
                    }
                    this.animating = true;
                    this.pendingStart = true;
                    // Once a touch has started scrolling, or with a nonpositive delay, the
                    // runnable runs inline instead of being posted.
                    if (this.animationStarted || (delay = this.delayMillis) <= 0) {
                        dispatchRunnable = this.scroller;
                        dispatchRunnable.run();
                    } else {
                        WeakHashMap weakHashMap = ViewRegistry.registry;
                        this.listView.postOnAnimationDelayed(this.scroller, delay);
                    }
                    this.animationStarted = true;
                }
                return false;
            case 3:
                runAnimationStep();
                return false;
            default:
                return false;
        }
    }
}
