/*
 * ViewParentGetter is a shared function reference that makes ViewParent.getParent usable as a
 * one-argument function. The name and JVM signature passed to the base class identify that method,
 * and invoke returns the parent of the ViewParent it is given.
 */
package app.core;

import android.view.ViewParent;

public final class ViewParentGetter extends ReflectiveFunctionRef implements kotlin.jvm.functions.Function1 {
    public static final ViewParentGetter INSTANCE = new ViewParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ViewParentGetter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ViewParent) obj).getParent();
    }
}
