/*
 * A serial descriptor for JSON objects, described as a map from string keys to JSON elements.
 * Lookups by element index are delegated to a MapSerialDescriptor built in the constructor. Name,
 * kind, element count, nullability, inlining and per-element annotations and optionality are fixed
 * values.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonObjectSerialDescriptor implements SerialDescriptor {
    public static final JsonObjectSerialDescriptor INSTANCE = new JsonObjectSerialDescriptor();
    public static final String serialName = "kotlinx.serialization.json.JsonObject";
    public final MapSerialDescriptor descriptor;

    @Override
    public final List getAnnotations() {
        return CollectionsKt.emptyList();
    }

    @Override
    public final int getElementsCount() {
        // Two elements stand for a map entry's key and value positions.
        return 2;
    }

    @Override
    public final DescriptorKind getKind() {
        return ModeConstants.EXTRA_MODE;
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    public JsonObjectSerialDescriptor() {
        StringTypeSerializer stringSerializer = StringTypeSerializer.INSTANCE;
        JsonElementTypeSerializer jsonElementSerializer = JsonElementTypeSerializer.INSTANCE;
        // Keys use the string descriptor and values use the JSON element serializer's descriptor.
        this.descriptor = new MapSerialDescriptor("kotlin.collections.LinkedHashMap", StringTypeSerializer.DESCRIPTOR, jsonElementSerializer.getDescriptor());
    }

    @Override
    public final int getElementIndex(String name) {
        return this.descriptor.getElementIndex(name);
    }

    @Override
    public final String getElementName(int index) {
        // The name is the index as text, so index 1 gives "1".
        return String.valueOf(index);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.descriptor.getElementDescriptor(index);
    }

    @Override
    public final List getElementAnnotations(int index) {
        // The delegate is still called with the index, but its result is discarded and every
        // element reports no annotations.
        this.descriptor.getElementAnnotations(index);
        return CollectionsKt.emptyList();
    }

    @Override
    public final boolean isElementOptional(int index) {
        // The delegate result is discarded, and no element is ever optional.
        this.descriptor.isElementOptional(index);
        return false;
    }
}
