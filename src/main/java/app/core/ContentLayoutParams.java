/*
 * Layout parameters that add one mutable StaggeredSpan field, behavior, to LayoutParamsBase. The
 * four constructors only forward sizes, XML attributes or an existing params object to the base.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ContentLayoutParams extends LayoutParamsBase {
    public StaggeredSpan behavior;

    public ContentLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ContentLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ContentLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ContentLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
