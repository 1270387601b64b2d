package app.core;

import android.animation.ValueAnimator;
import android.view.View;

import app.core.qd0;
import app.core.r73;

/**
 * Kind 0 stores the codec in quaternary and the menu entry in primary; kind 1 stores the view in
 * primary and the animator in quaternary.
 */
public final class DeferredAction implements Runnable {

    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    public DeferredAction(View view, ViewPropertyHolder viewPropertyHolder, AnimationParams animationParams, ValueAnimator valueAnimator) {
        this.kind = (byte) 1;
        this.primary = view;
        this.secondary = viewPropertyHolder;
        this.tertiary = animationParams;
        this.quaternary = valueAnimator;
    }

    public DeferredAction(AudioCodec audioCodec, MenuEntry menuEntry, MenuItem2 menuItem2, r73 menuBuilder) {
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
                qd0 menuPopup = (qd0) ((AudioCodec) obj).target;
                MenuItem2 menuItem2 = (MenuItem2) obj3;
                MenuEntry menuEntry = (MenuEntry) obj4;
                // N is true only while the entry's menu is closing, and is reset right after.
                if (menuEntry != null) {
                    menuPopup.N = true;
                    menuEntry.menu.close(false);
                    menuPopup.N = false;
                }
                // The submenu opens only for an enabled item that has one.
                if (menuItem2.isEnabled() && menuItem2.hasSubMenu()) {
                    ((r73) obj2).q(menuItem2, null, 4);
                    break;
                }
                break;
            default:
                // The properties are applied to the view before the animator starts.
                AnimatorHelper.applyProperties((View) obj4, (ViewPropertyHolder) obj3, (AnimationParams) obj2);
                ((ValueAnimator) obj).start();
                break;
        }
    }
}
