/*
 * Makes a ListPopupWindow drop-down resize as soon as its list starts a touch scroll. It reads the
 * popup's resize runnable, window and handler by field name through LibraryLambdas.readField, then
 * runs the resize task directly.
 */
package app.core;

import android.widget.AbsListView;
import android.widget.PopupWindow;
import android.os.Handler;
import androidx.appcompat.widget.ListPopupWindow;

public final class DropDownScrollListener implements AbsListView.OnScrollListener {
    public final ListPopupWindow popup;

    public DropDownScrollListener(ListPopupWindow dropDownPopup) {
        this.popup = dropDownPopup;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        ListPopupWindow dropDownPopup = this.popup;
        Runnable popupTask = (Runnable) LibraryLambdas.readField(ListPopupWindow.class, "mResizePopupRunnable", dropDownPopup);
        PopupWindow popupWindow = (PopupWindow) LibraryLambdas.readField(ListPopupWindow.class, "mPopup", dropDownPopup);
        // Touch scrolling (state 1) resizes the popup at once unless input method mode is 2.
        if (scrollState != 1 || popupWindow.getInputMethodMode() == 2 || popupWindow.getContentView() == null) {
            return;
        }
        ((Handler) LibraryLambdas.readField(ListPopupWindow.class, "mHandler", dropDownPopup)).removeCallbacks(popupTask);
        popupTask.run();
    }
}
