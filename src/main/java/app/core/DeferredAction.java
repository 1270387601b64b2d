/*
 * Runnable that holds four objects whose roles depend on which constructor built it, as recorded
 * in kind. Kind 0 closes a cascading menu popup's current entry immediately and then performs the
 * chosen item if it opens a submenu. Kind 1 dispatches the start of a window-insets animation and
 * then starts its ValueAnimator. Private members of the AndroidX classes are reached through
 * LibraryLambdas by class and member name.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.core.view.WindowInsetsAnimationCompat;

public final class DeferredAction implements Runnable {

    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    public DeferredAction(View view, WindowInsetsAnimationCompat viewPropertyHolder, WindowInsetsAnimationCompat.BoundsCompat animationParams, ValueAnimator valueAnimator) {
        this.kind = (byte) 1;
        this.primary = view;
        this.secondary = viewPropertyHolder;
        this.tertiary = animationParams;
        this.quaternary = valueAnimator;
    }

    /**
     * The codec, not its target, is stored, so the popup is read from codec.target when the action
     * runs; menuEntry may be null, which skips the close step.
     */
    public DeferredAction(AudioCodec audioCodec, Object menuEntry, MenuItemImpl menuItem2, MenuBuilder menuBuilder) {
        this.kind = (byte) 0;
        this.quaternary = audioCodec;
        this.primary = menuEntry;
        this.secondary = menuItem2;
        this.tertiary = menuBuilder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        Object obj = this.quaternary;
        Object obj2 = this.tertiary;
        Object obj3 = this.secondary;
        Object obj4 = this.primary;
        switch (b) {
            case 0:
                Object menuPopup = ((AudioCodec) obj).target;
                MenuItemImpl menuItem2 = (MenuItemImpl) obj3;
                Object menuEntry = obj4;
                // mShouldCloseImmediately is true only while the entry's menu is closing, and is reset right after.
                if (menuEntry != null) {
                    LibraryLambdas.writeField("androidx.appcompat.view.menu.CascadingMenuPopup", "mShouldCloseImmediately", menuPopup, true);
                    ((MenuBuilder) LibraryLambdas.readField("androidx.appcompat.view.menu.CascadingMenuPopup$CascadingMenuInfo", "menu", menuEntry)).close(false);
                    LibraryLambdas.writeField("androidx.appcompat.view.menu.CascadingMenuPopup", "mShouldCloseImmediately", menuPopup, false);
                }
                // Only an enabled item that has a submenu is performed on the menu; other items
                // are left alone after the close.
                if (menuItem2.isEnabled() && menuItem2.hasSubMenu()) {
                    ((MenuBuilder) obj2).performItemAction(menuItem2, null, 4);
                    break;
                }
                break;
            default:
                // Order matters: callbacks receive onStart before the animator starts producing
                // progress frames. Every kind other than 0 takes this branch.
                LibraryLambdas.invokeStatic("androidx.core.view.WindowInsetsAnimationCompat$Impl21", "dispatchOnStart", (View) obj4, (WindowInsetsAnimationCompat) obj3, (WindowInsetsAnimationCompat.BoundsCompat) obj2);
                ((ValueAnimator) obj).start();
                break;
        }
    }
}
