package app.core;

import android.content.ClipData;

/**
 * The content a ValueWrapper carries (androidx.core keeps this interface of ContentInfoCompat
 * private): where it came from, the clip and the insertion flags.
 */
public interface Payload {
    int getSource();

    ClipData getClip();

    int getFlags();
}
