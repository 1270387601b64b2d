/*
 * Carries a decoded Bitmap as an image output buffer; release hands the buffer back to the stored
 * decoder by calling SimpleDecoder.releaseOutputBuffer through LibraryLambdas.invokeDeclared, with
 * the decoder as receiver and this buffer as argument.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.media3.decoder.SimpleDecoder;
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.exoplayer.image.ImageOutputBuffer;

public final class BitmapLoadTask extends ImageOutputBuffer {
    public Bitmap bitmap;
    public final BitmapFactoryImageDecoder callback;

    public BitmapLoadTask(BitmapFactoryImageDecoder callback) {
        this.callback = callback;
    }

    @Override
    public final void release() {
        // SimpleDecoder.releaseOutputBuffer is protected; the library reaches it through its own accessor.
        LibraryLambdas.invokeDeclared(SimpleDecoder.class, "releaseOutputBuffer", callback, this);
    }
}
