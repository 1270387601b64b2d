package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.runtime.Composer;

/**
 * Bundles a navigation item's arguments so one object can act as its composable lambda. Variant 0
 * renders through NavigationBarKt's item layout lambda and any other value through NavigationRailKt's. Both receive
 * the same eight captured values, then the Composer and the int passed in.
 */
public final class NavigationComposable implements Function2 {
    public final byte variant;
    public final Function2 first;
    public final Function2 second;
    public final Function2 third;
    public final Function2 fourth;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 content;
    public final int flags;

    public NavigationComposable(Function2 suspendFunction2, Function2 suspendFunction22, Function2 suspendFunction23, Function2 suspendFunction24, boolean z, Function0 actionCallback, Function0 actionCallback2, int i, byte b) {
        this.variant = b;
        this.first = suspendFunction2;
        this.second = suspendFunction22;
        this.third = suspendFunction23;
        this.fourth = suspendFunction24;
        this.enabled = z;
        this.onClick = actionCallback;
        this.content = actionCallback2;
        this.flags = i;
    }

    /**
     * obj must be a Composer and obj2 an Integer, or the casts throw.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return LibraryLambdas.invokeStatic(NavigationBarKt.class, "NavigationBarItemLayout$lambda$23", this.first, this.second, this.third, this.fourth, this.enabled, this.onClick, this.content, this.flags, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return LibraryLambdas.invokeStatic(NavigationRailKt.class, "NavigationRailItemLayout$lambda$18", this.first, this.second, this.third, this.fourth, this.enabled, this.onClick, this.content, this.flags, composer2, intValue2);
        }
    }
}
