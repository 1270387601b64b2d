/*
 * A static map of image bitmaps keyed by string, kept in insertion order, plus a version counter.
 */
package app.core;

import java.util.LinkedHashMap;

import androidx.compose.ui.graphics.ImageBitmap;

public abstract class CacheRegistry {
    public static final LinkedHashMap<String, ImageBitmap> entries = new LinkedHashMap<>();
    public static long version;
}
