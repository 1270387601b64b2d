package app.core;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Told when a menu closes and asked whether it handles a submenu opening; AudioCodec forwards
 * both to its presenter's callback.
 */
public interface MenuCallback {
    void onItemChanged(MenuBuilder menu, boolean closeAll);

    boolean hasListener(MenuBuilder menu);
}
