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
        // With no child at index, only removeViewAt runs. The detach dispatch and
        // clearAnimation are skipped.
        if (childAt != null) {
            // RecyclerView keeps dispatchChildDetached package-private.
            LibraryLambdas.invokeDeclared(RecyclerView.class, "dispatchChildDetached", recyclerView, childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }
}
