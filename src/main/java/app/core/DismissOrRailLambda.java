/*
 * One Function2 class serves two Compose library callbacks, selected by kind: a swipe-to-dismiss
 * box state or a modal wide navigation rail state. invoke receives an IntSize and Constraints. It
 * passes them, together with the stored target and two flags, to a named static lambda through
 * LibraryLambdas.invokeStatic.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;

public final class DismissOrRailLambda implements Function2 {
    public final boolean flagFirst;
    public final boolean flagSecond;

    /**
     * Set only by the constructors: 0 for the swipe-to-dismiss form and 1 for the rail form. Any
     * value other than 0 takes the rail branch.
     */
    public final byte kind;

    public final Object target;

    public DismissOrRailLambda(SwipeToDismissBoxState swipeToDismissBoxState, boolean flagFirst, boolean flagSecond) {
        this.kind = 0;
        this.target = swipeToDismissBoxState;
        this.flagFirst = flagFirst;
        this.flagSecond = flagSecond;
    }

    public DismissOrRailLambda(boolean flagFirst, boolean flagSecond, ModalWideNavigationRailState modalWideNavigationRailState) {
        this.kind = 1;
        this.flagFirst = flagFirst;
        this.flagSecond = flagSecond;
        this.target = modalWideNavigationRailState;
    }

    @Override
    public final Object invoke(Object size, Object constraints) {
        byte kind = this.kind;
        Object target = this.target;
        boolean second = this.flagSecond;
        boolean first = this.flagFirst;
        switch (kind) {
            case 0:
                // Here the state comes before the two flags, while the rail call below puts the
                // flags first. Each order must match its target method.
                return LibraryLambdas.invokeStatic(SwipeToDismissBoxKt.class, "SwipeToDismissBox$lambda$11$lambda$10$lambda$9", (SwipeToDismissBoxState) target, first, second, (IntSize) size, (Constraints) constraints);
            default:
                return LibraryLambdas.invokeStatic(WideNavigationRailKt.class, "ModalWideNavigationRailContent_pU6N4AM$lambda$23$lambda$22", first, second, (ModalWideNavigationRailState) target, (IntSize) size, (Constraints) constraints);
        }
    }
}
