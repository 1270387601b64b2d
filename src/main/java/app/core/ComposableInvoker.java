/*
 * Turns a (Composer, Integer) call into a call to one of four composables, picked by the kind
 * byte, and passes along the stored modifier and the two flag ints. Each instance captures its
 * arguments once, so invoke can run again with a fresh Composer. Kind 0 returns whatever the
 * reflective call yields, and the other kinds return Unit.
 */
package app.core;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {

    public final byte kind;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The arguments arrive as (modifier, changed, default, kind), which is not the order the
     * fields are declared in.
     */
    public ComposableInvoker(Modifier modifier, int i, int i2, byte b) {
        this.kind = b;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.defaultFlags;
        int i2 = this.changedFlags;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Kinds other than 0 only unbox the Integer, which fails on null. They forward the stored
        // changed flags with bit 1 set, passed through updateChangedFlags as Compose restart
        // lambdas do.
        switch (b) {
            case 0:
                Modifier modifier2 = this.modifier;
                return LibraryLambdas.invokeStatic(AndroidCursorHandle_androidKt.class, "DefaultCursorHandle$lambda$3", modifier2, i2, i, composer, num);
            case 1:
                num.intValue();
                BrandMarks.LegalLinksFooter(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                break;
            case 2:
                num.intValue();
                BrandMarks.PoweredByFooter(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                break;
            default:
                num.intValue();
                SettingsRowKt.SettingsDivider(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                break;
        }
        return unit;
    }
}
