/*
 * Static helpers on FieldMap values passed as Object: one checks a map's contents, the other
 * merges one map into another.
 */
package app.core;

import java.util.Map;

public final class MapHelper {
    /**
     * With other null, an empty map returns quietly and any entry ends in a throw.
     */
    public static void requireAbsent(Object obj, Object other) {
        FieldMap fieldMap = (FieldMap) obj;
        if (other != null) {
            Indexes.reject();
            return;
        }
        if (fieldMap.isEmpty()) {
            return;
        }
        for (Object item : fieldMap.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            entry.getKey();
            entry.getValue();
            throw null;
        }
    }

    /**
     * An empty other returns obj itself; an immutable obj is copied before putAll so the caller's
     * map stays unchanged, while a mutable one is changed in place.
     */
    public static FieldMap copyAndPutAll(Object obj, Object other) {
        FieldMap fieldMap = (FieldMap) obj;
        FieldMap otherMap = (FieldMap) other;
        if (otherMap.isEmpty()) {
            return fieldMap;
        }
        if (!fieldMap.isMutable) {
            fieldMap = fieldMap.mutableCopy();
        }
        fieldMap.ensureMutable();
        if (otherMap.isEmpty()) {
            return fieldMap;
        }
        fieldMap.putAll(otherMap);
        return fieldMap;
    }
}
