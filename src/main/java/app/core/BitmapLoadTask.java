/*
 * Holds a mutable Bitmap and, on release, hands itself to the BitmapReleaser given at
 * construction; release() itself leaves bitmap untouched.
 */
package app.core;

import android.graphics.Bitmap;

public final class BitmapLoadTask extends ReleasableResource {
    public Bitmap bitmap;
    public final BitmapReleaser callback;

    public BitmapLoadTask(BitmapReleaser callback) {
        this.callback = callback;
    }

    @Override
    public final void release() {
        callback.onRelease(this);
    }
}
