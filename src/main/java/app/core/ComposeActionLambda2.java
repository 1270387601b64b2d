/*
 * Wraps one composable call as a Function2 taking a Composer and an Integer, so the call can be
 * made later from stored arguments. Each constructor fixes the variant and spreads up to four
 * arguments over first to fourth in its own order, and the matching case in invoke casts the slots
 * back to the types it needs. Cases 0, 3, 4, 5 and 6 and the default branch reach library
 * composables through LibraryLambdas.invokeStatic by class and method name, forwarding flags,
 * defaults and the Integer. Cases 1, 2 and 7 call app composables directly and never read the
 * Integer.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.window.PopupPositionProvider;

import com.welrotra.domain.model.CallType;

import java.util.List;

// Composable invocations for several call sites, selected by variant.
public final class ComposeActionLambda2 implements Function2 {
    /**
     * Chooses the case in invoke: 0 to 7 have their own cases, and 8 or any other value falls to
     * the default selection-container branch.
     */
    public final byte variant;
    /**
     * The four slots are untyped, and which argument lands in which slot differs per constructor;
     * invoke must read each variant's slots in the order its constructor wrote them, or a cast
     * fails with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Forwarded as is to the library lambdas; in cases 1 and 7 it is ORed with 1 and passed
     * through updateChangedFlags before the call.
     */
    public final int flags;
    /**
     * Forwarded unchanged in cases 0, 1, 3, 4, 5 and 6 and in the default branch; case 7 does not
     * pass it at all, and case 2 builds its changed mask from it.
     */
    public final int defaults;

    /**
     * Variant 3, an icon drawn from a Painter; contentDescription goes to fourth and modifier to
     * third, the reverse of their parameter order, which case 3 mirrors when it casts.
     */
    public ComposeActionLambda2(Painter painter, ColorProducer colorProducer, String contentDescription, Modifier modifier, int flags, int defaults) {
        this.variant = 3;
        this.first = painter;
        this.second = colorProducer;
        this.fourth = contentDescription;
        this.third = modifier;
        this.flags = flags;
        this.defaults = defaults;
    }

    /**
     * General form: the objects fill first to fourth in order and the byte becomes the variant
     * without a check, so the caller must pass types the chosen case can cast, such as four
     * Function3 values for variant 7.
     */
    public ComposeActionLambda2(Object obj, Object obj2, Object obj3, kotlin.Function composableContent, int i, int i2, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = composableContent;
        this.flags = i;
        this.defaults = i2;
    }

    /**
     * Variant 1; onCallEnd is stored in second and initialType in third, the order in which case 1
     * reads them back.
     */
    public ComposeActionLambda2(String route, CallType initialType, Function0 onCallEnd, ChatSettings chatSettings, int flags, int defaults) {
        this.variant = 1;
        this.first = route;
        this.third = initialType;
        this.second = onCallEnd;
        this.fourth = chatSettings;
        this.flags = flags;
        this.defaults = defaults;
    }

    /**
     * Variant 2. The flags slot is passed on to FloatingTabBar as its unread count, not used
     * as a changed mask.
     */
    public ComposeActionLambda2(List visibleTabs, HomeTab currentTab, Function1 onTabSelected, int flags, AppPalette palette, int defaults) {
        this.variant = 2;
        this.first = visibleTabs;
        this.second = currentTab;
        this.fourth = onTabSelected;
        this.flags = flags;
        // palette takes third and onTabSelected fourth, matching the casts in case 2.
        this.third = palette;
        this.defaults = defaults;
    }

    /**
     * Variants 4 and 5 share this form. prefetchState goes to first, and fourth becomes a
     * Function2 in case 4 or a LazyLayoutMeasurePolicy in case 5.
     */
    public ComposeActionLambda2(Function0 state, Modifier modifier, LazyLayoutPrefetchState prefetchState, Object obj, int i, int i2, byte b) {
        this.variant = b;
        this.second = state;
        this.third = modifier;
        this.first = prefetchState;
        this.fourth = obj;
        this.flags = i;
        this.defaults = i2;
    }

    /**
     * Variant 8 has no case label of its own and is handled by the default branch; selection sits
     * in first, content in second, modifier in third and onSelectionChange in fourth.
     */
    public ComposeActionLambda2(Modifier modifier, Selection selection, Function1 onSelectionChange, Function2 content, int flags, int defaults) {
        this.variant = 8;
        this.third = modifier;
        this.first = selection;
        this.fourth = onSelectionChange;
        this.second = content;
        this.flags = flags;
        this.defaults = defaults;
    }

    /**
     * obj is the Composer and obj2 an Integer; each case casts the slots by position and returns
     * either the library lambda's result or Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        int i = this.flags;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        int intValue;
        switch (b) {
            case 0:
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider) obj6;
                Function0 onDismissRequest = (Function0) obj5;
                Modifier modifier = (Modifier) obj4;
                Function1 content = (Function1) obj3;
                intValue = ((Integer) obj2).intValue();
                // The library composable is reached by class and method-name string, with flags,
                // defaults, the Composer and the unboxed Integer appended after the four slot
                // values.
                return LibraryLambdas.invokeStatic(ContextMenuUi_androidKt.class, "ContextMenuPopup$lambda$0", popupPositionProvider, onDismissRequest, modifier, content, this.flags, this.defaults, (Composer) obj, intValue);
            case 1:
                String route = (String) obj6;
                CallType initialType = (CallType) obj4;
                Function0 onCallEnd = (Function0) obj5;
                ChatSettings chatSettings = (ChatSettings) obj3;
                // ORs flags with 1 and passes the result through updateChangedFlags before the
                // call, while defaults goes through untouched.
                GroupCallRouteContentKt.GroupCallRouteContent(route, initialType, onCallEnd, chatSettings, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.defaults);
                return unit;
            case 2:
                List visibleTabs = (List) obj6;
                HomeTab currentTab = (HomeTab) obj5;
                Function1 onTabSelected = (Function1) obj3;
                AppPalette p = (AppPalette) obj4;
                // This is the only case whose changed mask is derived from defaults rather
                // than from flags.
                HomeScreenKt.FloatingTabBar(visibleTabs, currentTab, onTabSelected, this.flags, p, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.defaults | 1));
                return unit;
            case 3:
                Painter painter = (Painter) obj6;
                ColorProducer colorProducer = (ColorProducer) obj5;
                String str = (String) obj3;
                Modifier modifier2 = (Modifier) obj4;
                intValue = ((Integer) obj2).intValue();
                // The local i and this.flags hold the same value, so cases using either one pass
                // the same mask.
                return LibraryLambdas.invokeStatic(IconKt.class, "Icon$lambda$13", painter, colorProducer, str, modifier2, i, this.defaults, (Composer) obj, intValue);
            case 4:
                Function0 state = (Function0) obj5;
                Modifier modifier3 = (Modifier) obj4;
                // Slot first holds the LazyLayoutPrefetchState and fourth a Function2, which is
                // what separates case 4 from case 5 with its LazyLayoutMeasurePolicy.
                LazyLayoutPrefetchState measurePolicy = (LazyLayoutPrefetchState) obj6;
                Function2 measurePolicy2 = (Function2) obj3;
                intValue = ((Integer) obj2).intValue();
                return LibraryLambdas.invokeStatic(LazyLayoutKt.class, "LazyLayout$lambda$0", state, modifier3, measurePolicy, measurePolicy2, this.flags, this.defaults, (Composer) obj, intValue);
            case 5:
                Function0 state2 = (Function0) obj5;
                Modifier modifier4 = (Modifier) obj4;
                LazyLayoutPrefetchState intervalContentState = (LazyLayoutPrefetchState) obj6;
                LazyLayoutMeasurePolicy measurePolicy3 = (LazyLayoutMeasurePolicy) obj3;
                intValue = ((Integer) obj2).intValue();
                return LibraryLambdas.invokeStatic(LazyLayoutKt.class, "LazyLayout$lambda$1", state2, modifier4, intervalContentState, measurePolicy3, this.flags, this.defaults, (Composer) obj, intValue);
            case 6:
                // The casts follow slot order, ColorScheme from first, Shapes from second and
                // Typography from third, and are passed on in that order whatever the local names
                // say.
                ColorScheme typography = (ColorScheme) obj6;
                Shapes typography2 = (Shapes) obj5;
                Typography shapes = (Typography) obj4;
                Function2 content2 = (Function2) obj3;
                intValue = ((Integer) obj2).intValue();
                return LibraryLambdas.invokeStatic(MaterialThemeKt.class, "MaterialTheme$lambda$0", typography, typography2, shapes, content2, i, this.defaults, (Composer) obj, intValue);
            case 7:
                Function3 onCallHeartStarted = (Function3) obj6;
                Function3 onProgressToFront = (Function3) obj5;
                Function3 onCallDisconnected = (Function3) obj4;
                Function3 onSelfieReviewProgress = (Function3) obj3;
                // The same restart mask as case 1. All four slots must hold Function3 values.
                OrgVerificationScreenKt.OrgVerificationScreen(onCallHeartStarted, onProgressToFront, onCallDisconnected, onSelfieReviewProgress, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            default:
                // Handles variant 8 and any unmatched value, so every such instance is treated as
                // a selection container.
                Modifier modifier5 = (Modifier) obj4;
                Selection selection = (Selection) obj6;
                Function1 callback = (Function1) obj3;
                Function2 suspendFunction2 = (Function2) obj5;
                intValue = ((Integer) obj2).intValue();
                return LibraryLambdas.invokeStatic(SelectionContainerKt.class, "SelectionContainer$lambda$15", modifier5, selection, callback, suspendFunction2, i, this.defaults, (Composer) obj, intValue);
        }
    }
}
