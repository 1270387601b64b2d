package app.core;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * The two callbacks receive different item types: MenuItem on click and MenuItemImpl on prepare.
 */
public interface MenuItemListener {
    void onMenuItemClick(MenuBuilder menu, MenuItem menuItem);

    void onPrepareMenu(MenuBuilder menu, MenuItemImpl menuItem);
}
