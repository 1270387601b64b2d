/*
 * Applies a typeface that arrives asynchronously to a TextView held through a weak reference,
 * adjusting its weight and italic style first.
 */
package app.core;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FontRequestCallback extends FontCallback {
    public final TextAppearanceHelper textHelper;
    public final int fontWeight;
    public final int fontStyle;
    /**
     * Weak, so a pending font load does not keep the view alive; a collected view is skipped.
     */
    public final WeakReference textViewRef;

    public FontRequestCallback(TextAppearanceHelper font, int weight, int fontStyle, WeakReference textViewWeak) {
        super();
        this.textHelper = font;
        this.fontWeight = weight;
        this.fontStyle = fontStyle;
        this.textViewRef = textViewWeak;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        // Weight is adjusted only on API 28 and later and only when a weight was given, as -1
        // skips it; the bit with value 2 in fontStyle, Typeface.ITALIC, selects italic.
        if(Build.VERSION.SDK_INT >= 28) {
            int weight = this.fontWeight;
            if(weight != -1) {
                typeface = TypefaceWeights.create(typeface, weight, (this.fontStyle & 2) != 0);
            }
        }

        TextAppearanceHelper helper = this.textHelper;
        // The typeface is stored and applied only while the helper still marks the request as
        // pending.
        if(helper.asyncFontPending) {
            helper.fontTypeface = typeface;
            TextView view = (TextView)this.textViewRef.get();
            if(view != null) {
                // An attached view gets the typeface through a TypefaceSetter posted to its
                // message queue; a detached one is updated directly.
                if(view.isAttachedToWindow()) {
                    view.post(new TypefaceSetter(view, typeface, helper.style, (byte) 0));
                    return;
                }

                view.setTypeface(typeface, helper.style);
            }
        }
    }
}
