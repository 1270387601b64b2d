/*
 * Bridges a proxied image listener to a BitmapSink: each onImageAvailable call posts the bitmap to
 * the sink's handler. Every call returns null.
 */
package app.core;

import android.graphics.Bitmap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ImageAvailableHandler implements InvocationHandler {
    public final BitmapSink target;

    public ImageAvailableHandler(BitmapSink bitmapSink) {
        this.target = bitmapSink;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getName().equals("onImageAvailable")) {
            // Reads only the second argument as the bitmap.
            Bitmap bitmap = (Bitmap) args[1];
            BitmapSink target = this.target;
            target.handler.post(new TaskRunner2(target, bitmap, (byte) 16));
        }
        return null;
    }
}
