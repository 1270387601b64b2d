/*
 * Stores the arguments of one of four composable calls in a single Function2 object so the call
 * can be replayed later with a Composer and an integer. Each constructor sets a kind tag and fills
 * the same shared, loosely typed fields, whose meaning depends on that kind. invoke switches on
 * the tag, casts the fields back to the types its constructor took, and forwards them along with
 * the two arguments it receives. The mapping of parameters to fields in each constructor must
 * match the casts in the corresponding switch branch.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.NavigationRailItemColors;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import java.util.List;

/**
 * Every field is final and set once by a constructor, so repeated invocations replay identical
 * captured arguments.
 */
public final class ComposableLambdaDispatch
implements Function2 {
    /**
     * Set only by the constructors to 0, 1, 2 or 3, and read by invoke to choose the target call.
     */
    public final byte kind;
    /**
     * The next three fields hold whatever their constructor assigns; for kind 1, state and
     * modifier hold the second and third callbacks instead of a TooltipState or Modifier.
     */
    public final Object primary;
    public final Object content;
    public final Object state;
    public final Object modifier;
    public final Function0 action;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Object extra;
    /**
     * A changed bitmask passed to the target; kind 1 sets its lowest bit and passes it through
     * updateChangedFlags first.
     */
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                // If the second argument is null or not an Integer, this throws before any target
                // is called.
                int intValue = (Integer)object2;
                // The target method is named by a string and passed with the captured arguments to
                // LibraryLambdas.invokeStatic, whose result is returned.
                return LibraryLambdas.invokeStatic(BasicTooltipKt.class, "BasicTooltipBox$lambda$5", (PopupPositionProvider)this.primary, (Function2)this.content, (TooltipState)this.state, (Modifier)this.modifier, this.action, this.firstFlag, this.secondFlag, this.thirdFlag, (Function2)this.extra, this.changed, this.defaults, (Composer)object, intValue);
            }
            case 1: {
                List list = (List)this.primary;
                String string = (String)this.content;
                Long l = (Long)this.extra;
                // The kind 1 constructor stored its second and third callbacks in state and
                // modifier, so they are read back from there.
                Function0 actionCallback = (Function0)this.state;
                Function0 actionCallback2 = (Function0)this.modifier;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                // For example, changed 0 becomes 1 before it is passed to updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GroupCallScreenKt.GroupCallScreen(list, string, this.firstFlag, this.secondFlag, this.thirdFlag, l, this.action, actionCallback, actionCallback2, composer, updateChangedFlags, this.defaults);
                // GroupCallScreen's result is not used, so this branch returns Unit itself.
                return Unit.INSTANCE;
            }
            case 2: {
                int intValue = (Integer)object2;
                return ComposeBridge.NavigationRailItem_lambda(this.firstFlag, this.action, (Function2)this.content, (Modifier)this.modifier, this.secondFlag, (Function2)this.extra, this.thirdFlag, (NavigationRailItemColors)this.primary, (MutableInteractionSource)this.state, this.changed, this.defaults, (Composer)object, intValue);
            }
            // Only kind 3 reaches this branch, because the constructors set no other value.
            default: {
                int intValue = (Integer)object2;
                return ComposeBridge.TooltipBox_lambda((PopupPositionProvider)this.primary, (Function3)this.extra, (TooltipState)this.state, (Modifier)this.modifier, this.action, this.firstFlag, this.secondFlag, this.thirdFlag, (Function2)this.content, this.changed, this.defaults, (Composer)object, intValue);
            }
        }
    }

    /**
     * In this tooltip variant the second parameter is a Function3, not a Function2, and that
     * difference separates this overload from the kind 0 constructor.
     */
    public ComposableLambdaDispatch(PopupPositionProvider primary, Function3 extra, TooltipState state, Modifier modifier, Function0 action, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function2 content, int changed, int defaults) {
        this.kind = 3;
        this.primary = primary;
        this.extra = extra;
        this.state = state;
        this.modifier = modifier;
        this.action = action;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposableLambdaDispatch(PopupPositionProvider primary, Function2 content, TooltipState state, Modifier modifier, Function0 action, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function2 extra, int changed, int defaults) {
        this.kind = 0;
        this.primary = primary;
        this.content = content;
        this.state = state;
        this.modifier = modifier;
        this.action = action;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * secondAction and thirdAction go into state and modifier, which invoke reads back as
     * callbacks for kind 1.
     */
    public ComposableLambdaDispatch(List primary, String content, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Long extra, Function0 action, Function0 secondAction, Function0 thirdAction, int changed, int defaults) {
        this.kind = 1;
        this.primary = primary;
        this.content = content;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.extra = extra;
        this.action = action;
        this.state = secondAction;
        this.modifier = thirdAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The colors go in primary and the interaction source goes in state, which the kind 2 branch
     * casts back.
     */
    public ComposableLambdaDispatch(boolean firstFlag, Function0 action, Function2 content, Modifier modifier, boolean secondFlag, Function2 extra, boolean thirdFlag, NavigationRailItemColors primary, MutableInteractionSource state, int changed, int defaults) {
        this.kind = 2;
        this.firstFlag = firstFlag;
        this.action = action;
        this.content = content;
        this.modifier = modifier;
        this.secondFlag = secondFlag;
        this.extra = extra;
        this.thirdFlag = thirdFlag;
        this.primary = primary;
        this.state = state;
        this.changed = changed;
        this.defaults = defaults;
    }
}
