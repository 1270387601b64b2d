/*
 * Packs one of twenty-three composable calls into a single two-argument function object. A
 * constructor stores three captured values, a changed mask, default flags and a kind byte, and
 * invoke later receives the Composer and an Integer and dispatches on kind. Each branch casts
 * first, second and third to the types its callee expects, so the constructor used and the kind
 * given must agree with that branch or a ClassCastException follows. Screen branches call the
 * app's composables directly, and the rest reach library lambdas through LibraryLambdas. All
 * fields are final, so one instance can be invoked again on each recomposition.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;
import java.util.Set;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import androidx.navigation.NavGraph;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.LifecycleEffectKt;

public final class ComposeLambda3 implements Function2 {
    /**
     * Selects the branch in invoke and must match the order in which the chosen constructor filled
     * first, second and third.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * Change mask handed to the callee: restarting screen branches set bit 0 and pass it through
     * updateChangedFlags, while other branches pass it as is.
     */
    public final int changed;
    public final Object third;
    /**
     * Forwarded unchanged to every branch, never altered here.
     */
    public final int defaultFlags;

    /**
     * All six constructors fill the same six fields and differ only in argument order and in which
     * parameter types they accept.
     */
    public ComposeLambda3(Object first, Object second, int i, Object third, int i2, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = i;
        this.third = third;
        this.defaultFlags = i2;
    }

    public ComposeLambda3(Object first, Object second, Object third, int i, int i2, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * The typed parameter lets callers pass a LazyLayoutPinnedItemList into second, which branch
     * 13 casts back to that type.
     */
    public ComposeLambda3(Object first, Object third, LazyLayoutPinnedItemList second, int i, int i2, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * Kind is fixed at 3 and the callbacks are stored out of order so that branch 3, which sends
     * third, first, second, hands BackupScreen the callbacks in the order they were passed here.
     */
    public ComposeLambda3(Function0 actionCallback, Function0 actionCallback2, Function0 actionCallback3, int i, int i2) {
        this.kind = (byte) 3;

        this.third = actionCallback;
        this.first = actionCallback2;
        this.second = actionCallback3;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * The owner lands in first, which branch 0 casts to LifecycleOwner, and changed is taken right
     * after it.
     */
    public ComposeLambda3(Object lifecycleOwner, int i, Object actionCallback, Object actionCallback2, int i2, byte kind) {
        this.kind = kind;
        this.first = lifecycleOwner;
        this.changed = i;
        this.second = actionCallback;
        this.third = actionCallback2;
        this.defaultFlags = i2;
    }

    /**
     * Kind is fixed at 14; event goes to second and owner to first so that branch 14, which sends
     * second, first, third, passes event, owner, callback in constructor order.
     */
    public ComposeLambda3(Lifecycle.Event lifecycleEvent, LifecycleOwner lifecycleOwner, Function0 actionCallback, int i, int i2) {
        this.kind = (byte) 14;

        this.second = lifecycleEvent;
        this.first = lifecycleOwner;
        this.third = actionCallback;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are read into locals once: obj5, obj4 and obj3 are first, second and third.
        byte b = this.kind;
        int i = this.changed;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        // Any kind outside 0 to 21 falls to the default branch and restarts TimeInput, so an
        // unexpected kind never throws here.
        switch (b) {
            // Library-backed cases return whatever the callee returns and pass both ints through
            // unchanged. The screen cases return Unit.INSTANCE themselves.
            case 0:
                // Casts first, second and third to LifecycleOwner, Function1 and Function0; obj2
                // is unboxed, so a null second argument throws NullPointerException.
                return LibraryLambdas.invokeStatic(AccessibilityServiceStateProvider_androidKt.class, "ObserveState$lambda$13",
                        (LifecycleOwner) obj5,
                        (Function1) obj4,
                        (Function0) obj3,
                        this.changed,
                        this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            // The unboxed int is discarded and only checks that obj2 is a non-null Integer.
            // changed gets bit 0 set before updateChangedFlags, so a mask of 6 goes in as 7.
            case 1:
                ((Integer) obj2).intValue();
                AddGroupMemberScreenKt.AddGroupMemberScreen((Set) obj5, (Function1) obj4, (Function0) obj3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.defaultFlags);
                return unit;
            case 2:
                return LibraryLambdas.invokeStatic(AndroidTextContextMenuToolbarProvider_androidKt.class, "ProvidePlatformTextContextMenuToolbar$lambda$6", (Modifier) obj5, (Function1) obj4, (Function2) obj3, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                ((Integer) obj2).intValue();
                BackupSettingsScreen.BackupScreen((Function0) obj3, (Function0) obj5, (Function0) obj4, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.defaultFlags);
                return unit;
            case 4:
                return LibraryLambdas.invokeStatic(BadgeKt.class, "BadgedBox$lambda$2", (Function3) obj5, (Modifier) obj4, (Function3) obj3, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            // getClass on obj2 only checks it is a non-null Integer. This branch and branches 7,
            // 10, 18 and 19 pass changed raw rather than through updateChangedFlags.
            case 5:
                ((Integer) obj2).getClass();
                CallHistoryScreenKt.callHistoryRow((CallHistoryItem) obj5, (Function0) obj3, (Function0) obj4, (Composer) obj, this.changed, this.defaultFlags);
                return unit;
            case 6:
                ((Integer) obj2).intValue();
                CallHistoryScreenKt.CallHistoryScreen((List) obj5, (Function2) obj4, (Function0) obj3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.defaultFlags);
                return unit;
            case 7:
                ((Integer) obj2).getClass();
                ContactDirectoryKt.AlphabetIndexRecompose((Set) obj5, (Function1) obj4, (Modifier) obj3, (Composer) obj, this.changed, this.defaultFlags);
                return unit;
            case 8:
                return LibraryLambdas.invokeStatic(ContextMenuUi_androidKt.class, "ContextMenuColumn$lambda$3", (ContextMenuColors) obj5, (Modifier) obj4, (Function3) obj3, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Unlike its neighbours, this branch sends first, third, second, so third must hold
            // the ContextMenuColors and second the Function1.
            case 9:
                return LibraryLambdas.invokeStatic(ContextMenuUi_androidKt.class, "ContextMenuColumnBuilder$lambda$2", (Modifier) obj5, (ContextMenuColors) obj3, (Function1) obj4, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                ((Integer) obj2).getClass();
                // changed goes out third, between the label and the callback, and defaultFlags
                // after the callback.
                ConversationListContent.ShowFolderPill((ImageVector) obj5, (String) obj4, this.changed, (Function0) obj3, (Composer) obj, this.defaultFlags);
                return unit;
            case 11:
                // changed goes out second, between the Modifier and the Function1, and
                // defaultFlags after the colors.
                return LibraryLambdas.invokeStatic(DatePickerKt.class, "DisplayModeToggleButton_iUJLfQg$lambda$11", (Modifier) obj5, this.changed, (Function1) obj4, (DatePickerColors) obj3, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                // second and third go out uncast as Object, so whatever the constructor stored
                // there is passed through without a type check here.
                return LibraryLambdas.invokeStatic(LazyLayoutItemContentFactoryKt.class, "SkippableItem_JVlU9Rs$lambda$0", (LazyLayoutItemProvider) obj5, this.second, this.changed, this.third, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                // first goes out uncast, while second must be the LazyLayoutPinnedItemList that
                // the typed constructor stores.
                return LibraryLambdas.invokeStatic(LazyLayoutPinnableItemKt.class, "LazyLayoutPinnableItem$lambda$4", this.first, this.changed, (LazyLayoutPinnedItemList) obj4, (Function2) obj3, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                ((Integer) obj2).intValue();
                // Sends second, first, third, which under the kind-14 constructor is the event,
                // owner and callback in the order passed. this.changed is the same value as i.
                LifecycleEffectKt.LifecycleEventEffect((Lifecycle.Event) obj4, (LifecycleOwner) obj5, (Function0) obj3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return unit;
            case 15:
                ((Integer) obj2).getClass();
                MessageInfoScreenKt.MessageInfoScreen((String) obj5, (String) obj4, (Function0) obj3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.defaultFlags);
                return unit;
            case 16:
                ((Integer) obj2).intValue();
                // NavHost is looked up by class name through invokeStaticMatching rather than
                // called directly; its result is dropped and Unit is returned.
                LibraryLambdas.invokeStaticMatching("androidx.navigation.compose.NavHostKt", "NavHost", (NavHostController) obj5, (NavGraph) obj4, (Modifier) obj3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.defaultFlags);
                return unit;
            case 17:
                return LibraryLambdas.invokeStatic(NavigationDrawerKt.class, "PermanentNavigationDrawer$lambda$42", (Function2) obj5, (Modifier) obj4, (Function2) obj3, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                ((Integer) obj2).getClass();
                ResourceMonitorScreenKt.gauge((String) obj5, (String) obj4, (Modifier) obj3, (Composer) obj, this.changed, this.defaultFlags);
                return unit;
            case 19:
                ((Integer) obj2).getClass();
                SearchScreenKt.searchResultRowWithFlags((SearchResult) obj5, (String) obj4, (Function0) obj3, (Composer) obj, this.changed, this.defaultFlags);
                return unit;
            case 20:
                return LibraryLambdas.invokeStatic(SnackbarHostKt.class, "SnackbarHost$lambda$1", (SnackbarHostState) obj5, (Modifier) obj4, (Function3) obj3, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return LibraryLambdas.invokeStatic(SnackbarHostKt.class, "FadeInFadeOutWithScale$lambda$7", (SnackbarData) obj5, (Modifier) obj4, (Function3) obj3, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Expects first to be a TimePickerState, so an instance built for another purpose
                // with an out-of-range kind fails the cast here.
                return LibraryLambdas.invokeStatic(TimePickerKt.class, "TimeInput$lambda$5", (TimePickerState) obj5, (Modifier) obj4, (TimePickerColors) obj3, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
