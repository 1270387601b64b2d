/*
 * Wraps another media period and limits what it reports to an end position, endUs, where
 * Long.MIN_VALUE means there is no end. Most calls go straight to source. The buffered-position
 * methods hide values at or past endUs, and n narrows the seek range. Stream selection in g swaps
 * each outer SampleStream for the inner stream it holds in h, lets source choose, then wraps the
 * results again. h must run before source reports back, because it stores callback and registers
 * this class in its place, so listeners see the wrapper. k hands out a pending initial
 * discontinuity, which starts at 0, once.
 */
package app.core;

public final class ClippingPeriod implements MediaPeriod, MediaPeriodCallback {
    public final MediaSource2 source;
    public MediaPeriodCallback callback;
    public SampleStream[] childStreams;
    /**
     * Holds 0 after construction. Any value other than -9223372036854775807L means a discontinuity
     * is still waiting to be reported by k; d and g set it to that marker.
     */
    public long pendingInitialDiscontinuityUs;
    public long endUs;

    public ClippingPeriod(MediaSource2 mediaPeriod, long endUs) {
        this.source = mediaPeriod;
        childStreams = new SampleStream[0];
        pendingInitialDiscontinuityUs = 0;
        this.endUs = endUs;
    }

    @Override
    public final long a() {
        // Example: with endUs 5000000, a source value of 6000000 gives Long.MIN_VALUE, while
        // 4000000 passes through unchanged.
        long bufferedPositionUs = source.a();
        if (bufferedPositionUs != Long.MIN_VALUE) {
            if (endUs == Long.MIN_VALUE || bufferedPositionUs < endUs) {
                return bufferedPositionUs;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final void b() {
        source.b();
    }

    @Override
    public final boolean c(LoadingInfo loadingInfo) {
        return source.c(loadingInfo);
    }

    @Override
    public final long d(long positionUs) {
        // A seek drops any initial discontinuity not yet reported and clears flag i on each
        // wrapper before the inner period seeks.
        pendingInitialDiscontinuityUs = -9223372036854775807L;
        for (SampleStream sampleStream : childStreams) {
            if (sampleStream != null) {
                sampleStream.i = false;
            }
        }
        long seekUs = source.d(positionUs);
        // The check passes when source landed exactly where asked, or at a non-negative position
        // no later than endUs.
        boolean seekInsideClipping = seekUs == positionUs || seekUs >= 0 && (endUs == Long.MIN_VALUE || seekUs <= endUs);
        CoroutineLauncher.o(seekInsideClipping);
        return seekUs;
    }

    @Override
    public final void e(long positionUs) {
        source.e(positionUs);
    }

    @Override
    public final boolean f() {
        return source.f();
    }

    @Override
    public final long g(Track[] selections, boolean[] mayRetainStreamFlags, Stream[] streams, boolean[] streamResetFlags, long positionUs) {
        // Each outer stream is replaced by the inner stream it wraps, and null stays null, so
        // source only sees its own streams.
        childStreams = new SampleStream[streams.length];
        Stream[] sourceStreams = new Stream[streams.length];
        for (int i = 0; i < streams.length; i++) {
            childStreams[i] = (SampleStream) streams[i];
            sourceStreams[i] = childStreams[i] != null ? childStreams[i].h : null;
        }
        long enablePositionUs = source.g(selections, mayRetainStreamFlags, sourceStreams, streamResetFlags, positionUs);
        pendingInitialDiscontinuityUs = -9223372036854775807L;
        boolean enablePositionInsideClipping = enablePositionUs == positionUs || enablePositionUs >= 0 && (endUs == Long.MIN_VALUE || enablePositionUs <= endUs);
        CoroutineLauncher.o(enablePositionInsideClipping);
        // An existing wrapper is kept when it still wraps the same inner stream; otherwise a new
        // one is made. The caller's array is updated in place.
        for (int i = 0; i < streams.length; i++) {
            if (sourceStreams[i] == null) {
                childStreams[i] = null;
            } else if (childStreams[i] == null || childStreams[i].h != sourceStreams[i]) {
                childStreams[i] = new SampleStream(this, sourceStreams[i]);
            }
            streams[i] = childStreams[i];
        }
        return enablePositionUs;
    }

    @Override
    public final void h(MediaPeriodCallback callback, long positionUs) {
        this.callback = callback;
        source.h(this, positionUs);
    }

    @Override
    public final void i(MediaPeriod source) {
        MediaPeriodCallback mediaPeriodCallback = callback;
        // getClass throws NullPointerException if h has not yet stored a callback.
        mediaPeriodCallback.getClass();
        mediaPeriodCallback.i(this);
    }

    @Override
    public final void j(MediaPeriod source) {
        MediaPeriodCallback mediaPeriodCallback = callback;
        mediaPeriodCallback.getClass();
        mediaPeriodCallback.j(this);
    }

    @Override
    public final long k() {
        long discontinuityUs;
        // Example: right after construction the pending value is 0. It is cleared, the recursive k
        // then reaches source.k, and 0 is returned unless source reports its own discontinuity.
        if (hasPendingInitialDiscontinuity()) {
            discontinuityUs = pendingInitialDiscontinuityUs;
            pendingInitialDiscontinuityUs = -9223372036854775807L;
            long childDiscontinuityUs = k();
            return childDiscontinuityUs != -9223372036854775807L ? childDiscontinuityUs : discontinuityUs;
        }
        discontinuityUs = source.k();
        if (discontinuityUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }

        CoroutineLauncher.o(discontinuityUs >= 0);
        CoroutineLauncher.o(endUs == Long.MIN_VALUE || discontinuityUs <= endUs);
        return discontinuityUs;
    }

    public final boolean hasPendingInitialDiscontinuity() {
        return pendingInitialDiscontinuityUs != -9223372036854775807L;
    }

    @Override
    public final TrackGroupArray m() {
        return source.m();
    }

    @Override
    public final long n(long positionUs, TimeRange seekParameters) {
        // Position 0 is returned directly, without asking source.
        if (positionUs == 0) {
            return 0;
        }
        long clippedLowerBoundUs = AndroidVersion.h(seekParameters.lowerBound, 0, positionUs);
        // With endUs 10000000 and positionUs 4000000, 6000000 is passed as the upper limit; with
        // no end, Long.MAX_VALUE is passed.
        long clippedUpperBoundUs = AndroidVersion.h(seekParameters.upperBound, 0, endUs == Long.MIN_VALUE ? Long.MAX_VALUE : endUs - positionUs);
        // A new TimeRange is built only when a bound changed, so unchanged parameters are passed
        // on as they are.
        if (clippedLowerBoundUs != seekParameters.lowerBound || clippedUpperBoundUs != seekParameters.upperBound) {
            seekParameters = new TimeRange(clippedLowerBoundUs, clippedUpperBoundUs);
        }
        return source.n(positionUs, seekParameters);
    }

    @Override
    public final long p() {
        long bufferedPositionUs = source.p();
        if (bufferedPositionUs != Long.MIN_VALUE) {
            if (endUs == Long.MIN_VALUE || bufferedPositionUs < endUs) {
                return bufferedPositionUs;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final void q(long positionUs) {
        source.q(positionUs);
    }
}
