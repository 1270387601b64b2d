/*
 * Acts as a three-argument function that applies one AnnotatedStringKt case-change lambda to a
 * string: decapitalize, upper case, lower case or capitalize, picked by the variant byte. It
 * unboxes the two Integer arguments, then passes the captured LocaleList, the string and both ints
 * to that lambda through LibraryLambdas.invokeStatic and returns its result.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.intl.LocaleList;

public final class AnnotatedStringOp implements Function3 {
    public final byte variant;
    public final LocaleList localeList;

    public AnnotatedStringOp(LocaleList localeList, byte b) {
        this.variant = b;
        this.localeList = localeList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A null or non-Integer second or third argument throws here before any variant is chosen;
        // a non-String first argument throws at the cast below.
        int intValue = ((Integer) obj2).intValue();
        int intValue2 = ((Integer) obj3).intValue();
        LocaleList localeList = this.localeList;
        String str = (String) obj;
        switch (this.variant) {
            case 0:
                return LibraryLambdas.invokeStatic(AnnotatedStringKt.class, "decapitalize$lambda$15", localeList, str, intValue, intValue2);
            case 1:
                return LibraryLambdas.invokeStatic(AnnotatedStringKt.class, "toUpperCase$lambda$12", localeList, str, intValue, intValue2);
            case 2:
                return LibraryLambdas.invokeStatic(AnnotatedStringKt.class, "toLowerCase$lambda$13", localeList, str, intValue, intValue2);
            // Variant 3 and any other unlisted variant fall through to capitalize.
            default:
                return LibraryLambdas.invokeStatic(AnnotatedStringKt.class, "capitalize$lambda$14", localeList, str, intValue, intValue2);
        }
    }
}
