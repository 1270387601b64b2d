package app.core;

import android.os.Bundle;

import androidx.navigation.CollectionNavType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListArgType extends CollectionNavType {

    public final EnumValueDescriptor itemType;

    public ListArgType(Class cls) {
        super(true);
        this.itemType = new EnumValueDescriptor(cls);
    }

    @Override
    public final String getName() {
        return "List<" + this.itemType.enumClass.getName() + "}>";
    }

    @Override
    public final Object parseValue(String str, Object obj) {
        List<Object> singletonList = Collections.singletonList(this.itemType.parseValue(str));
        if (obj == null) {
            return singletonList;
        }
        return CollectionUtils.concat((List) obj, singletonList);
    }

    @Override
    public final Object parseValue(String str) {
        return Collections.singletonList(this.itemType.parseValue(str));
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        bundle.putSerializable(str, obj != null ? new ArrayList((List) obj) : null);
    }

    @Override
    public final Object get(Bundle bundle, String str) {
        return (List) bundle.getSerializable(str);
    }

    @Override
    public final Object emptyCollection() {
        return Collections.emptyList();
    }

    @Override
    public final List<String> serializeAsValues(Object obj) {
        List list = (List) obj;
        if (list == null) {
            return Collections.emptyList();
        }
        ArrayList<String> values = new ArrayList<>(list.size());
        for (Object item : list) {
            values.add(item.toString());
        }
        return values;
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
    public final boolean valueEquals(Object obj, Object obj2) {
        return Objects2.areEqual((List) obj != null ? new ArrayList((List) obj) : null, (List) obj2 != null ? new ArrayList((List) obj2) : null);
    }

    @Override
    public final int hashCode() {
        return this.itemType.enumClass.hashCode();
    }
}
