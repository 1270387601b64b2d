/*
 * Watches a DropDownPopup's list for scrolling. When a touch scroll starts, it cancels the popup's
 * queued resize task on the popup's handler and runs that task at once. Scroll position changes
 * and other scroll states do nothing.
 */
package app.core;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class DropDownScrollListener implements AbsListView.OnScrollListener {
    public final DropDownPopup popup;

    public DropDownScrollListener(DropDownPopup dropDownPopup) {
        this.popup = dropDownPopup;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        DropDownPopup dropDownPopup = this.popup;
        PopupTask popupTask = dropDownPopup.resizeTask;
        PopupWindow popupWindow = dropDownPopup.popupWindow;
        // Touch scrolling (state 1) resizes the popup at once unless input method mode is 2.
        if (scrollState != 1 || popupWindow.getInputMethodMode() == 2 || popupWindow.getContentView() == null) {
            // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, and a popup with no content view has
            // nothing to resize.
            return;
        }
        // Taking the queued copy off the handler first stops the same task from running a second
        // time later.
        dropDownPopup.handler.removeCallbacks(popupTask);
        popupTask.run();
    }
}
