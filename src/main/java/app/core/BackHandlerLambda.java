/*
 * Rebuilds a call to one of two back-handling composables from captured arguments, choosing by the
 * stored class id: 0 calls BackHandler with the callback as a Function0, any other value calls
 * PredictiveBackHandler with it as a Function2; invoke takes the Composer as its first argument.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.PredictiveBackHandlerKt;
import androidx.compose.runtime.Composer;

public final class BackHandlerLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * Only 0 selects BackHandler; every other byte value selects PredictiveBackHandler.
     */
    public final byte $r8$classId;
    public final boolean $enabled;
    public final kotlin.Function $onBack;
    public final int $$changed;
    public final int $$default;

    public BackHandlerLambda(boolean z, kotlin.Function composableContent, int i, int i2, byte b) {
        super(2);
        this.$r8$classId = b;
        this.$enabled = z;
        this.$onBack = composableContent;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.$enabled;
        kotlin.Function composableContent = this.$onBack;
        int i = this.$$changed;
        int i2 = this.$$default;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                // The stored changed flags are passed with bit 1 set, so 4 becomes 5 and 5 stays
                // 5.
                BackHandlerKt.BackHandler(z, (Function0) composableContent, composer, i | 1, i2);
                return Unit.INSTANCE;
            default:
                // The callback must be a Function2 here, or the cast throws ClassCastException.
                PredictiveBackHandlerKt.PredictiveBackHandler(z, (Function2) composableContent, composer, i | 1, i2);
                return Unit.INSTANCE;
        }
    }
}
