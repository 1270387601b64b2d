/*
 * Serves three callback interfaces from one object, and what input, amount and index mean depends
 * on which method runs. accept casts input to a CueTrackOutput and writes a segment's cues as one
 * marshalled Bundle sample. invoke casts input to an EventToken and adds amount and index to
 * per-session totals. run passes input as an InputStream to Mp4Sanitizer.b. Each caller must build
 * the task with the input type its method casts to, or the cast throws ClassCastException.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.media.Mp4Sanitizer;

public final class Mp4SanitizeTask implements Invoker, FilterExceptions.ThrowingNativeOperation, ResultConsumer {
    public final Object input;
    public final long amount;
    public final int index;

    public Mp4SanitizeTask(EventToken token, int index, long amount, long extra) {
        this.input = token;
        this.index = index;
        this.amount = amount;
    }

    public Mp4SanitizeTask(int index, long amount, Object input) {
        this.input = input;
        this.amount = amount;
        this.index = index;
    }

    @Override
    public void accept(Object obj) {
        Bundle apply;
        CueTrackOutput trackOutput = (CueTrackOutput) this.input;
        TimedSegments segments = (TimedSegments) obj;
        ByteArrayHolder byteArrayHolder = trackOutput.scratch;
        CoroutineLauncher.checkNotNull(trackOutput.format);
        AbstractImmutableList list = segments.cues;
        long durationUs = segments.durationUs;
        // Each cue becomes whatever LambdaAdapter kind 3 returns for it, cast to Bundle, and the
        // list keeps cue order.
        LambdaAdapter toBundle = new LambdaAdapter((byte) 3);
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object item = list.get(i);
            i++;
            apply = (Bundle) toBundle.apply(item);
            arrayList.add(apply);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", arrayList);
        bundle.putLong("d", durationUs);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] marshall = parcel.marshall();
        parcel.recycle();
        // The track's scratch holder is reset to the marshalled bytes so that writeData reads
        // exactly marshall.length bytes from it.
        byteArrayHolder.reset(marshall.length, marshall);
        trackOutput.output.writeData(byteArrayHolder, marshall.length, 0);
        long startTimeUs = segments.startTimeUs;
        TrackFormat format = trackOutput.format;
        long sampleTimeUs = this.amount;
        // With startTimeUs equal to Long.MIN_VALUE + 1, the format offset must be Long.MAX_VALUE
        // and amount is used as is. Otherwise an offset of Long.MAX_VALUE gives amount +
        // startTimeUs (200 + 1000 = 1200), and any other offset gives startTimeUs + offsetUs (1000
        // + 500 = 1500).
        if (startTimeUs == -9223372036854775807L) {
            CoroutineLauncher.checkState(format.offsetUs == Long.MAX_VALUE);
        } else {
            long offsetUs = format.offsetUs;
            sampleTimeUs = offsetUs == Long.MAX_VALUE ? sampleTimeUs + startTimeUs : startTimeUs + offsetUs;
        }
        trackOutput.output.commitSample(sampleTimeUs, this.index, marshall.length, 0, null);
    }

    @Override
    public void invoke(Object obj) {
        EventToken token = (EventToken) this.input;
        SessionStatsListener listener = (SessionStatsListener) ((PlaybackListener) obj);
        HashMap countTotals = listener.countTotals;
        HashMap amountTotals = listener.amountTotals;
        Frame2 frame2 = token.period;
        // Without a period there is no session, so nothing is counted. A session's first entry
        // starts from 0, and an earlier total of 5 plus an amount of 3 stores 8.
        if (frame2 != null) {
            String sessionId = listener.sessionManager.sessionIdFor(token.timeline, frame2);
            Long previousAmount = (Long) amountTotals.get(sessionId);
            Long previousCount = (Long) countTotals.get(sessionId);
            amountTotals.put(sessionId, (previousAmount == null ? 0L : previousAmount.longValue()) + this.amount);
            countTotals.put(sessionId, (previousCount != null ? previousCount.longValue() : 0L) + this.index);
        }
    }

    @Override // org.signal.libsignal.internal.FilterExceptions.ThrowingNativeOperation
    public Object run() {
        return Mp4Sanitizer.b((InputStream) this.input, this.amount, this.index);
    }
}
