package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A list row's click action: hands the row's item to the list's callback. The kind only tells
 * which list built it.
 */
public final class ItemAction implements Function0<Unit> {
    public final Function1 callback;
    public final Object item;
    public final byte kind;

    public ItemAction(Function1 callback, Object item, byte kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        this.callback.invoke(this.item);
        return Unit.INSTANCE;
    }
}
