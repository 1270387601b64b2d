/*
 * Backs a dynamic proxy that acts only on onImageAvailable calls. It hands the bitmap to a
 * PlayerView by posting a TaskRunner2 onto the view's mainLooperHandler, which it reads by
 * reflection.
 */
package app.core;

import android.graphics.Bitmap;
import android.os.Handler;

import androidx.media3.ui.PlayerView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Proxy handler that forwards image-available events to a PlayerView.
 */
public final class ImageAvailableHandler implements InvocationHandler {
    public final PlayerView target;

    public ImageAvailableHandler(PlayerView bitmapSink) {
        this.target = bitmapSink;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getName().equals("onImageAvailable")) {
            // The bitmap is the call's second argument; the first argument is ignored.
            Bitmap bitmap = (Bitmap) args[1];
            PlayerView target = this.target;
            ((Handler) LibraryLambdas.readField(PlayerView.class, "mainLooperHandler", target)).post(new TaskRunner2(target, bitmap, (byte) 16));
        }
        return null;
    }
}
