package app.core;

import kotlin.jvm.functions.Function1;
import java.util.List;

/**
 * Index callback of a lazy list or grid; kind sets what it returns for the index. key is null for the
 * kinds that only read list.
 */
public final class ListLambda implements Function1<Object, Object> {
    public final byte kind;
    public final Function1 key;
    public final Object list;

    public ListLambda(Object list, byte kind) {
        this(null, list, kind);
    }

    public ListLambda(Function1 key, Object list, byte kind) {
        this.kind = kind;
        this.key = key;
        this.list = list;
    }

    @Override
    public final Object invoke(Object arg0) {
        int index = ((Number) arg0).intValue();
        switch (this.kind) {
            // The key of the element at the index.
            case 13:
                return this.key.invoke(((List) this.list).get(index));
            // Content types: every row shares one (null) content type.
            case 14:
            case 19:
            case 25:
                return null;
            default:
                throw new IllegalStateException("ListLambda kind " + this.kind);
        }
    }
}
