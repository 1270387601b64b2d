/*
 * Parcelable value holding an id, a name, an optional tag, an optional key and an immutable item
 * list. An optional parent supplies the key and items when the constructor is not given them, and
 * a parent may not have a parent of its own. `equals` compares every field, while `hashCode`
 * leaves out the items. `toString` builds a compact label, and `writeToParcel` writes each field
 * under a numbered header.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.common.collect.ImmutableList;

public final class TagInfo extends ParcelableBase {
    public static final Parcelable.Creator<TagInfo> CREATOR = new ParcelCreator((byte) 18);
    public final int id;
    public final String name;
    public final String tag;
    public final String key;
    public final ImmutableList items;
    public final TagInfo parent;

    static {
        android.os.Process.myUid();
        android.os.Process.myPid();
    }

    public TagInfo(int id, String name, String tag, String key, ArrayList arrayList, TagInfo parent) {
        List list;
        // Only one level of nesting is allowed
        if (parent != null && parent.parent != null) {
            ErrorReporter2.fail("Failed requirement.");
            throw null;
        }
        this.id = id;
        this.name = name;
        this.tag = tag;
        // A null key is inherited from the parent, and stays null when there is no parent.
        if (key == null) {
            if (parent != null) {
                key = parent.key;
            } else {
                key = null;
            }
        }
        this.key = key;
        // A given list wins, even an empty one; otherwise the parent's items are used, and
        // otherwise the list is empty. For example, with a null list and parent items [a, b], the
        // items become [a, b].
        if (arrayList != null) {
            list = arrayList;
        } else if (parent != null) {
            list = parent.items;
        } else {
            list = null;
        }
        if (list == null) {
            list = ImmutableList.of();
        }
        this.items = ImmutableList.copyOf(list);
        this.parent = parent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TagInfo) {
            TagInfo tagInfo = (TagInfo) obj;
            // The parent is compared with its own `equals`, so two values count as equal only if
            // their parents are equal as well.
            if (this.id != tagInfo.id || !Objects2.areEqual(this.name, tagInfo.name) || !Objects2.areEqual(this.tag, tagInfo.tag) || !Objects2.areEqual(this.key, tagInfo.key) || !Objects2.areEqual(this.parent, tagInfo.parent) || !this.items.equals(tagInfo.items)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The items are not hashed. Values that `equals` treats as equal still get the same hash,
        // since items only narrow equality.
        Object[] values = new Object[5];
        values[0] = Integer.valueOf(this.id);
        values[1] = this.name;
        values[2] = this.tag;
        values[3] = this.key;
        values[4] = this.parent;
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        String name = this.name;
        // Presizes the builder with the name length plus 18, plus the tag length when there is a
        // tag.
        int length = name.length() + 18;
        String tag = this.tag;
        int tagLength = 0;
        if (tag != null) {
            tagLength = tag.length();
        }
        StringBuilder sb = new StringBuilder(length + tagLength);
        sb.append(this.id);
        sb.append("/");
        sb.append(name);
        if (tag != null) {
            sb.append("[");
            // Drop the name prefix from the tag
            if (NumberParser.startsWith(tag, name, false)) {
                sb.append(tag, name.length(), tag.length());
            } else {
                sb.append(tag);
            }
            sb.append("]");
        }
        String key = this.key;
        if (key != null) {
            sb.append("/");
            // The key appears only as the hex of its hashCode, never as its text.
            sb.append(Integer.toHexString(key.hashCode()));
        }
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = Objects2.beginHeader(parcel, 20293);
        // The id is written as field 1 with a 4-byte size, followed by the raw int; the strings,
        // parent and items follow as fields 3, 4, 6, 7 and 8.
        Objects2.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.id);
        Objects2.writeString(parcel, this.name, 3);
        Objects2.writeString(parcel, this.tag, 4);
        Objects2.writeString(parcel, this.key, 6);
        Objects2.writeParcelable(parcel, 7, this.parent, flags);
        Objects2.writeList(parcel, 8, this.items);
        Objects2.finishHeader(parcel, header);
    }
}
