/*
 * Mutable field set turned into an androidx.media3 Format by build(). The no-argument constructor
 * fills media3's unset marker -1 for most numbers and Long.MAX_VALUE for the subsample offset,
 * while the int constructor leaves every field at Java defaults. Fields feed setters by their
 * position in build(), not by their names.
 */
package app.core;

import androidx.media3.common.Format;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class VideoFormatConfig {
    /**
     * startTrim and endTrim feed setEncoderDelay and setEncoderPadding and start at 0 in both
     * constructors.
     */
    public int startTrim;
    public int endTrim;
    public String name;
    public String title;
    public String locale;
    /**
     * displayFlags feeds setSelectionFlags and usageFlags feeds setRoleFlags; both start at 0.
     */
    public int displayFlags;
    public int usageFlags;
    public String codecString;
    public androidx.media3.common.Metadata metadata;
    public String containerMime;
    public String sampleMime;
    public List initData;
    public androidx.media3.common.DrmInitData protection;
    public int orientation;
    public byte[] projection;
    public androidx.media3.common.ColorInfo colorDetails;
    public ImmutableList colorInfo;
    /**
     * maxInputSize feeds setAverageBitrate, maxHeight setPeakBitrate, bitrate setMaxInputSize and
     * maxWidth setMaxNumReorderSamples; -1 leaves each unset.
     */
    public int maxInputSize;
    public int maxHeight;
    public int bitrate;
    public int maxWidth;
    public long subsampleOffset;
    public int roleFlags;
    public int selectionFlags;
    public float frameRate;
    public float pixelRatio;
    /**
     * Feeds setStereoMode, while cropTop below feeds setPcmEncoding.
     */
    public int rotation;
    public int stereoMode;
    public int cropLeft;
    public int cropTop;
    /**
     * tileCount feeds setAccessibilityChannel, encoderDelay setCueReplacementBehavior,
     * encoderPadding and bufferSize the horizontal and vertical tile counts, and flagsExtra
     * setCryptoType.
     */
    public int tileCount;
    public int encoderDelay;
    public int encoderPadding;
    public int bufferSize;
    public int flagsExtra;

    public VideoFormatConfig() {
        // An empty list, not null, feeds setLabels, so a default build has no labels.
        this.colorInfo = ImmutableList.of();
        this.maxInputSize = -1;
        this.maxHeight = -1;
        this.bitrate = -1;
        this.maxWidth = -1;
        // Long.MAX_VALUE is media3's Format.OFFSET_SAMPLE_RELATIVE, meaning subsample timestamps
        // are relative to the sample.
        this.subsampleOffset = Long.MAX_VALUE;
        this.roleFlags = -1;
        this.selectionFlags = -1;
        this.frameRate = -1.0f;
        this.pixelRatio = 1.0f;
        this.rotation = -1;
        this.stereoMode = -1;
        this.cropLeft = -1;
        this.cropTop = -1;
        this.tileCount = -1;
        // This is the cue replacement behavior passed to build(), so it starts at 1, not -1.
        this.encoderDelay = 1;
        this.encoderPadding = -1;
        this.bufferSize = -1;
        this.flagsExtra = 0;
    }

    public VideoFormatConfig(int i) {
    }

    /**
     * The media3 Format these fields describe. They follow Format.Builder's order, so roleFlags and
     * selectionFlags hold the width and height, stereoMode and cropLeft the channel count and
     * sample rate, and colorInfo the labels.
     */
    public Format build() {
        return new Format.Builder().setId(this.name).setLabel(this.title).setLabels(this.colorInfo).setLanguage(this.locale)
                .setSelectionFlags(this.displayFlags).setRoleFlags(this.usageFlags).setAverageBitrate(this.maxInputSize)
                .setPeakBitrate(this.maxHeight).setCodecs(this.codecString).setMetadata(this.metadata)
                .setContainerMimeType(this.containerMime).setSampleMimeType(this.sampleMime).setMaxInputSize(this.bitrate)
                .setMaxNumReorderSamples(this.maxWidth).setInitializationData(this.initData).setDrmInitData(this.protection)
                .setSubsampleOffsetUs(this.subsampleOffset).setWidth(this.roleFlags).setHeight(this.selectionFlags)
                .setFrameRate(this.frameRate).setRotationDegrees(this.orientation).setPixelWidthHeightRatio(this.pixelRatio)
                .setProjectionData(this.projection).setStereoMode(this.rotation).setColorInfo(this.colorDetails)
                .setChannelCount(this.stereoMode).setSampleRate(this.cropLeft).setPcmEncoding(this.cropTop)
                .setEncoderDelay(this.startTrim).setEncoderPadding(this.endTrim).setAccessibilityChannel(this.tileCount)
                .setCueReplacementBehavior(this.encoderDelay).setTileCountHorizontal(this.encoderPadding)
                .setTileCountVertical(this.bufferSize).setCryptoType(this.flagsExtra).build();
    }
}
