/*
 * Presents a list of child timelines as one timeline, numbering windows and periods consecutively
 * across the children in list order. The constructor computes each child's window and period
 * offsets as running sums, plus a map from child uid to child index. Each index lookup then finds
 * the owning child by searching an offset array, delegates to it with a local index, and shifts
 * the answer back by that child's offsets. Period uids become Pairs of child uid and the child's
 * own period uid, which getIndexOfPeriod and getPeriodByUid split apart again. Window navigation
 * walks the children in list order or in ShuffleOrder order, skipping empty children.
 */
package app.core;

import android.util.Pair;
import androidx.media3.common.Timeline;
import androidx.media3.common.Timeline.Period;
import androidx.media3.common.Timeline.Window;
import androidx.media3.exoplayer.source.ShuffleOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class ConcatenatedTimeline extends Timeline {
    /**
     * Order used when shuffle mode is on. Its length becomes childCount, and the code assumes it
     * equals the number of timelines, because child indices taken from it index the arrays below.
     */
    public final ShuffleOrder shuffleOrder;
    public final int childCount;
    public final Timeline[] timelines;
    /**
     * periodOffsets[k] is the global index of child k's first period, which is the sum of the
     * period counts of the children before it; windowOffsets does the same for windows.
     */
    public final int[] periodOffsets;
    public final int[] windowOffsets;
    public final Object[] uids;
    /**
     * Maps each child uid to its child index. If two children share a uid the later one overwrites
     * the earlier, so lookups by that uid only ever reach the later child.
     */
    public final HashMap childIndexByUid;
    public final int windowCount;
    public final int periodCount;
    public static final int FIRST_CHILD_INDEX = 0;

    /**
     * Reads each list element's timeline and uid through LibraryLambdas by naming
     * MediaSourceInfoHolder's getTimeline and getUid, keeping list order so index k of both arrays
     * describes the same child.
     */
    public ConcatenatedTimeline(ArrayList arrayList, ShuffleOrder shuffleOrder) {
        this(timelinesOf(arrayList), uidsOf(arrayList), shuffleOrder);
    }

    public ConcatenatedTimeline(Timeline[] timelines, Object[] uids, ShuffleOrder shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
        this.childCount = shuffleOrder.getLength();
        int length = timelines.length;
        this.timelines = timelines;
        this.periodOffsets = new int[length];
        this.windowOffsets = new int[length];
        this.uids = uids;
        this.childIndexByUid = new HashMap();
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        // Running sums: with child window counts 2, 0 and 3, windowOffsets becomes [0, 2, 2] and
        // windowCount becomes 5, so an empty child shares its offset with the next child.
        for (Timeline timeline : timelines) {
            Timeline[] timelineArr = this.timelines;
            timelineArr[i3] = timeline;
            this.windowOffsets[i3] = i2;
            this.periodOffsets[i3] = i4;
            i2 += timelineArr[i3].getWindowCount();
            i4 += this.timelines[i3].getPeriodCount();
            this.childIndexByUid.put(uids[i3], Integer.valueOf(i3));
            i3++;
        }
        this.windowCount = i2;
        this.periodCount = i4;
    }

    private static Timeline[] timelinesOf(ArrayList list) {
        Timeline[] timelineArr = new Timeline[list.size()];
        int i2 = 0;
        for (Object next : list) {
            int i3 = i2 + 1;
            timelineArr[i2] = (Timeline) LibraryLambdas.invokeDeclared("androidx.media3.exoplayer.MediaSourceInfoHolder", "getTimeline", next);
            i2 = i3;
        }
        return timelineArr;
    }

    private static Object[] uidsOf(ArrayList list) {
        Object[] objArr = new Object[list.size()];
        int i2 = 0;
        for (Object next : list) {
            int i3 = i2 + 1;
            objArr[i2] = LibraryLambdas.invokeDeclared("androidx.media3.exoplayer.MediaSourceInfoHolder", "getUid", next);
            i2 = i3;
        }
        return objArr;
    }

    /**
     * Starts at the first child in list order, or at the head of the shuffled order when z is
     * true, and moves forward until it reaches a non-empty child, whose first window is then
     * shifted by its window offset. Returns -1 when there are no children or every child is empty.
     */
    @Override
    public final int getFirstWindowIndex(boolean z) {
        int i;
        int i2 = this.childCount;
        if (i2 == 0) {
            return -1;
        }
        if (z) {
            ShuffleOrder shuffleOrder = this.shuffleOrder;
            int[] iArr = shuffledOf(shuffleOrder);
            // Cannot be empty here: childCount is non-zero and the shuffled array has childCount
            // entries.
            if (iArr.length > 0) {
                i = iArr[0];
            } else {
                i = -1;
            }
        } else {
            i = 0;
        }
        do {
            Timeline timeline = this.timelines[i];
            if (!timeline.isEmpty()) {
                return timeline.getFirstWindowIndex(z) + this.windowOffsets[i];
            }
            i = getNextChildIndex(i, z);
        } while (i != -1);
        return -1;
    }

    /**
     * Expects the Pair form built by getPeriod and getUidOfPeriod, with the child uid first and
     * the child's period uid second. Any other object, an unknown child uid, or a period the child
     * does not know gives -1; otherwise the child's period index is shifted by its period offset.
     */
    @Override
    public final int getIndexOfPeriod(Object obj) {
        int indexOfPeriod;
        if (!(obj instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) obj;
        Object obj2 = pair.first;
        Object obj3 = pair.second;
        Integer num = (Integer) this.childIndexByUid.get(obj2);
        int i = num == null ? -1 : num.intValue();
        if (i == -1 || (indexOfPeriod = this.timelines[i].getIndexOfPeriod(obj3)) == -1) {
            return -1;
        }
        return this.periodOffsets[i] + indexOfPeriod;
    }

    /**
     * Mirror of getFirstWindowIndex: starts at the last child, or at the tail of the shuffled
     * order, and walks backwards past empty children.
     */
    @Override
    public final int getLastWindowIndex(boolean z) {
        int i;
        int i2 = this.childCount;
        if (i2 == 0) {
            return -1;
        }
        if (z) {
            ShuffleOrder shuffleOrder = this.shuffleOrder;
            int[] iArr = shuffledOf(shuffleOrder);
            if (iArr.length > 0) {
                i = iArr[iArr.length - 1];
            } else {
                i = -1;
            }
        } else {
            i = i2 - 1;
        }
        do {
            Timeline timeline = this.timelines[i];
            if (!timeline.isEmpty()) {
                return timeline.getLastWindowIndex(z) + this.windowOffsets[i];
            }
            i = getPreviousChildIndex(i, z);
        } while (i != -1);
        return -1;
    }

    @Override
    public final int getNextWindowIndex(int i, int i2, boolean z) {
        int i3;
        int[] iArr = this.windowOffsets;
        // The offset search is keyed on i + 1 so that c names the child whose range holds window
        // i. With offsets [0, 3, 5] and i = 4, c is 1 and the local index i5 is 1.
        int c = AndroidVersion.binarySearchFloor(iArr, i + 1, false, false);
        int i4 = iArr[c];
        Timeline[] timelineArr = this.timelines;
        Timeline timeline = timelineArr[c];
        int i5 = i - i4;
        // Repeat mode 2 (repeat-all) is passed down as 0 so a child never wraps back to its own
        // start; wrapping happens across the whole concatenation further down. Mode 1 passes
        // through unchanged.
        if (i2 != 2) {
            i3 = i2;
        } else {
            i3 = 0;
        }
        int nextWindowIndex = timeline.getNextWindowIndex(i5, i3, z);
        if (nextWindowIndex != -1) {
            return i4 + nextWindowIndex;
        }
        // The child has no further window, so this moves on to the next non-empty child in list or
        // shuffled order and enters it at its first window.
        int nextChildIndex = getNextChildIndex(c, z);
        while (nextChildIndex != -1 && timelineArr[nextChildIndex].isEmpty()) {
            nextChildIndex = getNextChildIndex(nextChildIndex, z);
        }
        if (nextChildIndex != -1) {
            return iArr[nextChildIndex] + timelineArr[nextChildIndex].getFirstWindowIndex(z);
        }
        // No later child has windows. Under repeat-all this wraps to the first window of the whole
        // timeline; otherwise it returns -1.
        if (i2 == 2) {
            return getFirstWindowIndex(z);
        }
        return -1;
    }

    /**
     * Delegates to the owning child with a local period index, then moves the period's window
     * index into global numbering by adding the child's window offset.
     */
    @Override
    public final Period getPeriod(int i, Period period, boolean z) {
        int[] iArr = this.periodOffsets;
        int c = AndroidVersion.binarySearchFloor(iArr, i + 1, false, false);
        int i2 = this.windowOffsets[c];
        int i3 = iArr[c];
        this.timelines[c].getPeriod(i - i3, period, z);
        period.windowIndex += i2;
        // The child's period uid is wrapped in a Pair with the child uid only when uids are
        // requested. That Pair is the form getIndexOfPeriod and getPeriodByUid take apart, and
        // requireNonNull fails at once if the child left the uid null.
        if (z) {
            Object obj = this.uids[c];
            Object obj2 = period.uid;
            Objects.requireNonNull(obj2);
            period.uid = Pair.create(obj, obj2);
        }
        return period;
    }

    /**
     * Splits the Pair uid, asks the owning child for the period by its own uid, shifts the window
     * index, and stores the combined uid back as given.
     */
    @Override
    public final Period getPeriodByUid(Object obj, Period period) {
        Pair pair = (Pair) obj;
        Object obj2 = pair.first;
        Object obj3 = pair.second;
        Integer num = (Integer) this.childIndexByUid.get(obj2);
        if (num == null) {
            num = -1;
        }
        int intValue = num;
        int i = this.windowOffsets[intValue];
        this.timelines[intValue].getPeriodByUid(obj3, period);
        period.windowIndex += i;
        period.uid = obj;
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return this.periodCount;
    }

    /**
     * Mirror of getNextWindowIndex that moves backwards. When it leaves a child it enters the
     * previous non-empty child at that child's last window, and under repeat-all it wraps to the
     * overall last window.
     */
    @Override
    public final int getPreviousWindowIndex(int i, int i2, boolean z) {
        int i3;
        int[] iArr = this.windowOffsets;
        int c = AndroidVersion.binarySearchFloor(iArr, i + 1, false, false);
        int i4 = iArr[c];
        Timeline[] timelineArr = this.timelines;
        Timeline timeline = timelineArr[c];
        int i5 = i - i4;
        if (i2 != 2) {
            i3 = i2;
        } else {
            i3 = 0;
        }
        int previousWindowIndex = timeline.getPreviousWindowIndex(i5, i3, z);
        if (previousWindowIndex != -1) {
            return i4 + previousWindowIndex;
        }
        int previousChildIndex = getPreviousChildIndex(c, z);
        while (previousChildIndex != -1 && timelineArr[previousChildIndex].isEmpty()) {
            previousChildIndex = getPreviousChildIndex(previousChildIndex, z);
        }
        if (previousChildIndex != -1) {
            return iArr[previousChildIndex] + timelineArr[previousChildIndex].getLastWindowIndex(z);
        }
        if (i2 == 2) {
            return getLastWindowIndex(z);
        }
        return -1;
    }

    /**
     * Builds the same Pair uid that getPeriod produces when ids are requested, without filling a
     * Period.
     */
    @Override
    public final Object getUidOfPeriod(int i) {
        int[] iArr = this.periodOffsets;
        int c = AndroidVersion.binarySearchFloor(iArr, i + 1, false, false);
        int i2 = iArr[c];
        return Pair.create(this.uids[c], this.timelines[c].getUidOfPeriod(i - i2));
    }

    @Override
    public final Window getWindow(int i, Window window, long j) {
        int[] iArr = this.windowOffsets;
        int c = AndroidVersion.binarySearchFloor(iArr, i + 1, false, false);
        int i2 = iArr[c];
        int i3 = this.periodOffsets[c];
        this.timelines[c].getWindow(i - i2, window, j);
        // A child window whose uid is SINGLE_WINDOW_UID is identified by the child uid alone; any
        // other window uid is paired with the child uid. The window's period range is then moved
        // into global numbering by the child's period offset.
        Object obj = this.uids[c];
        Object obj2 = Window.SINGLE_WINDOW_UID;
        Object obj3 = window.uid;
        if (obj2 != obj3) {
            obj = Pair.create(obj, obj3);
        }
        window.uid = obj;
        window.firstPeriodIndex += i3;
        window.lastPeriodIndex += i3;
        return window;
    }

    @Override
    public final int getWindowCount() {
        return this.windowCount;
    }

    /**
     * Returns the child after i, in shuffled order when z is true and in list order otherwise, or
     * -1 past the end. The shuffled order and its inverse are rebuilt on every call, so each step
     * costs time linear in childCount.
     */
    public final int getNextChildIndex(int i, boolean z) {
        if (z) {
            ShuffleOrder shuffleOrder = this.shuffleOrder;
            // Example: shuffled [2, 0, 1] gives positions [1, 2, 0]. For i = 0 the position is 1,
            // and 1 + 1 = 2, so the next child is shuffled[2], which is 1.
            int i2 = indexInShuffledOf(shuffleOrder)[i] + 1;
            int[] iArr = shuffledOf(shuffleOrder);
            if (i2 < iArr.length) {
                return iArr[i2];
            }
            return -1;
        } else if (i < this.childCount - 1) {
            return i + 1;
        } else {
            return -1;
        }
    }

    /**
     * Same as getNextChildIndex but one step back; the first child in the chosen order has no
     * predecessor and gives -1.
     */
    public final int getPreviousChildIndex(int i, boolean z) {
        if (z) {
            ShuffleOrder shuffleOrder = this.shuffleOrder;
            int i2 = indexInShuffledOf(shuffleOrder)[i] - 1;
            if (i2 >= 0) {
                return shuffledOf(shuffleOrder)[i2];
            }
            return -1;
        } else if (i > 0) {
            return i - 1;
        } else {
            return -1;
        }
    }

    /**
     * The child indices in shuffled order, walked through the shuffle order's public members
     * (DefaultShuffleOrder keeps its arrays private).
     */
    private static int[] shuffledOf(ShuffleOrder shuffleOrder) {
        // Walks getFirstIndex and then getNextIndex getLength times, giving one entry per child in
        // shuffle order.
        int[] shuffled = new int[shuffleOrder.getLength()];
        int index = shuffleOrder.getFirstIndex();
        for (int position = 0; position < shuffled.length; position++) {
            shuffled[position] = index;
            index = shuffleOrder.getNextIndex(index);
        }
        return shuffled;
    }

    /**
     * For each child index, its position in the shuffled order.
     */
    private static int[] indexInShuffledOf(ShuffleOrder shuffleOrder) {
        // Inverts the shuffled array so that a child's position can be read directly instead of
        // searched for.
        int[] shuffled = shuffledOf(shuffleOrder);
        int[] indexInShuffled = new int[shuffled.length];
        for (int position = 0; position < shuffled.length; position++) {
            indexInShuffled[shuffled[position]] = position;
        }
        return indexInShuffled;
    }
}
