/*
 * Keeps a DropdownPopup in step with the data behind it.
 */
package app.core;

import android.database.DataSetObserver;

public final class PopupDataSetObserver extends DataSetObserver {
    public final DropdownPopup popup;

    public PopupDataSetObserver(DropdownPopup dropdownPopup) {
        this.popup = dropdownPopup;
    }

    @Override
    public final void onChanged() {
        DropdownPopup popup = this.popup;
        // Re-shows the popup only if it is already open, so a data change never opens a hidden
        // popup; invalidation always dismisses it.
        if (popup.popupWindow.isShowing()) {
            popup.show();
        }
    }

    @Override
    public final void onInvalidated() {
        this.popup.dismiss();
    }
}
