/*
 * Item-selected listener for a ListPopupWindow. When a real position is selected, it calls
 * DropDownListView.setListSelectionHidden(false) by name on the popup's list view.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.ListPopupWindow;

public final class SpinnerItemSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ListPopupWindow owner;

    public SpinnerItemSelectionListener(ListPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        // -1 is AdapterView.INVALID_POSITION; nothing happens then, nor when the popup has no list
        // view.
        if (i != -1) {
            ListView list = this.owner.getListView();
            if (list != null) {
                LibraryLambdas.invokeDeclared("androidx.appcompat.widget.DropDownListView", "setListSelectionHidden", list, false);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
