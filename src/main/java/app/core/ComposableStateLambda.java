/*
 * Holds one of eight composable calls, chosen by a kind byte, in a Function2 that captures two
 * object slots, a boolean and two int masks. invoke treats its arguments as a Composer and a
 * Number. Kinds 0 and 3 and the fallback hand off to a named library lambda through
 * LibraryLambdas.invokeStatic, forwarding invoke's int and returning the result. Kinds 1, 2, 4, 5
 * and 6 call app composables with only the stored masks and return Unit. Constructors with a fixed
 * kind place their arguments so that branch receives them in constructor order.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialogKt;
import androidx.compose.material3.internal.PredictiveBackState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.welrotra.domain.model.Contact;
import com.welrotra.domain.model.LinkPreview;

import kotlin.Unit;

public final class ComposableStateLambda implements Function2 {

    /**
     * Values 0 to 6 have their own branches. Any other value, including the 7 set by the
     * AnalogTimePickerState constructor, runs the ClockText call.
     */
    public final byte kind;
        public final Object arg1;
        public final boolean stable;
        public final Object arg2;
        /**
         * This is the recomposition mask. Kinds 1, 4 and 5 pass updateChangedFlags(changedFlags |
         * 1), which sets bit 0 first. Kinds 0, 2, 3 and 6 and the fallback pass it unchanged.
         */
        public final int changedFlags;
        /**
         * A second int mask, passed unchanged by every branch.
         */
        public final int flags;

    /**
     * Fixed to kind 6. StepRowWithChangedFlags takes the mask first, so this constructor does too.
     */
    public ComposableStateLambda(int stableFlags, StepItem item, boolean isStable, Function0 onAction, int conditionMask) {
            this.kind = 6;
                this.changedFlags = stableFlags;
                this.arg1 = item;
                this.stable = isStable;
                this.arg2 = onAction;
                this.flags = conditionMask;
    }

    /**
     * This is the only constructor that can produce kinds 0 to 3, whose branches read arg1,
     * stable, arg2, changedFlags and flags in this order.
     */
    public ComposableStateLambda(Object other, boolean other2, Object other3, int other4, int other5, byte kind) {
            this.kind = kind;
                this.arg1 = other;
                this.stable = other2;
                this.arg2 = other3;
                this.changedFlags = other4;
                this.flags = other5;
    }

    /**
     * Kind 7. The picker state goes to arg2, matching the argument order of the ClockText lambda
     * call.
     */
    public ComposableStateLambda(Modifier modifier, AnalogTimePickerState other, int other2, boolean other3, int other4) {
            this.kind = 7;
                this.arg1 = modifier;
                this.arg2 = other;
                this.changedFlags = other2;
                this.stable = other3;
                this.flags = other4;
    }

    /**
     * Fixed to kind 4. The boolean leads because GlobalActiveCallBanner takes it first.
     */
    public ComposableStateLambda(boolean other, Function1 other2, Modifier modifier, int other4, int other5) {
            this.kind = 4;
                this.stable = other;
                this.arg1 = other2;
                this.arg2 = modifier;
                this.changedFlags = other4;
                this.flags = other5;
    }

    /**
     * Fixed to kind 5. The boolean follows the callback, matching EmbeddedLinkPreviewCard's
     * parameter order.
     */
    public ComposableStateLambda(LinkPreview preview, Function0 protocolActionHandler, boolean isStable, int keyValue, int flags) {
            this.kind = 5;
                this.arg1 = preview;
                this.arg2 = protocolActionHandler;
                this.stable = isStable;
                this.changedFlags = keyValue;
                this.flags = flags;
    }

    @Override
        public final Object invoke(Object first, Object second) {
            byte kind = this.kind;
                int changedFlags = this.changedFlags;
                Unit unit = Unit.INSTANCE;
                Object value2 = this.arg2;
                Object value1 = this.arg1;

            if (kind == 0) {
                    PredictiveBackState predictiveBackState = (PredictiveBackState) value1;
                        Function0 callback = (Function0) value2;
                        Composer composer = (Composer) first;
                        int start = ((Number) second).intValue();
                        // invokeStatic receives the target class, the lambda's name as a string,
                        // the stored values and then invoke's own int. Its result is returned
                        // directly instead of Unit.
                        return LibraryLambdas.invokeStatic(BasicEdgeToEdgeDialogKt.class, "PredictiveBackStateHandler$lambda$3", predictiveBackState, stable, callback, this.changedFlags, flags, composer, start);
                } else if (kind == 1) {
                    Modifier modifier = (Modifier) value1;
                        Function3 callback2 = (Function3) value2;
                        Composer composer2 = (Composer) first;
                        ((Number) second).intValue();
                        // Passes the stored changedFlags with bit 0 set, normalised by
                        // updateChangedFlags. For example, a stored 0x4 is passed as
                        // updateChangedFlags(0x5).
                        BrandMarks.BrandCover(modifier, stable, callback2, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), this.flags);
                    return unit;
                } else if (kind == 2) {
                    Contact entity = (Contact) value1;
                        Function0 callback3 = (Function0) value2;
                        Composer composer3 = (Composer) first;
                        ((Number) second).intValue();
                        // Unlike kinds 1, 4 and 5, this branch passes changedFlags without setting
                        // bit 0.
                        ContactListScreenKt.refreshContactListItem(entity, stable, callback3, composer3, this.changedFlags, flags);
                    return unit;
                } else if (kind == 3) {
                    ExposedDropdownMenuDefaults exposedDropdownMenuDefaults = (ExposedDropdownMenuDefaults) value1;
                        Modifier modifier2 = (Modifier) value2;
                        Composer composer4 = (Composer) first;
                        int start2 = ((Number) second).intValue();
                        return LibraryLambdas.invokeStatic(ExposedDropdownMenuDefaults.class, "TrailingIcon$lambda$0", exposedDropdownMenuDefaults, stable, modifier2, this.changedFlags, flags, composer4, start2);
                } else if (kind == 4) {
                    Function1 callback4 = (Function1) value1;
                        Modifier modifier3 = (Modifier) value2;
                        Composer composer5 = (Composer) first;
                        ((Number) second).intValue();
                        GlobalActiveCallBannerKt.GlobalActiveCallBanner(stable, callback4, modifier3, composer5, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), flags);
                    return unit;
                } else if (kind == 5) {
                    LinkPreview preview = (LinkPreview) value1;
                        Function0 callback5 = (Function0) value2;
                        Composer composer6 = (Composer) first;
                        ((Number) second).intValue();
                        LinkSafetyUi.EmbeddedLinkPreviewCard(preview, callback5, stable, composer6, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), flags);
                    return unit;
                } else if (kind != 6) {
                    Modifier modifier4 = (Modifier) value1;
                        AnalogTimePickerState analogTimePickerState = (AnalogTimePickerState) value2;
                        Composer composer7 = (Composer) first;
                        int start3 = ((Number) second).intValue();
                        // Reached by kind 7 and any other unlisted kind. ClockText takes the int
                        // mask before the boolean, unlike the other branches.
                        return LibraryLambdas.invokeStatic(TimePickerKt.class, "ClockText$lambda$84", modifier4, analogTimePickerState, this.changedFlags, stable, flags, composer7, start3);
                } else {
                    StepItem stepItem = (StepItem) value1;
                        Function0 callback6 = (Function0) value2;
                        Composer composer8 = (Composer) first;
                        ((Number) second).intValue();
                        // Kind 6 passes the mask first and unchanged, mirroring its constructor.
                        OemRestrictionScreenKt.StepRowWithChangedFlags(this.changedFlags, stepItem, stable, callback6, composer8, flags);
                    return unit;
                }
    }
}
