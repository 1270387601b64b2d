package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class NoOpListAction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments of the wrong type throw ClassCastException; otherwise this always returns
        // Unit.INSTANCE.
        List list = (List) obj;
        AbstractEvent event = (AbstractEvent) obj2;
        return Unit.INSTANCE;
    }
}
