/*
 * Plain mutable holder with no methods; each field keeps its default (0, false or null) until a
 * caller assigns it.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderState {
  
    public int pendingPosition;
    public int scrollOffset;
    public boolean isAttached;
    public int itemCount;
    public RecyclerView recyclerView;
}
