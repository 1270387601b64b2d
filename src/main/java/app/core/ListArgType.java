/*
 * Describes a navigation argument whose value is a list of items parsed by an EnumValueDescriptor.
 * Each string is parsed into one item, and lists are stored in a Bundle as serializable ArrayList
 * copies.
 */
package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListArgType extends ArgType {

    public final EnumValueDescriptor itemType;

    public ListArgType(Class cls) {
        super(true);
        this.itemType = new EnumValueDescriptor(cls);
    }

    @Override
    public final String typeName() {
        return "List<" + this.itemType.enumClass.getName() + "}>";
    }

    @Override
    public final Object readValue(Object obj, String str) {
        // A null previous value yields just the parsed item. Otherwise, the new single-item list
        // and the previous list are joined by CollectionUtils.concat, in that argument order.
        List<Object> singletonList = Collections.singletonList(this.itemType.parseValue(str));
        if (obj == null) {
            return singletonList;
        }
        return CollectionUtils.concat(singletonList, (List) obj);
    }

    @Override
    public final Object fromString(String str) {
        return Collections.singletonList(this.itemType.parseValue(str));
    }

    @Override
    public final void putValue(Bundle bundle, String str, Object obj) {
        // Copies into an ArrayList, which is Serializable, whatever List type came in; a null
        // value is stored as null under the key.
        bundle.putSerializable(str, obj != null ? new ArrayList((List) obj) : null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListArgType)) {
            return false;
        }
        return this.itemType.equals(((ListArgType) obj).itemType);
    }

    @Override
    public final boolean valuesEqual(Object obj, Object obj2) {
        // Both sides are copied to ArrayList before comparing, so two lists with the same elements
        // in the same order match whatever their implementation.
        return Objects2.areEqual((List) obj != null ? new ArrayList((List) obj) : null, (List) obj2 != null ? new ArrayList((List) obj2) : null);
    }

    @Override
    public final int hashCode() {
        // Hashes only the descriptor's serializableClass, while equals compares the whole
        // descriptor.
        return this.itemType.serializableClass.hashCode();
    }
}
