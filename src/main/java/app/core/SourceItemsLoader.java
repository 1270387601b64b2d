package app.core;

import java.util.List;

public final class SourceItemsLoader extends ArityLambda implements TwoArgFunction {
    public final VisualTransform source;
    public final byte variant;

    public SourceItemsLoader(VisualTransform mediaSource, CoroutineStep continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.source = mediaSource;
    }

    @Override
    public final CoroutineStep create(Object object, CoroutineStep continuation) {
        switch (this.variant) {
            case (byte)0: {
                return new SourceItemsLoader(this.source, continuation, (byte)0);
            }
            default: {
                return new SourceItemsLoader(this.source, continuation, (byte)1);
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        TaskScope scope = (TaskScope)p1;
        CoroutineStep continuation = (CoroutineStep)p2;
        switch (b) {
            default:
                return ((SourceItemsLoader)this.create(scope, continuation)).invokeSuspend(unit);
            case (byte)1:
        }
        return ((SourceItemsLoader)this.create(scope, continuation)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.variant) {
            default: {
                ResultChecks.throwOnFailure(object);
                object = this.source;
                List list = object != null ? ((ItemsSource)object).getItems() : EmptyItems.INSTANCE;
                return list;
            }
            case (byte)1:
        }
        ResultChecks.throwOnFailure(object);
        object = this.source;
        List list = object != null ? ((ItemsSource)object).getItems() : EmptyItems.INSTANCE;
        return list;
    }
}
