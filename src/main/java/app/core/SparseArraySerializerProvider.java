package app.core;

import kotlinx.serialization.KSerializer;

public final class SparseArraySerializerProvider {
    /**
     * Builds a new surrogate serializer around the element serializer on each call.
     */
    public final <T> KSerializer serializer(KSerializer kSerializer) {
        // The surrogate class is package-private in savedstate, so its generated serializer is
        // reached by its binary name.
        return (KSerializer) LibraryLambdas.construct("androidx.savedstate.serialization.serializers.SparseArraySerializer$SparseArraySurrogate$$serializer", kSerializer);
    }
}
