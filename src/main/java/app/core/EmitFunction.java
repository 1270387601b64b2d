package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitFunction extends ReflectiveFunctionRef implements Function3 {
    public static final EmitFunction INSTANCE = new EmitFunction(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return ((FlowCollector) p1).emit(p2, (Continuation) p3);
    }

    public EmitFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
