/*
 * Holds one volatile SoftReference slot, so a reference written on one thread is visible to
 * readers on others.
 */
package app.core;

import java.lang.ref.SoftReference;

public final class SoftReferenceHolder {
    public volatile SoftReference cachedRef;
}
