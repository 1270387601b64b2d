/*
 * Immutable three-part key made of a CryptoConfig, a SharedDefaults and a string tag. Its hash is
 * computed once in the constructor, and equality compares all three parts with
 * AppConfigHolder.areEqual.
 */
package app.core;

import java.util.Arrays;

public final class CacheKey {
    public final int hash;
    public final CryptoConfig source;
    public final String tag;
    public final SharedDefaults target;

    public CacheKey(CryptoConfig source, SharedDefaults target, String str) {
        this.source = source;
        this.target = target;
        this.tag = str;
        // Arrays.hashCode accepts null elements, so a key with a null part still hashes without
        // throwing.
        this.hash = Arrays.hashCode(new Object[]{source, target, str});
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        if (AppConfigHolder.areEqual(this.source, cacheKey.source) && AppConfigHolder.areEqual(this.target, cacheKey.target) && AppConfigHolder.areEqual(this.tag, cacheKey.tag)) {
            return true;
        }
        return false;
    }
}
