/*
 * Lambda run with a LazyListScope that registers one lazy item per element of items. The variant
 * byte picks which key factory code, item lambda codes and composable row renderer are used. The
 * chosen renderer receives items together with firstContent and secondContent.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

public final class LazyListContent implements Function1 {
    public final byte variant;
    public final List items;
    public final Function1 firstContent;
    public final Function1 secondContent;

    public LazyListContent(List items, Function1 firstContent, Function1 secondContent, byte variant) {
        this.variant = variant;
        this.items = items;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    @Override
    public final Object invoke(Object p) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function1 secondContent = this.secondContent;
        Function1 firstContent = this.firstContent;
        List items = this.items;
        LazyListScope scope = (LazyListScope) p;
        // Variant 0 uses key factory code 18, item lambda codes 5 and 6, and LazyItemsRenderer2.
        // Every other variant value uses 22, 7 and 8 with LazyItemsRenderer3.
        switch (variant) {
            case 0: {
                ItemKeyFactory keyFactory = new ItemKeyFactory((byte) 18);
                // The item count is read from items.size() when the lambda runs. Unit is returned
                // because the only effect is the registration on scope.
                scope.items(items.size(), new ItemLambda(keyFactory, items, (byte) 5), new ItemLambda(items, (byte) 6),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new LazyItemsRenderer2(items, firstContent, secondContent)));
                return unit;
            }
            default: {
                ItemKeyFactory keyFactory = new ItemKeyFactory((byte) 22);
                scope.items(items.size(), new ItemLambda(keyFactory, items, (byte) 7), new ItemLambda(items, (byte) 8),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new LazyItemsRenderer3(items, firstContent, secondContent)));
                return unit;
            }
        }
    }
}
