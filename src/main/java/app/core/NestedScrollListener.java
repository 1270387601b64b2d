/*
 * Extends NestedScrollingParent2 with an onNestedScroll variant taking an extra int array.
 */
package app.core;

import android.view.View;

public interface NestedScrollListener extends androidx.core.view.NestedScrollingParent2 {
    void onNestedScroll(View view, int i, int i2, int i3, int i4, int i5, int[] iArr);
}
