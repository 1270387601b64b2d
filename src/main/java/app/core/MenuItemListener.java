package app.core;

import android.view.MenuItem;

/**
 * The two callbacks receive different item types: MenuItem on click and MenuItem2 on prepare.
 */
public interface MenuItemListener {
    void onMenuItemClick(MenuModel menu, MenuItem menuItem);

    void onPrepareMenu(MenuModel menu, MenuItem2 menuItem);
}
