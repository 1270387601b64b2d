package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle

/** The brand text styles outside the Material type scale, as defined in [SentrixType]. */
object AppTextStyles {
    val coverHeadline: TextStyle
        @Composable get() = SentrixType.INSTANCE.getCoverHeadline(currentComposer, 0)

    val heroName: TextStyle
        @Composable get() = SentrixType.INSTANCE.getHeroName(currentComposer, 0)

    val kicker: TextStyle
        @Composable get() = SentrixType.INSTANCE.getKicker(currentComposer, 0)

    /** Small monospace text for ids, fingerprints and counters. */
    val mono: TextStyle
        @Composable get() = SentrixType.INSTANCE.getMono(currentComposer, 0)

    val pageTitle: TextStyle
        @Composable get() = SentrixType.INSTANCE.getPageTitle(currentComposer, 0)
}
