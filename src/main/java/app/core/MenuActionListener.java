package app.core;

import android.view.MenuItem;

/**
 * Callbacks from a MenuBuilder for an item being selected and for the menu closing.
 */
public interface MenuActionListener {
    boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem);
    void onMenuClosed(MenuBuilder menuBuilder);
}
