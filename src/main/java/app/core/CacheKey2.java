/*
 * Immutable value object that bundles a subject, a MediaItem, an extra object and six numeric
 * parameters into one key. equals and hashCode cover the same nine fields, so keys built from
 * equal values can stand in for each other in hash-based collections.
 */
package app.core;

import androidx.media3.common.MediaItem;

import java.util.Arrays;
import java.util.Objects;

public final class CacheKey2 {
    public final Object subject;
    public final int mode;
    public final MediaItem source;
    public final Object extra;
    public final int level;
    public final long startOffset;
    public final long length;
    public final int width;
    public final int height;

    static {
        // Runs once when the class is first loaded, before any instance can be constructed.
        AndroidVersion.check(0);
        AndroidVersion.check(1);
        AndroidVersion.check(2);
        AndroidVersion.check(3);
        AndroidVersion.check(4);
        AndroidVersion.check(5);
        AndroidVersion.check(6);
    }

    public CacheKey2(Object subject, int mode, MediaItem source, Object extra, int level, long startOffset, long length, int width, int height) {
        this.subject = subject;
        this.mode = mode;
        this.source = source;
        this.extra = extra;
        this.level = level;
        this.startOffset = startOffset;
        this.length = length;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class comparison rejects null and every other type before the cast below.
        if (obj == null || CacheKey2.class != obj.getClass()) {
            return false;
        }
        CacheKey2 cacheKey2 = (CacheKey2) obj;
        // Primitive fields are compared first, so most mismatches return before the object
        // comparisons; Objects.equals treats two null fields as equal.
        return this.mode == cacheKey2.mode && this.level == cacheKey2.level && this.startOffset == cacheKey2.startOffset && this.length == cacheKey2.length && this.width == cacheKey2.width && this.height == cacheKey2.height && Objects.equals(this.source, cacheKey2.source) && Objects.equals(this.subject, cacheKey2.subject) && Objects.equals(this.extra, cacheKey2.extra);
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields that equals compares, so equal keys always hash alike;
        // Arrays.hashCode counts a null element as zero.
        return Arrays.hashCode(new Object[]{this.subject, Integer.valueOf(this.mode), this.source, this.extra, Integer.valueOf(this.level), Long.valueOf(this.startOffset), Long.valueOf(this.length), Integer.valueOf(this.width), Integer.valueOf(this.height)});
    }
}
