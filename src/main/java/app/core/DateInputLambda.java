/*
 * Holds the arguments for one of two Compose date-input lambdas and forwards them, together with
 * the Composer and changed value given at call time, to the library's static lambda method. The
 * fields are untyped and their meaning depends on variant. For 0 they are passed through as given;
 * for any other value each one is first cast to the type that DateInputContent's lambda expects.
 */
package app.core;

import kotlin.ranges.IntRange;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusRequester;

public final class DateInputLambda implements Function2 {
    public final byte variant;
    public final Object calendarModel;
    public final Object colors;
    public final Object content;
    public final int changedFlags;
    public final Object formatter;
    public final Object formatterHolder;
    public final Object focusRequester;
    public final Object selectableDates;
    public final Object state;

    /**
     * The fields are filled in a different order from the parameters: the first argument goes to
     * content, the int to changedFlags and the byte to variant.
     */
    public DateInputLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, int i, byte b) {
        this.variant = b;
        this.content = obj;
        this.state = obj2;
        this.calendarModel = obj3;
        this.formatterHolder = obj4;
        this.formatter = obj5;
        this.selectableDates = obj6;
        this.colors = obj7;
        this.focusRequester = obj8;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // content must be the ComposableLambdaImpl whose lambda is invoked; the other
                // captured values follow it unchanged.
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.content;
                return LibraryLambdas.invokeStatic(ComposableLambdaImpl.class, "invoke$lambda$6", composableLambdaImpl, this.state, this.calendarModel, this.formatterHolder, this.formatter, this.selectableDates, this.colors, this.focusRequester, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Each cast must match, or a ClassCastException is thrown when Compose calls this
                // lambda; a null content still passes the Long cast.
                Long l = (Long) this.content;
                Function1 callback = (Function1) this.state;
                CalendarModel calendarModel = (CalendarModel) this.calendarModel;
                // In this branch formatterHolder holds an IntRange, not a formatter.
                IntRange intRange = (IntRange) this.formatterHolder;
                DatePickerFormatter datePickerFormatter = (DatePickerFormatter) this.formatter;
                SelectableDates selectableDates = (SelectableDates) this.selectableDates;
                DatePickerColors datePickerColors = (DatePickerColors) this.colors;
                FocusRequester focusRequester = (FocusRequester) this.focusRequester;
                // obj2 is unboxed, so a null changed value throws a NullPointerException.
                return LibraryLambdas.invokeStatic(DateInputKt.class, "DateInputContent$lambda$3", l, callback, calendarModel, intRange, datePickerFormatter, selectableDates, datePickerColors, focusRequester, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
