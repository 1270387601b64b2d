/*
 * Packs a target object, a changed-flags int and a kind byte into one two-argument function that
 * Compose can call back to run a composable again. invoke casts the first argument to a Composer
 * and dispatches on kind to one of eighteen composables or content methods, each acting on the
 * stored target. Most branches pass changed | 1 through RecomposeScopeImplKt.updateChangedFlags.
 * Kinds 8, 9, 10, 12, 13 and 14 pass changed as stored, and kind 11 hands both arguments to a
 * lambda it builds.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.CustomAppBarItem;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import com.welrotra.domain.model.MessageContent;

public final class ComposeWrapper implements Function2 {

    /**
     * Selects the branch in invoke; values from 0 to 16 each have their own case, and any other
     * value falls to the ToggleableAppBarItem branch.
     */
    public final byte kind;

    /**
     * Flags captured at the original call site; most branches OR in 1 to set the lowest bit before
     * forwarding them.
     */
    public final int changed;

    /**
     * The object the chosen composable acts on. Its runtime type must match the cast in the branch
     * for kind, or invoke throws ClassCastException.
     */
    public final Object target;

    public ComposeWrapper(Object obj, int changed, byte kind) {
        this.kind = kind;
        this.target = obj;
        this.changed = changed;
    }

    /**
     * Fixes kind at 10, the branch that calls StepTitleText with this StepItem.
     */
    public ComposeWrapper(int changed, StepItem stepItem) {
        this.kind = 10;
        this.changed = changed;
        this.target = stepItem;
    }

    /**
     * The first argument must be a Composer. The second is read only by kinds 10 and 11; every
     * other branch ignores it.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object target = this.target;
        switch (kind) {
            case 0:
                CallEventBubbleKt.CallEventInline((MessageContent.CallEvent) target, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 1:
                ((ClickableAppBarItem) target).AppbarContent((Composer) first, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
            case 2:
                CoreTextFieldKt.TextFieldCursorHandle((TextFieldSelectionManager) target, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
            case 3:
                ((CustomAppBarItem) target).AppbarContent((Composer) first, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
            case 4:
                DialogHostKt.DialogHost((DialogNavigator) target, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 5:
                ((InfiniteTransition) target).run$animation_core((Composer) first, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
            case 6:
                InfoRowKt.InfoDivider((AppPalette) target, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 7:
                LazySaveableStateHolderKt.LazySaveableStateHolderProvider((Function3) target, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
            case 8:
                // Like kinds 9, 12, 13 and 14, this branch forwards changed without the | 1 and
                // updateChangedFlags step.
                MediaViewerKt.TextPreview((byte[]) target, (Composer) first, changed);
                return unit;
            case 9:
                NotificationLogsScreenKt.showNotificationLogCard((NotificationLogEntry) target, (Composer) first, changed);
                return unit;
            case 10:
                // The flags come first here, and the second argument is cast to Integer and passed
                // through.
                OemRestrictionScreenKt.StepTitleText(changed, (StepItem) target, (Composer) first, (Integer) second); return unit;
            case 11:
                // Obtains a Function2 from LibraryLambdas.construct using the class name, the
                // pager provider and the flags. It then calls that function with both arguments
                // and returns its result instead of Unit.
                return ((Function2) LibraryLambdas.construct("androidx.compose.foundation.pager.PagerLazyLayoutItemProvider$Item$1", (PagerLazyLayoutItemProvider) target, changed)).invoke(first, second);
            case 12:
                ResourceMonitorScreenKt.HourRow((HourBucket) target, (Composer) first, changed);
                return unit;
            case 13:
                ResourceMonitorScreenKt.SampleRow((ResourceSample) target, (Composer) first, changed);
                return unit;
            case 14:
                SafeNavigation.restartNavBackGuard((NavController) target, (Composer) first, changed);
                return unit;
            case 15:
                ((SegmentedButtonDefaults) target).ActiveIcon((Composer) first, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
            case 16:
                ((TextLinkScope) target).LinksComposables((Composer) first, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
            // Reached for kind 16 and above, and for negative kinds.
            default:
                ((ToggleableAppBarItem) target).AppbarContent((Composer) first, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
        }
    }
}
