/*
 * Pairs an ImageBitmap with a size value that the caller supplies; nothing is computed here.
 */
package app.core;

import androidx.compose.ui.graphics.ImageBitmap;

public final class BitmapEntry {

    public final ImageBitmap bitmap;

    public final long size;

    public BitmapEntry(ImageBitmap bitmap, long size) {
        this.bitmap = bitmap;
        this.size = size;
    }
}
