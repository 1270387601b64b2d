/*
 * Keeps one immutable snapshot of twenty fields, mostly media3 values such as a Timeline, two
 * MediaPeriodIds and PlaybackParameters, next to a status, retry counters and four time fields.
 * Every with method builds a new instance that copies all fields except the ones it replaces, and
 * none of them changes the receiver. create supplies a default snapshot around a given
 * EncryptionState. withCurrentTime and withUpdate rebase the pair lastRunMillis and
 * startedAtMillis on the current elapsedRealtime, and calculateNextRunTime extrapolates from that
 * pair while isPeriodicWithoutBackoff holds.
 */
package app.core;

import android.os.SystemClock;

import java.util.List;
import androidx.work.Constraints;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.TrackGroupArray;

public final class WorkSpec {
   
    /**
     * Shared placeholder that create uses for both workerId and progress; it wraps a fresh Object
     * as its period uid, so no other MediaPeriodId shares that uid object.
     */
    public static final MediaSource.MediaPeriodId EMPTY_PROGRESS;
    public final Timeline state;
    public final MediaSource.MediaPeriodId workerId;
    public final long intervalMillis;
    public final long flexMillis;
    public final int status;
    public final Constraints constraints;
    public final boolean expedited;
    public final TrackGroupArray input;
    public final EncryptionState output;
    public final List tags;
    public final MediaSource.MediaPeriodId progress;
    public final boolean periodic;
    public final int runAttemptCount;
    public final int backoffAttempt;
    public final PlaybackParameters backoffPolicy;
    /**
     * The four time fields are volatile, so a read on any thread sees the latest write;
     * calculateNextRunTime reads two of them together in a retry loop.
     */
    public volatile long enqueuedAtMillis;
    public volatile long scheduledAtMillis;
    public volatile long lastRunMillis;
    public volatile long startedAtMillis;
    public final boolean outOfQuota;

    public static WorkSpec create(EncryptionState output) {
        // Defaults are status 1, runAttemptCount 1, no constraints, empty tags and track groups,
        // the unity backoff policy, all four time fields at 0 and outOfQuota false, so
        // isPeriodicWithoutBackoff is false for the result.
        return new WorkSpec(Timeline.EMPTY, EMPTY_PROGRESS, -9223372036854775807L, 0, 1, null, false, TrackGroupArray.EMPTY, output, com.google.common.collect.ImmutableList.of(), EMPTY_PROGRESS, false, 1, 0, PlaybackParameters.UNITY, 0, 0, 0, 0, false);
    }

    /**
     * Despite their names, the last five parameters land in order in enqueuedAtMillis,
     * scheduledAtMillis, lastRunMillis, startedAtMillis and outOfQuota, and positional callers
     * must follow that order.
     */
    public WorkSpec(Timeline state, MediaSource.MediaPeriodId workerId, long intervalMillis, long flexMillis, int status, Constraints constraints, boolean expedited, TrackGroupArray input, EncryptionState output, List tags, MediaSource.MediaPeriodId progress, boolean periodic, int runAttemptCount, int backoffAttempt, PlaybackParameters backoffPolicy, long lastEnqueueTime, long firstEnqueueTime, long minimumRetentionTime, long nextScheduleTime, boolean nextScheduleTimeClashesWithBlockedTime) {
        this.state = state;
        this.workerId = workerId;
        this.intervalMillis = intervalMillis;
        this.flexMillis = flexMillis;
        this.status = status;
        this.constraints = constraints;
        this.expedited = expedited;
        this.input = input;
        this.output = output;
        this.tags = tags;
        this.progress = progress;
        this.periodic = periodic;
        this.runAttemptCount = runAttemptCount;
        this.backoffAttempt = backoffAttempt;
        this.backoffPolicy = backoffPolicy;
        this.enqueuedAtMillis = lastEnqueueTime;
        this.scheduledAtMillis = firstEnqueueTime;
        this.lastRunMillis = minimumRetentionTime;
        this.startedAtMillis = nextScheduleTime;
        this.outOfQuota = nextScheduleTimeClashesWithBlockedTime;
    }

    static {
        EMPTY_PROGRESS = new MediaSource.MediaPeriodId(new Object());
    }

    
    public final WorkSpec withCurrentTime() {
        // Stores the extrapolated value as the new lastRunMillis and the current clock as
        // startedAtMillis. A later calculateNextRunTime on the copy then extrapolates only from
        // this moment and does not add the same elapsed time twice. Java evaluates the arguments
        // left to right, so the clock is read after the extrapolation.
        return new WorkSpec(this.state, this.workerId, this.intervalMillis, this.flexMillis, this.status, this.constraints, this.expedited, this.input, this.output, this.tags, this.progress, this.periodic, this.runAttemptCount, this.backoffAttempt, this.backoffPolicy, this.enqueuedAtMillis, this.scheduledAtMillis, calculateNextRunTime(), SystemClock.elapsedRealtime(), this.outOfQuota);
    }

