/*
 * Holds up to nine captured values and a changed-flags int so that one Function2 class can stand
 * for four different composable lambdas, chosen by caseIndex. Compose calls invoke with a Composer
 * and an Integer. invoke casts the stored values to the types the chosen target expects and
 * forwards everything through LibraryLambdas to a named static in the Compose runtime or Material3
 * classes. Each case maps the slots to its target's parameters in a different way, so the
 * constructor's argument order must match the case the caller picks.
 */
package app.core;

import kotlin.ranges.IntRange;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangeInputKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

public final class ComposeLambdaWrapper2 implements Function2 {
    /**
     * 0 targets ComposableLambdaImpl, 1 the date picker month list, 2 the date range input
     * content, and any other value the search bar layout.
     */
    public final byte caseIndex;
    public final Object eighth;
    public final Object fifth;
    public final Object first;
    public final Object fourth;
    public final Object ninth;
    public final Object second;
    public final Object seventh;
    public final Object sixth;
    public final Object third;
    /**
     * Passed unchanged in every case as the argument just before the Composer; it is not merged
     * with the changed value that invoke receives.
     */
    public final int changedFlags;

    public ComposeLambdaWrapper2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, int changedFlags, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte caseIndex = this.caseIndex;
        Object ninth = this.ninth;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // The casts happen inside each case, so a slot holding the wrong type for the chosen case
        // throws ClassCastException only when invoke runs, not at construction.
        switch (caseIndex) {
            case 0:
                ComposableLambdaImpl lambdaImpl = (ComposableLambdaImpl) first;
                Composer composer = (Composer) composerArg;
                // changedArg must be an Integer; a null would throw NullPointerException on
                // unboxing.
                int intValue = ((Integer) changedArg).intValue();
                // Case 0 keeps the ComposableLambdaImpl as the first argument and passes the other
                // eight slots uncast, so their types are left to the target.
                return LibraryLambdas.invokeStatic(ComposableLambdaImpl.class, "invoke$lambda$7", lambdaImpl, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.ninth, this.changedFlags, composer, intValue);
            case 1:
                LazyListState listState = (LazyListState) first;
                Long l = (Long) second;
                Function1 callback = (Function1) third;
                Function1 callback2 = (Function1) fourth;
                CalendarModel calendarModel = (CalendarModel) fifth;
                IntRange intRange = (IntRange) sixth;
                DatePickerFormatter datePickerFormatter = (DatePickerFormatter) seventh;
                SelectableDates selectableDates = (SelectableDates) eighth;
                DatePickerColors datePickerColors = (DatePickerColors) ninth;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                // Slots map in order onto the month list's parameters: list state, a Long, two
                // Function1 callbacks, calendar model, year range, formatter, selectable dates and
                // colors.
                return LibraryLambdas.invokeStatic(DatePickerKt.class, "HorizontalMonthsList$lambda$42", listState, l, callback, callback2, calendarModel, intRange, datePickerFormatter, selectableDates, datePickerColors, this.changedFlags, composer2, intValue2);
            case 2:
                Long l2 = (Long) first;
                Long l3 = (Long) second;
                Function2 suspendFunction2 = (Function2) third;
                CalendarModel calendarModel2 = (CalendarModel) fourth;
                IntRange intRange2 = (IntRange) fifth;
                DatePickerFormatter datePickerFormatter2 = (DatePickerFormatter) sixth;
                SelectableDates selectableDates2 = (SelectableDates) seventh;
                DatePickerColors datePickerColors2 = (DatePickerColors) eighth;
                FocusRequester focusRequester = (FocusRequester) ninth;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                // Two Long values lead, followed by a Function2 callback, and the focus requester
                // comes last from the ninth slot.
                return LibraryLambdas.invokeStatic(DateRangeInputKt.class, "DateRangeInputContent$lambda$8", l2, l3, suspendFunction2, calendarModel2, intRange2, datePickerFormatter2, selectableDates2, datePickerColors2, focusRequester, this.changedFlags, composer3, intValue3);
            // Any caseIndex other than 0, 1 or 2 lands here, so an unexpected index does not fail
            // early but is treated as the search bar layout.
            default:
                Animatable animatable = (Animatable) first;
                MutableFloatState mutableFloatState = (MutableFloatState) second;
                MutableState mutableState = (MutableState) third;
                MutableState mutableState2 = (MutableState) fourth;
                Modifier modifier = (Modifier) fifth;
                WindowInsets windowInsets = (WindowInsets) sixth;
                Function2 suspendFunction22 = (Function2) seventh;
                Function2 suspendFunction23 = (Function2) eighth;
                Function2 suspendFunction24 = (Function2) ninth;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                // The three trailing Function2 slots are passed in seventh, eighth, ninth order.
                return LibraryLambdas.invokeStatic(SearchBarKt.class, "SearchBarLayout$lambda$49", animatable, mutableFloatState, mutableState, mutableState2, modifier, windowInsets, suspendFunction22, suspendFunction23, suspendFunction24, this.changedFlags, composer4, intValue4);
        }
    }
}
