/*
 * Restores a date picker state from a saved list. invoke casts its argument to a List and passes
 * it, with the held selectable dates and locale, to one of two library saver-restore lambdas that
 * it calls by name through LibraryLambdas.invokeStatic.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.compose.material3.SelectableDates;

import java.util.List;
import java.util.Locale;

public final class DateStateFactoryLambda implements Function1 {
    public final byte variant;
    public final SelectableDates dates;
    public final Locale locale;

    public DateStateFactoryLambda(SelectableDates selectableDates, Locale locale, byte b) {
        this.variant = b;
        this.dates = selectableDates;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Locale locale = this.locale;
        SelectableDates selectableDates = this.dates;
        // Variant 0 restores the single-date picker state, and any other byte value takes the
        // date-range picker path.
        switch (b) {
            case 0:
                List list = (List) obj;
                return LibraryLambdas.invokeStatic("androidx.compose.material3.DatePickerStateImpl$Companion", "Saver$lambda$1", selectableDates, locale, list);
            default:
                List list2 = (List) obj;
                return LibraryLambdas.invokeStatic("androidx.compose.material3.DateRangePickerStateImpl$Companion", "Saver$lambda$1", selectableDates, locale, list2);
        }
    }
}
