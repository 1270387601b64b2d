/*
 * Builds a new sparse-array surrogate serializer around the given element serializer on every
 * call; nothing is cached.
 */
package app.core;

import androidx.savedstate.serialization.serializers.SparseArraySerializer$SparseArraySurrogate$$serializer;

import kotlinx.serialization.KSerializer;

public final class SparseArraySerializerProvider {
    public final <T> KSerializer serializer(KSerializer kSerializer) {
        return new SparseArraySerializer$SparseArraySurrogate$$serializer(kSerializer);
    }
}
