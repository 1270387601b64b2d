/*
 * Both lookups map a type through pp5.p to a SoftReferenceHolder in HolderCache and keep the
 * cached value in that holder's cachedRef. handle keeps a CacheBucket whose map is keyed by the
 * list of wrapped type arguments, so each distinct argument list for a type gets its own cached
 * result. getSerializer keeps a single SerializerBox per holder. A cleared reference only makes
 * the next call rebuild the value.
 */
package app.core;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.KSerializer;

import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.core.pp5;

/**
 * Caches serializers per type behind soft references, which the collector may clear under memory
 * pressure. handle casts provider to Function2 and getSerializer casts it to Function1. Each method therefore
 * needs the matching constructor.
 */
public final class SerializerCache implements SerializerLookup, RequestHandler {
    public final AnyFunction provider;
    public final HolderCache cache = new HolderCache();

    public SerializerCache(Function2 provider) {
        this.provider = provider;
    }

    public SerializerCache(Function1 provider) {
        this.provider = provider;
    }

    @Override
    public Object handle(SerializationScope type, ArrayList wArgs) {
        SoftReferenceHolder holder = (SoftReferenceHolder) cache.get(pp5.p(type));
        CacheBucket bundle = (CacheBucket) holder.cachedRef.get();
        if (bundle == null) {
            // Reading cachedRef again under the holder lock means two threads that both saw null
            // install one bucket between them, not two that would split the cache.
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
            // Each argument is wrapped in a TypeArgKey and the whole list serves as the map key,
            // so a lookup relies on list equality over those wrappers.
            filtered.add(new TypeArgKey((TypeArg) item));
        }
        Object rawRes = map.get(filtered);
        if (rawRes == null) {
            Object value;
            // A provider failure is wrapped in Result.Failure and cached like a value, so the provider is not
            // called again while the bucket lives.
            try {
                value = (KSerializer) ((Function2) provider).invoke(type, wArgs);
            } catch (Throwable e) {
                value = new Result.Failure(e);
            }
            Object result = ResultBridge.boxResult(value);
            // If another thread stored a result first, that value wins, so every caller for this
            // key gets the same result.
            Object mappedRes = map.putIfAbsent(filtered, result);
            if (mappedRes != null) {
                result = mappedRes;
            }
            rawRes = result;
        }
        return ResultBridge.unboxResult(rawRes);
    }

    @Override
    public KSerializer getSerializer(SerializationScope type) {
        SoftReferenceHolder holder = (SoftReferenceHolder) cache.get(pp5.p(type));
        SerializerBox holderBox = (SerializerBox) holder.cachedRef.get();
        if (holderBox == null) {
            synchronized (holder) {
                holderBox = (SerializerBox) holder.cachedRef.get();
                if (holderBox == null) {
                    // The provider runs while the lock is held; if it throws, no box is stored and
                    // the next call runs it again.
                    Object serializer = ((Function1) provider).invoke(type);
                    holderBox = new SerializerBox((KSerializer) serializer);
                    holder.cachedRef = new SoftReference(holderBox);
                }
            }
        }
        return holderBox.serializer;
    }
}
