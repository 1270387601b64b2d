/*
 * Replays one of nine composable calls from values captured at construction, so that a single
 * Function2 type can serve as the callback the Compose runtime invokes with a Composer and an int.
 * Each constructor writes its arguments into the untyped slots f$0–f$6 plus the boolean f$9 and
 * fixes $r8$classId. invoke then switches on that id and casts each slot back to the type that
 * branch expects. Ids 0 and 1 call AppNavigation and BrandDialog directly. Ids 2–7 and any other
 * value go to ComposeBridge helpers. The constructor used must therefore match the id, or the
 * casts in invoke throw ClassCastException.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.state.ToggleableState;

public final class SlotInvoker implements Function2 {
    /**
     * First flags word; ids 0 and 1 pass it on with its low bit set, the other branches pass it on
     * as stored.
     */
    public final int $changed;
    /**
     * Second flags word, forwarded unchanged by every branch.
     */
    public final int $changed1;
    /**
     * Selects the branch of invoke: 0 to 7 pick a case, and any other value falls to the default
     * LazyRow branch.
     */
    public final byte $r8$classId;
    /**
     * Untyped slots whose meaning depends on the id; each constructor fills them in its own order,
     * and invoke reads them back in that same order.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    public final Object f$5;
    public final Object f$6;
    /**
     * The single boolean argument of whichever call is replayed.
     */
    public final boolean f$9;

    /**
     * Shared by LazyColumn (id 7) and LazyRow (default) captures: value and value2 must be
     * Arrangement.Vertical and Alignment.Horizontal for id 7, or Arrangement.Horizontal and
     * Alignment.Vertical for the default.
     */
    public SlotInvoker(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean flag, Object value, Object value2, FlingBehavior flingBehavior, Function1 callback, int changed, int changed1, byte classId) {
        this.$r8$classId = classId;
        this.f$0 = modifier;
        this.f$1 = lazyListState;
        this.f$2 = paddingValues;
        this.f$9 = flag;
        this.f$3 = value;
        this.f$4 = value2;
        this.f$5 = flingBehavior;
        this.f$6 = callback;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Always builds id 0; callbacks go to f$0–f$3 and the three strings to f$4–f$6, which is the
     * layout case 0 reads back from.
     */
    public SlotInvoker(boolean flag, Function0 actionCallback, String text, Function0 actionCallback2, String text2, Function0 actionCallback3, String text3, Function0 actionCallback4, int changed, int changed1) {
        this.$r8$classId = (byte) 0;
        this.f$9 = flag;
        this.f$0 = actionCallback;
        this.f$4 = text;
        this.f$1 = actionCallback2;
        this.f$5 = text2;
        this.f$2 = actionCallback3;
        this.f$6 = text3;
        this.f$3 = actionCallback4;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Always builds id 1; strings take f$4–f$6 and f$2, callbacks f$0–f$1, the icon f$3.
     */
    public SlotInvoker(String text, String text2, String text3, Function0 actionCallback, Function0 actionCallback2, String text4, ImageVector imageVector, boolean flag, int changed, int changed1) {
        this.$r8$classId = (byte) 1;
        this.f$4 = text;
        this.f$5 = text2;
        this.f$6 = text3;
        this.f$0 = actionCallback;
        this.f$1 = actionCallback2;
        this.f$2 = text4;
        this.f$3 = imageVector;
        this.f$9 = flag;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Serves ids 4 and 5: value must be a DatePickerState for id 4 or a DateRangePickerState for
     * id 5, since invoke casts f$0 to that type.
     */
    public SlotInvoker(Object value, Modifier modifier, DatePickerFormatter datePickerFormatter, DatePickerColors datePickerColors, Function2 slot, Function2 slot2, boolean flag, FocusRequester focusRequester, int changed, int changed1, byte classId) {
        this.$r8$classId = classId;
        this.f$0 = value;
        this.f$1 = modifier;
        this.f$2 = datePickerFormatter;
        this.f$3 = datePickerColors;
        this.f$4 = slot;
        this.f$5 = slot2;
        this.f$9 = flag;
        this.f$6 = focusRequester;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Serves ids 2 and 6. value and value2 must be CardColors and CardElevation for id 2, or
     * IconButtonColors and BorderStroke for id 6. The object stored in f$6 is cast to Function3
     * for id 2 and to Function2 for id 6.
     */
    public SlotInvoker(Function0 actionCallback, Modifier modifier, boolean flag, Shape shape, Object value, Object value2, MutableInteractionSource mutableInteractionSource, kotlin.Function composableContent, int changed, int changed1, byte classId) {
        this.$r8$classId = classId;
        this.f$0 = actionCallback;
        this.f$1 = modifier;
        this.f$9 = flag;
        this.f$2 = shape;
        this.f$3 = value;
        this.f$4 = value2;
        this.f$5 = mutableInteractionSource;
        // Typed as kotlin.Function so the one slot can hold either the Function3 or the Function2
        // content lambda.
        this.f$6 = composableContent;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Always builds id 3; toggleableState is stored in f$1 and the callback in f$0, and case 3
     * reads them back from those same slots.
     */
    public SlotInvoker(ToggleableState toggleableState, Function0 actionCallback, Stroke stroke, Stroke stroke2, Modifier modifier, boolean flag, CheckboxColors checkboxColors, MutableInteractionSource mutableInteractionSource, int changed, int changed1) {
        this.$r8$classId = (byte) 3;
        this.f$1 = toggleableState;
        this.f$0 = actionCallback;
        this.f$2 = stroke;
        this.f$3 = stroke2;
        this.f$4 = modifier;
        this.f$9 = flag;
        this.f$5 = checkboxColors;
        this.f$6 = mutableInteractionSource;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Copying the fields to locals once lets every case share the same reads.
        byte classId = this.$r8$classId;
        Object captured6 = this.f$6;
        Object captured5 = this.f$5;
        Object captured4 = this.f$4;
        Object captured3 = this.f$3;
        Object captured2 = this.f$2;
        Object captured1 = this.f$1;
        Object captured0 = this.f$0;
        int changed = this.$changed;
        boolean flag = this.f$9;
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            // Recasts the slots in the order the id-0 constructor filled them.
            case 0:
                Function0 actionCallback = (Function0) captured0;
                String text = (String) captured4;
                Function0 actionCallback2 = (Function0) captured1;
                String text2 = (String) captured5;
                Function0 actionCallback3 = (Function0) captured2;
                String text3 = (String) captured6;
                Function0 actionCallback4 = (Function0) captured3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // changed | 1 forces the low bit on, e.g. a stored 6 becomes 7, before
                // updateChangedFlags adjusts the word; $changed1 is passed as captured.
                AppNavigationKt2.AppNavigation(flag, actionCallback, text, actionCallback2, text2, actionCallback3, text3, actionCallback4, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.$changed1);
                return unit;
            case 1:
                String text4 = (String) captured4;
                String text5 = (String) captured5;
                String text6 = (String) captured6;
                Function0 actionCallback5 = (Function0) captured0;
                Function0 actionCallback6 = (Function0) captured1;
                String text7 = (String) captured2;
                ImageVector imageVector = (ImageVector) captured3;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Same flag handling as case 0: the stored $changed gains bit 0 before
                // updateChangedFlags.
                BrandDialogKt.BrandDialog(text4, text5, text6, actionCallback5, actionCallback6, text7, imageVector, flag, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.$changed1);
                return unit;
            case 2:
                // Here and in the cases below, the raw $changed and $changed1 plus the unboxed
                // changedArg go to the helper, which handles any flag adjustment itself.
                return ComposeBridge.ElevatedCard_lambda((Function0) captured0, (Modifier) captured1, flag, (Shape) captured2, (CardColors) captured3, (CardElevation) captured4, (MutableInteractionSource) captured5, (Function3) captured6, changed, this.$changed1, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 3:
                // Slot order follows the id-3 constructor: f$1 is the toggle state and f$0 the
                // click callback.
                return ComposeBridge.TriStateCheckbox_lambda((ToggleableState) captured1, (Function0) captured0, (Stroke) captured2, (Stroke) captured3, (Modifier) captured4, flag, (CheckboxColors) captured5, (MutableInteractionSource) captured6, changed, this.$changed1, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 4:
                // f$0 must hold a DatePickerState here, unlike case 5, which uses the same
                // constructor.
                return ComposeBridge.DatePicker_lambda((DatePickerState) captured0, (Modifier) captured1, (DatePickerFormatter) captured2, (DatePickerColors) captured3, (Function2) captured4, (Function2) captured5, flag, (FocusRequester) captured6, changed, this.$changed1, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 5:
                return ComposeBridge.DateRangePicker_lambda((DateRangePickerState) captured0, (Modifier) captured1, (DatePickerFormatter) captured2, (DatePickerColors) captured3, (Function2) captured4, (Function2) captured5, flag, (FocusRequester) captured6, changed, this.$changed1, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 6:
                // f$3 and f$4 must be IconButtonColors and BorderStroke, and f$6 a two-argument
                // content lambda.
                return ComposeBridge.OutlinedIconButton_lambda((Function0) captured0, (Modifier) captured1, flag, (Shape) captured2, (IconButtonColors) captured3, (BorderStroke) captured4, (MutableInteractionSource) captured5, (Function2) captured6, changed, this.$changed1, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 7:
                // Uses the vertical arrangement and horizontal alignment that the default branch
                // swaps.
                return ComposeBridge.LazyColumn_lambda((Modifier) captured0, (LazyListState) captured1, (PaddingValues) captured2, flag, (Arrangement.Vertical) captured3, (Alignment.Horizontal) captured4, (FlingBehavior) captured5, (Function1) captured6, changed, this.$changed1, (Composer) composerArg, ((Integer) changedArg).intValue());
            // Reached by any id outside 0–7, not only by one dedicated value, so an unexpected id
            // still lands here and fails at the casts unless the slots happen to fit LazyRow.
            default:
                return ComposeBridge.LazyRow_lambda((Modifier) captured0, (LazyListState) captured1, (PaddingValues) captured2, flag, (Arrangement.Horizontal) captured3, (Alignment.Vertical) captured4, (FlingBehavior) captured5, (Function1) captured6, changed, this.$changed1, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
