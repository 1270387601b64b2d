/*
 * Unhides the drop-down list's selection when an item is selected. Any position other than -1
 * clears the hidden flag on the owner's list, if one exists, and clearing the selection does
 * nothing.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerItemSelectionListener implements AdapterView.OnItemSelectedListener {
    public final PopupListWindow owner;

    public SpinnerItemSelectionListener(PopupListWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        if (i != -1) {
            DropDownList list = this.owner.dropDownList;
            if (list != null) {
                list.setListSelectionHidden(false);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
