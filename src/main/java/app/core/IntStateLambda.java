/*
 * Wraps a MutableIntState as a one-argument callback whose variant byte picks the behaviour. It
 * either stores an Integer into the state or hands an IntSize to one of three Material 3
 * navigation item size lambdas.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;

public final class IntStateLambda implements Function1 {
    public final byte variant;
    public final MutableIntState state;

    public IntStateLambda(MutableIntState mutableIntState, byte b) {
        this.variant = b;
        this.state = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        MutableIntState mutableIntState = this.state;
        // Case 0 unboxes obj, so a null or non-Integer argument throws. Cases 1 and 2 expect an
        // IntSize, and any value other than 0, 1 and 2 goes to the AnimatedNavigationItem lambda.
        switch (b) {
            case 0:
                mutableIntState.setIntValue(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 1:
                return LibraryLambdas.invokeStatic(NavigationBarKt.class, "NavigationBarItem$lambda$8$lambda$7", mutableIntState, (IntSize) obj);
            case 2:
                return LibraryLambdas.invokeStatic(NavigationItemKt.class, "NavigationItem_8Df7sds$lambda$4$lambda$3", mutableIntState, (IntSize) obj);
            default:
                return LibraryLambdas.invokeStatic(NavigationItemKt.class, "AnimatedNavigationItem_DQd_Gtc$lambda$15$lambda$14", mutableIntState, (IntSize) obj);
        }
    }
}
