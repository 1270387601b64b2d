package app.core;

import java.util.AbstractCollection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlinx.serialization.KSerializer;

import app.core.bb2;
import app.core.cb4;
import app.core.ho0;
import app.core.ka2;
import app.core.kd5;
import app.core.mx4;
import app.core.ot;
import app.core.qx4;

/**
 * Pages are separate entries plus an index of ids, and the index's insertion order drives
 * eviction.
 */
public final class PageCache {
    public boolean indexLoaded;
    public final KeyValueStore storage;
    public final bb2 serializer;
    public final LinkedHashSet keys;

    public PageCache(KeyValueStore storage) {
        this.storage = storage;
        this.serializer = kd5.t(new JsonSettings((byte) 4));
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
            result = new cb4(th);
        }
        // A read error or a missing index leaves indexLoaded false, so the next call tries again.
        String str = (String) (result instanceof cb4 ? null : result);
        if (str == null) {
            return;
        }
        Object parsed;
        try {
            ka2 format = this.serializer;
            parsed = (List) format.a(str, new ot(mx4.a, (byte) 0));
        } catch (Throwable th) {
            parsed = new cb4(th);
        }
        // An index that fails to parse counts as empty but is marked loaded, so the next save
        // replaces it.
        List list = (List) (parsed instanceof cb4 ? null : parsed);
        if (list != null) {
            this.keys.addAll(list);
        }
        this.indexLoaded = true;
    }

    public final void saveIndex() {
        try {
            ka2 format = this.serializer;
            this.storage.write("sm20_pgframe_idx", format.b(new ot(mx4.a, (byte) 0), ho0.W0(this.keys)));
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
            result = new cb4(th);
        }
        // Null covers a missing page, a read error and, below, a record that fails to decode.
        String str2 = (String) (result instanceof cb4 ? null : result);
        if (str2 == null) {
            return null;
        }
        Object record;
        try {
            record = (CallRecord) this.serializer.a(str2, (KSerializer) CallRecord.Companion.serializer());
        } catch (Throwable th2) {
            record = new cb4(th2);
        }
        return (CallRecord) (record instanceof cb4 ? null : record);
    }

    public final void storePage(CallRecord callRecord) {
        KeyValueStore storage = this.storage;
        if (!qx4.m0(callRecord.getId())) {
            // The index must be loaded before the set changes, or saveIndex would drop ids already
            // stored.
            loadIndex();
            try {
                storage.write(keyFor(callRecord.getId()), this.serializer.b((KSerializer) CallRecord.Companion.serializer(), callRecord));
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
                String str = (String) ho0.v0(keys);
                if (str == null) {
                    break;
                }
                keys.remove(str);
                try {
                    // A failed delete is ignored; the id is already gone from the index.
                    storage.delete(keyFor(str));
                } catch (Exception e) {
                }
            }
            saveIndex();
        }
    }

    public final void removePage(String str) {
        loadIndex();
        try {
            this.storage.delete(keyFor(str));
        } catch (Exception e) {
        }
        // The index is rewritten only when the id was listed.
        if (this.keys.remove(str)) {
            saveIndex();
        }
    }
}
