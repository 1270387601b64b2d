package app.core;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.AbstractCollection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.json.Json;
import kotlin.Result;
import kotlinx.serialization.StringFormat;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Pages are separate entries plus an index of ids, and the index's insertion order drives
 * eviction.
 */
public final class PageCache {
    public boolean indexLoaded;
    public final KeyValueStore storage;
    public final Json serializer;
    public final LinkedHashSet keys;

    public PageCache(KeyValueStore storage) {
        this.storage = storage;
        this.serializer = JsonKt.Json(Json.Default, (kotlin.jvm.functions.Function1) new DispatchingAction((byte) 4));
        this.keys = new LinkedHashSet<>();
    }

    /**
     * Example: "abc" maps to "sm20_pgframe_abc".
     */
    public static String keyFor(String str) {
        return PathShapesKt.concatStrings("sm20_pgframe_", str);
    }

    public final void loadIndex() {
        if (this.indexLoaded) {
            return;
        }
        Object result;
        try {
            result = this.storage.read("sm20_pgframe_idx");
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        // A read error or a missing index leaves indexLoaded false, so the next call tries again.
        String str = (String) (result instanceof Result.Failure ? null : result);
        if (str == null) {
            return;
        }
        Object parsed;
        try {
            StringFormat format = this.serializer;
            parsed = (List) format.decodeFromString(new ArrayListSerializer(StringSerializer.INSTANCE), str);
        } catch (Throwable th) {
            parsed = new Result.Failure(th);
        }
        // An index that fails to parse counts as empty but is marked loaded, so the next save
        // replaces it.
        List list = (List) (parsed instanceof Result.Failure ? null : parsed);
        if (list != null) {
            this.keys.addAll(list);
        }
        this.indexLoaded = true;
    }

    public final void saveIndex() {
        try {
            StringFormat format = this.serializer;
            this.storage.write("sm20_pgframe_idx", format.encodeToString(new ArrayListSerializer(StringSerializer.INSTANCE), CollectionsKt.toList(this.keys)));
            this.indexLoaded = true;
        } catch (Exception e) {
            // a failed write leaves the stored index as it was
        }
    }

    public final CallRecord loadPage(String str) {
        loadIndex();
        Object result;
        try {
            result = this.storage.read(keyFor(str));
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        // Null covers a missing page, a read error and, below, a record that fails to decode.
        String str2 = (String) (result instanceof Result.Failure ? null : result);
        if (str2 == null) {
            return null;
        }
        Object record;
        try {
            record = (CallRecord) this.serializer.decodeFromString((KSerializer) CallRecord.Companion.serializer(), str2);
        } catch (Throwable th2) {
            record = new Result.Failure(th2);
        }
        return (CallRecord) (record instanceof Result.Failure ? null : record);
    }

    public final void storePage(CallRecord callRecord) {
        KeyValueStore storage = this.storage;
        if (!StringsKt.isBlank(callRecord.getId())) {
            // The index must be loaded before the set changes, or saveIndex would drop ids already
            // stored.
            loadIndex();
            try {
                storage.write(keyFor(callRecord.getId()), this.serializer.encodeToString((KSerializer) CallRecord.Companion.serializer(), callRecord));
            } catch (Exception e) {
                // If the page write fails, the index is left as it was.
                return;
            }
            String key = callRecord.getId();
            AbstractCollection keys = this.keys;
            // Removing first moves a re-stored id to the end, so it is evicted last.
            keys.remove(key);
            keys.add(callRecord.getId());
            // keep at most 500 pages, dropping the oldest first
            while (keys.size() > 500) {
                String str = (String) CollectionsKt.first(keys);
                if (str == null) {
                    break;
                }
                keys.remove(str);
                try {
                    // A failed delete is ignored; the id is already gone from the index.
                    storage.remove(keyFor(str));
                } catch (Exception e) {
                }
            }
            saveIndex();
        }
    }

    public final void removePage(String str) {
        loadIndex();
        try {
            this.storage.remove(keyFor(str));
        } catch (Exception e) {
        }
        // The index is rewritten only when the id was listed.
        if (this.keys.remove(str)) {
            saveIndex();
        }
    }
}
