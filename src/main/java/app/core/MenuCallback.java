package app.core;

/**
 * Told when a menu closes and asked whether it handles a submenu opening; AudioCodec forwards
 * both to its presenter's callback.
 */
public interface MenuCallback {
    void onItemChanged(MenuModel menu, boolean closeAll);

    boolean hasListener(MenuModel menu);
}
