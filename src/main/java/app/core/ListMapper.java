package app.core;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

/**
 * The element-classifier lookup that the parametrized serializer caches (SaverDispatcher kinds 3
 * and 4) hand to parametrizedSerializerOrNull: it names the classifier of the first type argument.
 * Kind 6 serves the plain cache and kind 7 the nullable one; both read the same.
 */
public final class ListMapper implements Function0 {
    public final List types;
    public final byte kind;

    public ListMapper(List types, byte kind) {
        this.types = types;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ((KType) this.types.get(0)).getClassifier();
    }
}
