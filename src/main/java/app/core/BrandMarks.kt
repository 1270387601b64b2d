/*
 * Draws the brand pieces shared by the cover and in-app screens: a full-screen cover background,
 * the header lockup, the cover headline, the flavor mark image and two footers. Every piece reads
 * its colors from ThemeLocals.palette, so each one must be composed under a theme that provides
 * that palette. BrandCover installs such a theme itself. FlavorMark loads its image through
 * BitmapCache and draws nothing until a bitmap is available. LegalLinksFooter also needs
 * AppConfigHolder.config to be set before it is first composed.
 */
@file:JvmName("BrandMarks")

package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.StringResource

@Composable
fun BrandCover(
    modifier: Modifier = Modifier,
    showBand: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    // The palette and tokens are read inside this lambda, so they come from the cover variant of
    // the theme and not from whatever theme the caller has.
    AppTheme.SentrixTheme(brandCover = true) {
        val cover = ThemeLocals.palette.current.tokens.appGround
        // When the band is shown, the surface is not padded, so the band and the content start
        // under the status bar; when the band is hidden, the content is pushed below the status
        // bar instead.
        val surface =
            modifier
                .fillMaxSize()
                .background(cover)
                .then(
                    if (showBand) {
                        Modifier
                    } else {
                        Modifier.composed {
                            Modifier.statusBarsPadding()
                        }
                    },
                )
        Box(
            modifier = surface,
            contentAlignment = Alignment.TopStart,
        ) {
            // The band is composed before the content, so it sits underneath it in the Box's
            // z-order.
            if (showBand) {
                // Accent band at the top-start corner, drawn behind the content.
                FlavorBand(height = 360.dp, isCompact = true)
            }
            content()
        }
    }
}

/**
 * In-app header lockup: optional flavor mark, wordmark with an accent-colored dot, a thin rule
 * and a spaced mono SENTRIX label. Renders LTR regardless of layout direction so the brand never mirrors.
 */
@Composable
fun BrandLockup(modifier: Modifier = Modifier, scale: Float = 1f, markSize: Dp? = null) {
    val palette = ThemeLocals.palette.current
    val tokens = palette.tokens

    // This only overrides direction for the Row and its children; callers placing the lockup still
    // lay it out in their own direction.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            if (markSize != null) {
                // Flavor mark at the given size, followed by a scaled gap.
                FlavorMark(size = markSize)
                // Every spacing in the lockup is multiplied by scale, so the proportions hold at
                // any size; at scale 2 this gap is 24dp.
                Spacer(Modifier.width(12.dp * scale))
            }

            // Wordmark + accent-colored dot: app font SemiBold 17sp, -0.2sp tracking, both scaled.
            val labsSize = 17.sp * scale
            // At scale 2 the wordmark is 34sp with -0.4sp tracking.
            val labsTracking = (-0.2).sp * scale
            Text(
                text =
                    buildAnnotatedString {
                        append("NORDLY")
                        // Only the dot gets the brandDot color; the letters take tokens.ink from
                        // the Text color below.
                        withStyle(SpanStyle(color = tokens.brandDot)) { append(".") }
                    },
                style =
                    androidx.compose.ui.text.TextStyle(
                        fontFamily = AppTheme.appFont,
                        fontSize = labsSize,
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = labsTracking,
                    ),
                color = tokens.ink,
            )
            Spacer(Modifier.width(10.dp * scale))
            // The divider's height scales, but its width stays at 1dp so it remains a hairline
            // (15dp tall at scale 1, 30dp at scale 2).
            Box(modifier = Modifier.width(1.dp).height(15.dp * scale).background(tokens.lineStrong))
            Spacer(Modifier.width(10.dp * scale))
            // The label size is computed in floats before conversion, so scale 1.5 gives 15sp with
            // 4.8sp letter spacing.
            Text(
                text = "SENTRIX",
                style =
                    androidx.compose.ui.text.TextStyle(
                        fontFamily = AppTheme.monoFont,
                        fontSize = (10f * scale).sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 3.2.sp * scale,
                    ),
                color = tokens.accentInk,
            )
        }
    }
}

/**
 * Cover headline: the title followed by an optional italic tail in the secondary ink color.
 */
