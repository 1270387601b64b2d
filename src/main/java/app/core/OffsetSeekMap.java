package app.core;

import androidx.media3.extractor.ForwardingSeekMap;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

/**
 * The seek map that BitArrayInput hands on to the output it wraps: the same seek points, with each
 * byte position moved on by the owner's start offset (its bits).
 */
public final class OffsetSeekMap extends ForwardingSeekMap {
    public final BitArrayInput owner;
    public final SeekMap seekMap;

    public OffsetSeekMap(BitArrayInput owner, SeekMap seekMap, SeekMap delegate) {
        super(delegate);
        this.owner = owner;
        this.seekMap = seekMap;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        SeekMap.SeekPoints points = this.seekMap.getSeekPoints(timeUs);
        return new SeekMap.SeekPoints(
                new SeekPoint(points.first.timeUs, points.first.position + this.owner.bits),
                new SeekPoint(points.second.timeUs, points.second.position + this.owner.bits));
    }
}
