package app.core;

import androidx.media3.common.Player;
import androidx.media3.common.util.Util;

/**
 * The media library's Util members that the media code calls under this name: the device's SDK level,
 * the keys of bundled fields, equality, searches, clamps and unit conversions. Each hands on to Util.
 */
public final class AndroidVersion {
    public static final int SDK_INT = Util.SDK_INT;
    public static final int sdkInt = Util.SDK_INT;
    public static final int current = Util.SDK_INT;

    private AndroidVersion() {
    }

    /** The key of bundled field {@code field}. */
    public static String valueOf(int field) {
        return Util.intToStringMaxRadix(field);
    }

    public static String checkValue(int field) {
        return Util.intToStringMaxRadix(field);
    }

    public static String check(int field) {
        return Util.intToStringMaxRadix(field);
    }

    public static String requireSdk(int field) {
        return Util.intToStringMaxRadix(field);
    }

    /** The AudioTrack channel mask for {@code channelCount} channels. */
    public static int channelMask(int channelCount) {
        return Util.getAudioTrackChannelConfig(channelCount);
    }

    public static boolean equal(Object a, Object b) {
        return Util.areEqual(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Util.areEqual(a, b);
    }

    public static int binarySearchFloor(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    public static long constrainValue(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return Util.constrainValue(value, min, max);
    }

    public static long usToMs(long timeUs) {
        return Util.usToMs(timeUs);
    }

    public static boolean shouldShowPlayButton(Player player, boolean playIfSuppressed) {
        return Util.shouldShowPlayButton(player, playIfSuppressed);
    }

    public static boolean handlePlayButtonAction(Player player) {
        return Util.handlePlayButtonAction(player);
    }
}