@Composable
fun CoverHeadline(
    title: String,
    modifier: Modifier = Modifier,
    italicTail: String? = null,
    style: androidx.compose.ui.text.TextStyle = AppTextStyles.coverHeadline,
    color: Color = ThemeLocals.palette.current.tokens.ink,
) {
    val palette = ThemeLocals.palette.current
    val tokens = palette.tokens
    val annotated =
        buildAnnotatedString {
            append(title)
            // A null or empty tail adds neither the space nor an empty italic span, so the title
            // renders alone.
            if (!italicTail.isNullOrEmpty()) {
                append(" ")
                // The span color overrides the color parameter for the tail only, so a
                // caller-supplied color never reaches the italic part.
                withStyle(SpanStyle(color = tokens.ink2, fontStyle = FontStyle.Italic)) { append(italicTail) }
            }
        }
    Text(text = annotated, style = style, color = color, modifier = modifier)
}

/** The active flavor's wordmark image (light → `lightMark` drawable, dark → `darkMark`). */
@Composable
fun FlavorMark(
    size: Dp,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    val flavor = ThemeLocals.flavorTheme.current
    val drawablePath = if (ThemeLocals.palette.current.isLight) flavor.lightMark else flavor.darkMark
    // A bitmap already in the cache becomes the initial state, so a mark loaded earlier is drawn
    // on the first frame without waiting for the coroutine.
    val cached = BitmapCache.cache[drawablePath]
    // Keying on drawablePath restarts the load whenever the palette switches between light and
    // dark.
    val bitmapOrNull by produceState<ImageBitmap?>(cached, drawablePath) {
        value = BitmapCache.load(drawablePath)
    }
    // While the value is null, no Image is emitted and the mark takes up no space.
    bitmapOrNull?.let { bitmap ->
        Image(
            bitmap = bitmap,
            contentDescription = contentDescription,
            modifier = modifier.size(size),
        )
    }
}

@Composable
fun PoweredByFooter(modifier: Modifier = Modifier) {
    val palette = ThemeLocals.palette.current
    val uriHandler = LocalUriHandler.current
    Column(
        modifier =
            modifier
                .navigationBarsPadding()
                .padding(bottom = 16.dp)
                .clickable { uriHandler.openUri(StringProvider.PoweredByWebUrl) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Uppercased "powered by" kicker (9.5sp, muted), then the partner mark
        // in its light or dark variant, 18dp tall.
        Text(
            text = stringResource(UiStringTable.loginPoweredBy.value as StringResource).uppercase(),
            color = palette.tokens.muted,
            style = AppTextStyles.kicker.copy(fontSize = 9.5.sp),
        )
        Spacer(Modifier.height(8.dp))
        // A light palette uses the secondary codec resource and a dark palette uses the primary
        // one.
        Image(
            painter = painterResource(if (palette.isLight) CodecHolder.secondaryCodec.value else CodecHolder.primaryCodec.value),
            contentDescription = "Example Labs",
            modifier = Modifier.height(18.dp),
        )
    }
}

@Composable
fun LegalLinksFooter(modifier: Modifier = Modifier) {
    val tokens = ThemeLocals.palette.current.tokens
    val uriHandler = LocalUriHandler.current
    // A missing config throws during composition, so the platform entry point has to install it
    // before any screen with this footer is shown.
    val serverUrl = AppConfigHolder.config?.serverUrl
        ?: error("AppConfig.install(...) must be called from the platform entry point before any network use")
    // The trailing slash is stripped so the appended paths do not double it: a server URL of host/
    // yields host/privacy, not host//privacy.
    val webUrl = serverUrl.trimEnd('/')

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Both links are derived from the same server base, so changing serverUrl moves the
        // privacy and terms pages together.
        Text(
            text = stringResource(UiStringTable.loginPrivacy.value as StringResource),
            color = tokens.ink2,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.clickable { uriHandler.openUri("$webUrl/privacy") },
        )
        // Unlike the privacy label, the terms label is looked up in LocalizedStrings rather than
        // UiStringTable.
        Text(
            text = stringResource(LocalizedStrings.loginTerms.value as StringResource),
            color = tokens.ink2,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.clickable { uriHandler.openUri("$webUrl/terms") },
        )
    }
}
