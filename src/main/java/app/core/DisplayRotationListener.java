/*
 * Orientation listener that watches the default display's rotation through the shared
 * NavEntryData. When the rotation differs from the host's lastRotation, it stores the new value
 * and posts a TaskRunner for the barcode view's codec 250 ms later. The window manager and the
 * codec are read from the host on every event.
 */
package app.core;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import com.journeyapps.barcodescanner.BarcodeView;

public final class DisplayRotationListener extends OrientationEventListener {

    public final NavEntryData host;

    public DisplayRotationListener(Context context, NavEntryData navEntryData) {
        super(context, 3);
        this.host = navEntryData;
    }

    @Override // android.view.OrientationEventListener
    public final void onOrientationChanged(int i) {
        NavEntryData navEntryData = this.host;
        WindowManager windowManager = (WindowManager) navEntryData.windowManager;
        AudioCodec codec = (AudioCodec) navEntryData.codec;
        // Events are ignored until the host has both a window manager and a codec, and
        // lastRotation stays unchanged meanwhile.
        if (windowManager == null || codec == null) {
            return;
        }
        int rotation = windowManager.getDefaultDisplay().getRotation();
        if (rotation != navEntryData.lastRotation) {
            navEntryData.lastRotation = rotation;
            ((BarcodeView) codec.target).j.postDelayed(new TaskRunner(codec, (byte) 5), 250L);
        }
    }
}
