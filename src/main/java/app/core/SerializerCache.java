/*
 * Caches serializers per type key in soft-referenced holders, so entries are built once and
 * rebuilt only after the garbage collector clears them. getSerializer keeps one serializer per
 * type; handle keeps, per type, a map from the type-argument list to a stored outcome. handle
 * casts provider to ot1 and getSerializer casts it to kt1, matching the two constructors.
 */
package app.core;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.KSerializer;

import app.core.cb4;
import app.core.db4;
import app.core.kt1;
import app.core.ot1;
import app.core.pp5;

public final class SerializerCache implements SerializerLookup, RequestHandler {
    public final AnyFunction provider;
    public final HolderCache cache = new HolderCache();

    public SerializerCache(ot1 provider) {
        this.provider = provider;
    }

    public SerializerCache(kt1 provider) {
        this.provider = provider;
    }

    @Override
    public Object handle(SerializationScope type, ArrayList wArgs) {
        SoftReferenceHolder holder = (SoftReferenceHolder) cache.get(pp5.p(type));
        CacheBucket bundle = (CacheBucket) holder.cachedRef.get();
        if (bundle == null) {
            // Double-checked under the holder's lock, so concurrent callers share one new bucket
            // instead of each replacing the reference.
            synchronized (holder) {
                bundle = (CacheBucket) holder.cachedRef.get();
                if (bundle == null) {
                    bundle = new CacheBucket();
                    holder.cachedRef = new SoftReference(bundle);
                }
            }
        }
        ConcurrentHashMap map = bundle.entries;
        ArrayList filtered = new ArrayList(AppConfigHolder.n(wArgs, 10));
        for (Object item : wArgs) {
            filtered.add(new TypeArgKey((TypeArg) item));
        }
        Object rawRes = map.get(filtered);
        if (rawRes == null) {
            Object value;
            // Concurrent misses may each call provider; putIfAbsent keeps the first stored
            // outcome, and a thrown error is cached as a cb4 instead of being retried.
            try {
                value = (KSerializer) ((ot1) provider).invoke(type, wArgs);
            } catch (Throwable e) {
                value = new cb4(e);
            }
            db4 result = new db4(value);
            db4 mappedRes = (db4) map.putIfAbsent(filtered, result);
            if (mappedRes != null) {
                result = mappedRes;
            }
            rawRes = result;
        }
        return ((db4) rawRes).h;
    }

    @Override
    public KSerializer getSerializer(SerializationScope type) {
        SoftReferenceHolder holder = (SoftReferenceHolder) cache.get(pp5.p(type));
        SerializerBox holderBox = (SerializerBox) holder.cachedRef.get();
        if (holderBox == null) {
            synchronized (holder) {
                holderBox = (SerializerBox) holder.cachedRef.get();
                if (holderBox == null) {
                    Object serializer = ((kt1) provider).invoke(type);
                    holderBox = new SerializerBox((KSerializer) serializer);
                    holder.cachedRef = new SoftReference(holderBox);
                }
            }
        }
        return holderBox.serializer;
    }
}
