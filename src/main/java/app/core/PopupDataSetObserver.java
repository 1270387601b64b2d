/*
 * Keeps a ListPopupWindow in step with its adapter: data changes re-show it and invalidation
 * dismisses it.
 */
package app.core;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ListPopupWindow;

public final class PopupDataSetObserver extends DataSetObserver {
    public final ListPopupWindow popup;

    public PopupDataSetObserver(ListPopupWindow dropdownPopup) {
        this.popup = dropdownPopup;
    }

    @Override
    public final void onChanged() {
        ListPopupWindow popup = this.popup;
        // Only a popup already on screen is shown again; a hidden one stays hidden.
        if (popup.isShowing()) {
            popup.show();
        }
    }

    @Override
    public final void onInvalidated() {
        this.popup.dismiss();
    }
}
