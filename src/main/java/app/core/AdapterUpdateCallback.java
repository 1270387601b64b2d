/*
 * Connects an update queue to one RecyclerView, held in the final field set by the constructor.
 * Each update op is forwarded to the view's `t` member. Holders are found or flagged by position
 * among the attached children (`m`) and the recycler cache (`j.cached`). Positions are shifted for
 * inserts and moves, and holders that appear or disappear go to the RecyclerItemAnimator in `h0`.
 * The insert and move methods end with requestLayout and set B0 after every position has been
 * changed.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class AdapterUpdateCallback {

    public final RecyclerView recyclerView;

    /**
     * The command byte picks the callback: 1 adds, 2 removes, 4 updates, 8 moves. Any other value
     * is dropped without a call. positionStart and itemCount are passed through unchanged in every
     * case.
     */
    public void dispatchUpdate(UpdateOp updateOp) {
        byte cmd = updateOp.cmd;
        if (cmd != 1) {
            RecyclerView recyclerView = this.recyclerView;
            if (cmd == 2) {
                recyclerView.t.onItemsRemoved(updateOp.positionStart, updateOp.itemCount);
                return;
            } else if (cmd == 4) {
                recyclerView.t.onItemsUpdated(updateOp.positionStart, updateOp.itemCount);
                return;
            } else {
                if (cmd != 8) {
                    return;
                }
                recyclerView.t.onItemsMoved(updateOp.positionStart, updateOp.itemCount);
                return;
            }
        }
        this.recyclerView.t.onItemsAdded(updateOp.positionStart, updateOp.itemCount);
    }

    /**
     * Returns the first attached, non-removed holder at the given position whose view is not in
     * hiddenViews. A match whose view is hidden is only stored, and the scan goes on looking for a
     * visible one. When no visible match turns up, the result is null.
     */
    public final BaseViewHolder findViewHolder(int position) {
        RecyclerView recyclerView = this.recyclerView;
        int childCount = recyclerView.m.getChildCount();
        BaseViewHolder hiddenHolder = null;
        for (int i = 0; i < childCount; i++) {
            BaseViewHolder holder = RecyclerView.F(recyclerView.m.getChildAt(i));
            if (holder != null && !holder.isRemoved() && holder.position == position) {
                if (!((ArrayList) recyclerView.m.hiddenViews).contains(holder.itemView)) {
                    return holder;
                }
                hiddenHolder = holder;
            }
        }
        if (hiddenHolder == null || ((ArrayList) recyclerView.m.hiddenViews).contains(hiddenHolder.itemView)) {
            return null;
        }
        return hiddenHolder;
    }

    /**
     * Works on the half-open range [positionStart, positionStart + itemCount). For example, start
     * 3 with count 2 touches positions 3 and 4 only. Attached holders that are not ignored get
     * flags 2 and 1024, and their layout params are marked insetsDirty. Cached holders in the
     * range get flag 2 and are passed to recycleCachedViewAt.
     */
    public final void markRangeUpdated(int positionStart, int itemCount) {
        RecyclerView recyclerView = this.recyclerView;
        int childCount = recyclerView.m.getChildCount();
        int positionEnd = positionStart + itemCount;
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.m.getChildAt(i);
            BaseViewHolder holder = RecyclerView.F(child);
            if (holder != null && !holder.shouldIgnore()) {
                int holderPosition = holder.position;
                if (holderPosition >= positionStart && holderPosition < positionEnd) {
                    holder.addFlags(2);
                    holder.addFlags(1024);
                    ((LayoutParamsBase) child.getLayoutParams()).insetsDirty = true;
                }
            }
        }
        Recycler recycler = recyclerView.j;
        ArrayList cached = recycler.cached;
        // Iterates from the end of the cache. If recycling removes entry i, the entries still to
        // be visited keep their indexes.
        for (int i = cached.size() - 1; i >= 0; i--) {
            BaseViewHolder holder = (BaseViewHolder) cached.get(i);
            if (holder != null) {
                int holderPosition = holder.position;
                if (holderPosition >= positionStart && holderPosition < positionEnd) {
                    holder.addFlags(2);
                    recycler.recycleCachedViewAt(i);
                }
            }
        }
        recyclerView.C0 = true;
    }

    /**
     * Adds itemCount to every holder at or after positionStart, both attached and cached. For
     * example, inserting 2 at 5 turns 5 into 7 and 9 into 11, and leaves 4 as it is. Cached
     * holders are not filtered by shouldIgnore, and only the attached pass sets structureChanged.
     */
    public final void offsetPositionsForInsert(int positionStart, int itemCount) {
        RecyclerView recyclerView = this.recyclerView;
        int childCount = recyclerView.m.getChildCount();
        for (int i = 0; i < childCount; i++) {
            BaseViewHolder holder = RecyclerView.F(recyclerView.m.getChildAt(i));
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, false);
                recyclerView.y0.structureChanged = true;
            }
        }
        ArrayList cached = recyclerView.j.cached;
        int size = cached.size();
        for (int i = 0; i < size; i++) {
            BaseViewHolder holder = (BaseViewHolder) cached.get(i);
            if (holder != null && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, false);
            }
        }
        recyclerView.requestLayout();
        recyclerView.B0 = true;
    }

    /**
     * The holder at `from` jumps by to - from. Holders strictly between the two slide one step
     * toward the slot that `from` left. Example from 2 to 5: 2 becomes 5, and 3, 4, 5 become 2, 3,
     * 4. Example from 5 to 2: 5 becomes 2, and 2, 3, 4 become 3, 4, 5. When from equals to, only
     * that position matches and it moves by zero.
     */
    public final void offsetPositionsForMove(int from, int to) {
        RecyclerView recyclerView = this.recyclerView;
        int childCount = recyclerView.m.getChildCount();
        // Starts at -1 for the from < to case and is only set to 1 in the else branch below, so
        // the cache pass matches inBetweenOffset.
        int cachedOffset = -1;
        int start;
        int end;
        int inBetweenOffset;
        if (from < to) {
            start = from;
            end = to;
            inBetweenOffset = -1;
        } else {
            end = from;
            start = to;
            inBetweenOffset = 1;
        }
        for (int i = 0; i < childCount; i++) {
            BaseViewHolder holder = RecyclerView.F(recyclerView.m.getChildAt(i));
            if (holder != null) {
                int holderPosition = holder.position;
                if (holderPosition >= start && holderPosition <= end) {
                    if (holderPosition == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(inBetweenOffset, false);
                    }
                    recyclerView.y0.structureChanged = true;
                }
            }
        }
        // The same move rule is applied to cached holders, but this pass does not touch
        // structureChanged.
        ArrayList cached = recyclerView.j.cached;
        int cachedStart;
        int cachedEnd;
        if (from < to) {
            cachedStart = from;
            cachedEnd = to;
        } else {
            cachedEnd = from;
            cachedStart = to;
            cachedOffset = 1;
        }
        int size = cached.size();
        for (int i = 0; i < size; i++) {
            BaseViewHolder holder = (BaseViewHolder) cached.get(i);
            if (holder != null) {
                int holderPosition = holder.position;
                if (holderPosition >= cachedStart && holderPosition <= cachedEnd) {
                    if (holderPosition == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(cachedOffset, false);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.B0 = true;
    }

    /**
     * The holder stays non-recyclable from this point. If a pre-layout position exists and differs
     * in left or top, a move animation is requested. Otherwise, including when preInfo is null,
     * any running animation is reset, the view's alpha is set to 0, and the holder is queued in
     * pendingAdditions.
     */
    public final void processAppeared(BaseViewHolder holder, ItemPosition preInfo, ItemPosition postInfo) {
        holder.setIsRecyclable(false);
        RecyclerView recyclerView = this.recyclerView;
        RecyclerItemAnimator itemAnimator = (RecyclerItemAnimator) recyclerView.h0;
        boolean animated;
        if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            animated = itemAnimator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
        } else {
            itemAnimator.resetAnimation(holder);
            View view = holder.itemView;
            view.setAlpha(0.0f);
            itemAnimator.pendingAdditions.add(holder);
            animated = true;
        }
        if (animated) {
            recyclerView.P();
        }
    }

    /**
     * preInfo must be non-null because its left and top are read directly. The target position
     * comes from postInfo, or from the view's current left and top when postInfo is null. A
     * removed holder, or one whose position is unchanged, is queued in pendingRemovals. Any other
     * holder is animated as a move.
     */
    public final void processDisappeared(BaseViewHolder holder, ItemPosition preInfo, ItemPosition postInfo) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.j.unscrapView(holder);
        recyclerView.e(holder);
        holder.setIsRecyclable(false);
        RecyclerItemAnimator itemAnimator = (RecyclerItemAnimator) recyclerView.h0;
        int oldLeft = preInfo.left;
        int oldTop = preInfo.top;
        View view = holder.itemView;
        int left = postInfo == null ? view.getLeft() : postInfo.left;
        int top = postInfo == null ? view.getTop() : postInfo.top;
        boolean animated = true;
        if (holder.isRemoved() || (oldLeft == left && oldTop == top)) {
            itemAnimator.resetAnimation(holder);
            itemAnimator.pendingRemovals.add(holder);
        } else {
            // Lays the view out at the target with its current size before the move starts from
            // the old spot. For example, width 100 at left 40 spans 40 to 140.
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            animated = itemAnimator.animateMove(holder, oldLeft, oldTop, left, top);
        }
        if (animated) {
            recyclerView.P();
        }
    }

    public AdapterUpdateCallback(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
