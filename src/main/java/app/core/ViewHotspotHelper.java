/*
 * Passes x and y straight to the view's drawableHotspotChanged.
 */
package app.core;

import android.view.View;

public abstract class ViewHotspotHelper {
    public static void setHotspot(View view, float x, float y) {
        view.drawableHotspotChanged(x, y);
    }
}
