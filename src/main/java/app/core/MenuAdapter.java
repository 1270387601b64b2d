/*
 * Adapts a MenuBuilder's items to list rows, skipping the item that is currently expanded.
 * expandedIndex holds that item's position among the non-action items, or -1 for none; getCount
 * subtracts one for it and getItem shifts positions past it, so both rely on findExpandedIndex
 * having run, which the constructor and notifyDataSetChanged ensure. overflowOnly picks the
 * non-action items instead of all visible items.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter {

    public final LayoutInflater inflater;

    public final boolean overflowOnly;

    public final int itemLayoutRes;

    public final MenuBuilder menu;

    public int expandedIndex = -1;

    public boolean forceShowIcon;

    public MenuAdapter(MenuBuilder menu, LayoutInflater inflater, boolean overflowOnly, int itemLayoutRes) {
        this.overflowOnly = overflowOnly;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayoutRes;
        findExpandedIndex();
    }

    public final void findExpandedIndex() {
        MenuBuilder menu = this.menu;
        MenuItemImpl expandedItem = menu.getExpandedItem();
        if (expandedItem != null) {
            // Refreshes the action/non-action split before reading the non-action list; the same
            // call precedes each such read below.
            menu.flagActionItems();
            ArrayList<MenuItemImpl> items = menu.getNonActionItems();
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (items.get(i) == expandedItem) {
                    this.expandedIndex = i;
                    return;
                }
            }
        }
        this.expandedIndex = -1;
    }

    @Override
    public final int getCount() {
        boolean overflowOnly = this.overflowOnly;
        MenuBuilder menu = this.menu;
        ArrayList<MenuItemImpl> items;
        if (overflowOnly) {
            menu.flagActionItems();
            items = menu.getNonActionItems();
        } else {
            items = menu.getVisibleItems();
        }
        // For example, five items with one expanded gives a count of four.
        return this.expandedIndex < 0 ? items.size() : items.size() - 1;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A recycled row is reused; a new one is inflated against the parent for layout params
            // but not attached to it.
            view = this.inflater.inflate(this.itemLayoutRes, viewGroup, false);
        }
        MenuItemImpl item = getItem(position);
        int groupId = item.getGroupId();
        int previous = position - 1;
        // The first row compares with its own group, so it never gets a divider; later rows get
        // one only when their group differs from the row above and the menu enables group
        // dividers.
        int previousGroupId = previous >= 0 ? getItem(previous).getGroupId() : groupId;
        ListMenuItemView listMenuItemView = (ListMenuItemView) view;
        listMenuItemView.setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && groupId != previousGroupId);
        MenuView.ItemView itemDataHolder = (MenuView.ItemView) view;
        // Only ever sets true; a false flag leaves the view's current setting as it is.
        if (this.forceShowIcon) {
            listMenuItemView.setForceShowIcon(true);
        }
        itemDataHolder.initialize(getItem(position), 0);
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Recomputed first so count and item lookups match the menu before observers query again.
        findExpandedIndex();
        super.notifyDataSetChanged();
    }

    @Override
    public final MenuItemImpl getItem(int position) {
        boolean overflowOnly = this.overflowOnly;
        MenuBuilder menu = this.menu;
        ArrayList<MenuItemImpl> items;
        if (overflowOnly) {
            menu.flagActionItems();
            items = menu.getNonActionItems();
        } else {
            items = menu.getVisibleItems();
        }
        int expandedIndex = this.expandedIndex;
        // With expandedIndex 2, positions 0 and 1 map to items 0 and 1 and position 2 maps to item
        // 3, skipping the expanded item 2.
        if (expandedIndex >= 0 && position >= expandedIndex) {
            position++;
        }
        return (MenuItemImpl) items.get(position);
    }
}
