/*
 * Keeps the layout constants in one object so every screen reads the same values. Most names are
 * aliases that point at one base step. For example, spaceSm, spacingSm, gap and itemSpacing are
 * all sm, which is 8dp, so changing sm moves every one of them. A value written as a literal, such
 * as iconGap at 6dp, does not follow.
 */
package app.core

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing, sizes and radii shared by the screens, on a 4dp grid. */
object Dimens {
    // Spacing scale.
    val xxs: Dp = 2.dp
    val xs: Dp = 4.dp
    val sm: Dp = 8.dp
    val md: Dp = 12.dp
    val lg: Dp = 16.dp
    val xl: Dp = 24.dp
    val xxl: Dp = 32.dp
    /**
     * Aliases from here on refer to a base step, so they follow any change to it; tinyGap and
     * iconGap are literals and do not.
     */
    val spaceXs: Dp = xs
    val spaceSm: Dp = sm
    val spaceMd: Dp = md
    val spaceLg: Dp = lg
    val spaceXl: Dp = xl
    val spaceXxl: Dp = xxl
    val spacingXSmall: Dp = xs
    val spacingXs: Dp = xs
    val spacingSmall: Dp = sm
    val spacingSm: Dp = sm
    val spacingMedium: Dp = md
    val spacingLarge: Dp = lg
    val spacingExtraLarge: Dp = xl
    val tinyGap: Dp = 2.dp
    val smallGap: Dp = xs
    val smallSpacing: Dp = xs
    val gap: Dp = sm
    val barGap: Dp = sm
    val iconGap: Dp = 6.dp
    val inlineIconGap: Dp = xs
    val itemSpacing: Dp = sm
    val groupSpacing: Dp = sm
    val sectionSpacing: Dp = xl
    val titleSpacing: Dp = xs
    val spacerHeight: Dp = lg
    val swipeActionSpacing: Dp = sm
    val c: Dp = sm
    val e: Dp = sm

    // Padding.
    val padding: Dp = sm
    val inset: Dp = lg
    val edge: Dp = sm
    val gutter: Dp = lg
    val d: Dp = lg
    val g: Dp = lg
    val screenPadding: Dp = lg
    val emptyStatePadding: Dp = xl
    val horizontalPadding: Dp = lg
    val verticalPadding: Dp = sm
    val paddingHorizontal: Dp = lg
    val paddingVertical: Dp = sm
    /**
     * A literal between sm (8dp) and md (12dp) instead of a step of the scale.
     */
    val rowVerticalPadding: Dp = 10.dp
    val bottomPadding: Dp = sm
    val headerPadding: Dp = sm
    val headerStartPadding: Dp = lg
    val headerTopPadding: Dp = sm
    val headerHorizontal: Dp = lg
    val headerVertical: Dp = md
    val footerHorizontal: Dp = lg
    val sectionStart: Dp = lg
    val sectionBottom: Dp = sm
    val searchPaddingHorizontal: Dp = lg
    val searchPaddingVertical: Dp = sm
    val tilePadding: Dp = md
    val chipPadding: Dp = sm
    val swipeActionPadding: Dp = lg

    // Sizes.
    val iconSm: Dp = 16.dp
    val iconSmall: Dp = 18.dp
    val iconSize: Dp = 24.dp
    val n: Dp = 20.dp
    val favoriteSize: Dp = 16.dp
    val progressSize: Dp = 20.dp
    val iconBoxSize: Dp = 40.dp
    val iconButtonSize: Dp = 48.dp
    /**
     * Same 48dp as iconButtonSize, but a separate literal, so changing one leaves the other
     * unchanged.
     */
    val minTapTarget: Dp = 48.dp
    val s: Dp = 40.dp
    val avatar: Dp = 44.dp
    val avatarSize: Dp = 44.dp
    val avatarMedium: Dp = 40.dp
    val avatarSizeSm: Dp = 32.dp
    val searchFieldHeight: Dp = 48.dp

    // Strokes and radii.
    val borderThin: Dp = 0.5.dp
    val borderWidth: Dp = 1.dp
    /**
     * r and cardRadius are both 12dp literals and are not tied to md, so each must be changed on
     * its own.
     */
    val r: Dp = 12.dp
    val cardRadius: Dp = 12.dp

    // Read by Java as plain dp floats.
    @JvmField val baseSpacing: Float = 8f
    @JvmField val listBottomSpacing: Float = 24f
    @JvmField val smallIconSize: Float = 18f
}
