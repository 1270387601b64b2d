package app.core;

import java.util.List;

public final class NoOpListAction implements ot1 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments of the wrong type throw ClassCastException; otherwise this always returns
        // bb5.a.
        List list = (List) obj;
        AbstractEvent event = (AbstractEvent) obj2;
        return bb5.a;
    }
}
