/*
 * Removes the child at an index from a RecyclerView. When that child exists, it is first passed to
 * RecyclerView.F and has its running animation cleared.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerChildRemover {
    public final RecyclerView recyclerView;

    public RecyclerChildRemover(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void removeChildAt(int index) {
        RecyclerView recyclerView = this.recyclerView;
        View childAt = recyclerView.getChildAt(index);
        if (childAt != null) {
            RecyclerView.F(childAt);
            ItemAnimator2 itemAnimator2 = recyclerView.s;
            childAt.clearAnimation();
        }
        // removeViewAt still runs when getChildAt returns null for the index.
        recyclerView.removeViewAt(index);
    }
}
