package app.core;

import kotlin.collections.CollectionsKt;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.LinkedHashMapClassDesc;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class JsonObjectSerialDescriptor implements SerialDescriptor {
    public static final JsonObjectSerialDescriptor INSTANCE = new JsonObjectSerialDescriptor();
    public static final String serialName = "kotlinx.serialization.json.JsonObject";
    public final LinkedHashMapClassDesc descriptor;

    @Override
    public final List getAnnotations() {
        return CollectionsKt.emptyList();
    }

    @Override
    public final int getElementsCount() {
        return 2;
    }

    @Override
    public final SerialKind getKind() {
        return StructureKind.MAP.INSTANCE;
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
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
        this.descriptor = new LinkedHashMapClassDesc(stringSerializer.getDescriptor(), jsonElementSerializer.getDescriptor());
    }

    @Override
    public final int getElementIndex(String name) {
        return this.descriptor.getElementIndex(name);
    }

    @Override
    public final String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.descriptor.getElementDescriptor(index);
    }

    @Override
    public final List getElementAnnotations(int index) {
        this.descriptor.getElementAnnotations(index);
        return CollectionsKt.emptyList();
    }

    @Override
    public final boolean isElementOptional(int index) {
        this.descriptor.isElementOptional(index);
        return false;
    }
}
