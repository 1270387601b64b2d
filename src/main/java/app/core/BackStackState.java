/*
 * Captures a back-stack record as flat arrays and plain values so it can be written to an Android
 * Parcel and rebuilt from one. One constructor flattens a BackStackRecord and refuses any record
 * not on the back stack. The other reads a Parcel in the same field order that writeToParcel uses.
 * Per-operation data sits in parallel structures: opData holds six ints per op, fragmentTags holds
 * one tag or null per op, and oldStates and newStates hold one ordinal per op.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {
    public static final Parcelable.Creator<BackStackState> CREATOR = new BackStackStateCreator((byte) 4);
    public final boolean reorderingAllowed;
    public final String name;
    public final ArrayList fragmentTags;
    public final CharSequence titleText;
    public final int titleRes;
    public final CharSequence shortTitleText;
    public final int[] oldStates;
    public final int[] newStates;
    public final int[] opData;
    public final int transition;
    public final int enterAnim;
    public final int exitAnim;
    public final ArrayList sharedSourceNames;
    public final ArrayList sharedTargetNames;

    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing either order alone
     * misreads every later field.
     */
    public BackStackState(Parcel parcel) {
        this.opData = parcel.createIntArray();
        this.fragmentTags = parcel.createStringArrayList();
        this.oldStates = parcel.createIntArray();
        this.newStates = parcel.createIntArray();
        this.transition = parcel.readInt();
        this.name = parcel.readString();
        this.enterAnim = parcel.readInt();
        this.exitAnim = parcel.readInt();
        this.titleText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.titleRes = parcel.readInt();
        this.shortTitleText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.sharedSourceNames = parcel.createStringArrayList();
        this.sharedTargetNames = parcel.createStringArrayList();
        // The flag is stored as an int, and any nonzero value reads back as true.
        this.reorderingAllowed = parcel.readInt() != 0;
    }

    public BackStackState(BackStackRecord bse) {
        int size = bse.ops.size();
        // Six ints per op are packed as index, saveable flag, minCount, maxCount, offset and
        // limit; for example, two ops give a 12-int array in which the second op starts at slot 6.
        this.opData = new int[size * 6];
        if (!bse.onBackStack) {
            Errors.fail("Not on back stack");
            // If Errors.fail returns, throw null raises a NullPointerException, so construction
            // never completes for a record off the back stack.
            throw null;
        }
        this.fragmentTags = new ArrayList(size);
        this.oldStates = new int[size];
        this.newStates = new int[size];
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            LifecycleRecord op = (LifecycleRecord) bse.ops.get(i2);
            int i3 = i + 1;
            this.opData[i] = op.index;
            AudioFormatHolder fragment = op.entry;
            // A null tag is still added so that position i2 in fragmentTags lines up with op i2.
            this.fragmentTags.add(fragment != null ? fragment.tag : null);
            int[] iArr = this.opData;
            iArr[i3] = op.saveable ? 1 : 0;
            iArr[i + 2] = op.minCount;
            iArr[i + 3] = op.maxCount;
            // The last slot index is taken before i advances by six to the next op's first slot.
            int i4 = i + 5;
            iArr[i + 4] = op.offset;
            i += 6;
            iArr[i4] = op.limit;
            // Enum ordinals are stored, so reordering those enum constants changes what saved
            // values mean when restored.
            this.oldStates[i2] = op.currentState.ordinal();
            this.newStates[i2] = op.targetState.ordinal();
        }
        this.transition = bse.transition;
        this.name = bse.name;
        this.enterAnim = bse.enterAnim;
        this.exitAnim = bse.exitAnim;
        this.titleText = bse.titleText;
        this.titleRes = bse.titleRes;
        this.shortTitleText = bse.shortTitleText;
        // Both lists are kept as the same objects the record holds, not copies.
        this.sharedSourceNames = bse.sharedSourceNames;
        this.sharedTargetNames = bse.sharedTargetNames;
        this.reorderingAllowed = bse.reorderingAllowed;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeIntArray(this.opData);
        parcel.writeStringList(this.fragmentTags);
        parcel.writeIntArray(this.oldStates);
        parcel.writeIntArray(this.newStates);
        parcel.writeInt(this.transition);
        parcel.writeString(this.name);
        parcel.writeInt(this.enterAnim);
        parcel.writeInt(this.exitAnim);
        TextUtils.writeToParcel(this.titleText, parcel, 0);
        parcel.writeInt(this.titleRes);
        TextUtils.writeToParcel(this.shortTitleText, parcel, 0);
        parcel.writeStringList(this.sharedSourceNames);
        parcel.writeStringList(this.sharedTargetNames);
        parcel.writeInt(this.reorderingAllowed ? 1 : 0);
    }
}