    public final WorkSpec withProgress(MediaSource.MediaPeriodId frame2) {
        return new WorkSpec(this.state, this.workerId, this.intervalMillis, this.flexMillis, this.status, this.constraints, this.expedited, this.input, this.output, this.tags, frame2, this.periodic, this.runAttemptCount, this.backoffAttempt, this.backoffPolicy, this.enqueuedAtMillis, this.scheduledAtMillis, this.lastRunMillis, this.startedAtMillis, this.outOfQuota);
    }

    
    /**
     * The parameter order differs from the constructor's: lastRunMillis comes second and
     * scheduledAtMillis fifth. startedAtMillis is reset to now, so the given lastRunMillis becomes
     * the base for later extrapolation.
     */
    public final WorkSpec withUpdate(MediaSource.MediaPeriodId workerId, long lastRunMillis, long intervalMillis, long flexMillis, long scheduledAtMillis, TrackGroupArray input, EncryptionState output, List tags) {
        WorkSpec copyWith;
        copyWith = new WorkSpec(this.state, workerId, intervalMillis, flexMillis, this.status, this.constraints, this.expedited, input, output, tags, this.progress, this.periodic, this.runAttemptCount, this.backoffAttempt, this.backoffPolicy, this.enqueuedAtMillis, scheduledAtMillis, lastRunMillis, SystemClock.elapsedRealtime(), this.outOfQuota);
        return copyWith;
    }

    /**
     * The arguments go to runAttemptCount, backoffAttempt and periodic. backoffAttempt and
     * periodic decide isPeriodicWithoutBackoff together with status, so a nonzero backoffAttempt
     * or a false periodic stops extrapolation on the copy.
     */
    public final WorkSpec withRetry(int runAttemptCount, int backoffAttempt, boolean periodic) {
        return new WorkSpec(this.state, this.workerId, this.intervalMillis, this.flexMillis, this.status, this.constraints, this.expedited, this.input, this.output, this.tags, this.progress, periodic, runAttemptCount, backoffAttempt, this.backoffPolicy, this.enqueuedAtMillis, this.scheduledAtMillis, this.lastRunMillis, this.startedAtMillis, this.outOfQuota);
    }

    public final WorkSpec withConstraints(Constraints constraints) {
        return new WorkSpec(this.state, this.workerId, this.intervalMillis, this.flexMillis, this.status, constraints, this.expedited, this.input, this.output, this.tags, this.progress, this.periodic, this.runAttemptCount, this.backoffAttempt, this.backoffPolicy, this.enqueuedAtMillis, this.scheduledAtMillis, this.lastRunMillis, this.startedAtMillis, this.outOfQuota);
    }

    public final WorkSpec withBackoffPolicy(PlaybackParameters playbackParameters) {
        return new WorkSpec(this.state, this.workerId, this.intervalMillis, this.flexMillis, this.status, this.constraints, this.expedited, this.input, this.output, this.tags, this.progress, this.periodic, this.runAttemptCount, this.backoffAttempt, playbackParameters, this.enqueuedAtMillis, this.scheduledAtMillis, this.lastRunMillis, this.startedAtMillis, this.outOfQuota);
    }

    public final WorkSpec withStatus(int status) {
        return new WorkSpec(this.state, this.workerId, this.intervalMillis, this.flexMillis, status, this.constraints, this.expedited, this.input, this.output, this.tags, this.progress, this.periodic, this.runAttemptCount, this.backoffAttempt, this.backoffPolicy, this.enqueuedAtMillis, this.scheduledAtMillis, this.lastRunMillis, this.startedAtMillis, this.outOfQuota);
    }

    public final WorkSpec withState(Timeline state) {
        WorkSpec copyWith;
        copyWith = new WorkSpec(state, this.workerId, this.intervalMillis, this.flexMillis, this.status, this.constraints, this.expedited, this.input, this.output, this.tags, this.progress, this.periodic, this.runAttemptCount, this.backoffAttempt, this.backoffPolicy, this.enqueuedAtMillis, this.scheduledAtMillis, this.lastRunMillis, this.startedAtMillis, this.outOfQuota);
        return copyWith;
    }

    /**
     * Any other state returns lastRunMillis unchanged. Otherwise it adds the time since
     * startedAtMillis, scaled by backoffPolicy.speed. For example, 500 ms elapsed at speed 2.0
     * adds 1000 to Util.usToMs(lastRun). The cast truncates, so 3 ms at 0.5 adds 1.
     */
    public final long calculateNextRunTime() {
        if (!isPeriodicWithoutBackoff()) {
            return this.lastRunMillis;
        }
        long startedAt;
        long lastRun;
        // re-read until both volatile fields belong to the same update
        do {
            startedAt = this.startedAtMillis;
            lastRun = this.lastRunMillis;
        } while (startedAt != this.startedAtMillis);
        // Measured on the same elapsedRealtime clock that withCurrentTime and withUpdate store in
        // startedAtMillis.
        long elapsed = SystemClock.elapsedRealtime() - startedAt;
        // lastRun is handled as microseconds: usToMs brings it to milliseconds, the scaled elapsed
        // milliseconds are added, and msToUs converts back, so both branches return the unit of
        // lastRunMillis. At speed 1.0, a lastRun of 2000000 with 500 ms elapsed gives 2000 + 500 =
        // 2500 ms, returned as 2500000.
        return Util.msToUs(Util.usToMs(lastRun) + (long) (elapsed * this.backoffPolicy.speed));
    }

    public final boolean isPeriodicWithoutBackoff() {
        // All three conditions must hold, so status 3 with periodic false, or with any backoff
        // attempt recorded, returns false.
        return (this.status == 3) && this.periodic && this.backoffAttempt == 0;
    }
}
