/*
 * Callback contract for a MenuBuilder when an item is selected or the menu closes.
 */
package app.core;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuActionListener {
    boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem);
    void onMenuClosed(MenuBuilder menuBuilder);
}
