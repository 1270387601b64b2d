/*
 * A singleton that builds text styles for the Compose theme: three headline styles in the display
 * font with negative letter spacing and set line heights, and two small styles in the monospace
 * font with positive spacing. Each getter reads its font from AppTheme through the composer, so it
 * must run during composition. It brackets the work with trace start and end calls only while
 * tracing is active. Every call builds a new style; nothing is cached.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public final class SentrixType {
    public static final SentrixType INSTANCE = new SentrixType();

    /**
     * The int argument is used only as a value passed to the trace start call.
     */
    public final TextStyle getCoverHeadline(Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1949759702, i, -1, "com.welrotra.ui.theme.SentrixType.<get-coverHeadline> (Theme.kt:65)");
        }
        // Largest style: 38 sp text on a 40 sp line height with -0.7 sp tracking; only these three
        // numbers differ from pageTitle and heroName.
        TextStyle textStyle = (TextStyle) LibraryLambdas.construct(TextStyle.class, 0L, TextUnitKt.getSp(38), FontWeight.Companion.getNormal(), null, null, AppTheme.getDisplayFont(composer, 0), null, TextUnitKt.getSp(-0.7d), null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(40), null, null, null, 0, 0, null, 16645977, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textStyle;
    }

    public final TextStyle getHeroName(Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(913143614, i, -1, "com.welrotra.ui.theme.SentrixType.<get-heroName> (Theme.kt:69)");
        }
        // 28 sp text on a 32 sp line height with -0.5 sp tracking, the smallest of the display
        // styles.
        TextStyle textStyle = (TextStyle) LibraryLambdas.construct(TextStyle.class, 0L, TextUnitKt.getSp(28), FontWeight.Companion.getNormal(), null, null, AppTheme.getDisplayFont(composer, 0), null, TextUnitKt.getSp(-0.5d), null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(32), null, null, null, 0, 0, null, 16645977, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textStyle;
    }

    public final TextStyle getKicker(Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1934629890, i, -1, "com.welrotra.ui.theme.SentrixType.<get-kicker> (Theme.kt:73)");
        }
        // Mono font at 10.5 sp with wide 2.2 sp tracking; 0L stands where the display styles pass
        // a line height.
        TextStyle textStyle = (TextStyle) LibraryLambdas.construct(TextStyle.class, 0L, TextUnitKt.getSp(10.5d), FontWeight.Companion.getNormal(), null, null, AppTheme.getMonoFont(composer, 0), null, TextUnitKt.getSp(2.2d), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textStyle;
    }

    public final TextStyle getMono(Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1917869058, i, -1, "com.welrotra.ui.theme.SentrixType.<get-mono> (Theme.kt:77)");
        }
        // 11 sp mono with 0.6 sp tracking, otherwise built the same way as getKicker.
        TextStyle textStyle = (TextStyle) LibraryLambdas.construct(TextStyle.class, 0L, TextUnitKt.getSp(11), FontWeight.Companion.getNormal(), null, null, AppTheme.getMonoFont(composer, 0), null, TextUnitKt.getSp(0.6d), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textStyle;
    }

    public final TextStyle getPageTitle(Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1683501466, i, -1, "com.welrotra.ui.theme.SentrixType.<get-pageTitle> (Theme.kt:61)");
        }
        // 32 sp text on a 36 sp line height with -0.6 sp tracking, between heroName and
        // coverHeadline in size.
        TextStyle textStyle = (TextStyle) LibraryLambdas.construct(TextStyle.class, 0L, TextUnitKt.getSp(32), FontWeight.Companion.getNormal(), null, null, AppTheme.getDisplayFont(composer, 0), null, TextUnitKt.getSp(-0.6d), null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(36), null, null, null, 0, 0, null, 16645977, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textStyle;
    }
}
