package app.core;

import android.view.View;

/**
 * Bounds of a list's children and of its parent along one axis, as a layout manager reports them:
 * PlatformAdapter answers it for a RecyclerView.LayoutManager.
 */
public interface ChildBoundsCallback {
    View getChildAt(int i);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
