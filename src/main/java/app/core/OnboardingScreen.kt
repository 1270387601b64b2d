/*
 * Shows a swipeable onboarding flow of three localized pages inside BrandCover and calls onFinish
 * when the user skips or finishes. The page texts are resolved into OnboardingPage values, and a
 * HorizontalPager renders one of them for each index. The pager's current page drives the Skip
 * button, the segmented indicator, the hero animation flag and whether the main button advances or
 * finishes. A one-shot flag fades the header and footer in on first composition. Page advances run
 * on a remembered coroutine scope because pager scrolling suspends.
 */
package app.core

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.StringResource

/**
 * onFinish is the only way out of the screen: Skip calls it on every page but the last, and the
 * main button calls it on the last page. By default it does nothing.
 */
@Composable
fun OnboardingScreen(onFinish: () -> Unit = {}) {
    // The list is rebuilt on each recomposition from stringResource lookups, passed in the order
    // kicker, lead, quiet, desc. Each LocalizedStrings value is cast to StringResource, so a value
    // of any other type throws here.
    val pages = listOf(
        OnboardingPage(
            stringResource(LocalizedStrings.onbKicker1.value as StringResource),
            stringResource(LocalizedStrings.onbLead1.value as StringResource),
            stringResource(LocalizedStrings.onbQuiet1.value as StringResource),
            stringResource(LocalizedStrings.onbDesc1.value as StringResource),
        ),
        OnboardingPage(
            stringResource(LocalizedStrings.onbKicker2.value as StringResource),
            stringResource(LocalizedStrings.onbLead2.value as StringResource),
            stringResource(LocalizedStrings.onbQuiet2.value as StringResource),
            stringResource(LocalizedStrings.onbDesc2.value as StringResource),
        ),
        OnboardingPage(
            stringResource(LocalizedStrings.onbKicker3.value as StringResource),
            stringResource(LocalizedStrings.onbLead3.value as StringResource),
            stringResource(LocalizedStrings.onbQuiet3.value as StringResource),
            stringResource(LocalizedStrings.onbDesc3.value as StringResource),
        ),
    )
    BrandCover {
        val c = LocalSentrixPalette.current
        // pageCount is a lambda, so the pager reads pages.size when it needs it; with three pages
        // the valid indices are 0 to 2.
        val pagerState = rememberPagerState(pageCount = { pages.size })
        val scope = rememberCoroutineScope()
        val lastIndex = pages.lastIndex
        // Derived from currentPage on every recomposition, so the Skip button, the button label
        // and its test tag all switch together once the pager's current page becomes the last
        // index.
        val onLast = pagerState.currentPage == lastIndex

        // Gentle enter fade for the header and footer rows.
        val entered = remember { mutableStateOf(false) }
        // LaunchedEffect(Unit) runs once, after the first composition, so the flag changes from
        // false to true only then and the alpha animates from 0 to 1 over 700 ms instead of
        // starting at full opacity.
        LaunchedEffect(Unit) { entered.value = true }
        val enterAlpha by animateFloatAsState(
            targetValue = if (entered.value) 1f else 0f,
            animationSpec = tween(700, easing = FastOutSlowInEasing), label = "enter",
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding()
                .padding(horizontal = 28.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // Header: lockup left; Skip only when not on the last page.
            Row(
                modifier = Modifier.fillMaxWidth().height(48.dp).graphicsLayer { alpha = enterAlpha },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                BrandLockup()
                Spacer(Modifier.weight(1f))
                // Skip is left out on the last page because the main button already finishes
                // there.
                if (!onLast) {
                    TextButton(
                        onClick = onFinish,
                        modifier = Modifier.testTag("onboarding_btn_skip"),
                        colors = ButtonDefaults.textButtonColors(contentColor = c.tokens.ink),
                    ) {
                        Text(stringResource(LocalizedStrings.onbBtnSkip.value as StringResource), fontFamily = AppTheme.monoFont,
                            fontSize = 11.sp, letterSpacing = 1.4.sp)
                    }
                }
            }

            // Pages — swipe between onboarding steps.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f),
            ) { index ->
                val page = pages[index]
                // Alpha recession for the non-active pages.
                val offsetFraction = (pagerState.currentPage - index) + pagerState.currentPageOffsetFraction
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer {
                            // offsetFraction is this page's distance from the current position in
                            // pages. For example, with currentPage 1 and currentPageOffsetFraction
                            // 0.3, page 1 gets 0.3 and alpha 0.7, while page 2 gets -0.7 and alpha
                            // 0.3.
                            alpha = 1f - kotlin.math.abs(offsetFraction)
                        },
                ) {
                    // Hero fills available space above the headline.
                    Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                        // The hero receives the page index and the accent colour, and animate is
                        // true only for the page that equals currentPage.
                        OnboardingHero(index, c.tokens.accentInk, animate = index == pagerState.currentPage)
                    }
                    // Builds a label such as "02 / 03 · " followed by the kicker for index 1 of
                    // three pages. padStart only pads to two digits, so larger numbers are shown
                    // in full.
                    SectionKicker("${index + 1}".padStart(2, '0') + " / " + pages.size.toString().padStart(2, '0') + " · " + page.kicker,
                        color = c.tokens.accentInk)
                    Spacer(Modifier.height(14.dp))
                    CoverHeadline(title = page.lead, italicTail = page.quiet)
                    Spacer(Modifier.height(14.dp))
                    Text(page.desc, fontSize = 15.sp,
                        color = c.tokens.ink, lineHeight = 23.sp)
                    Spacer(Modifier.height(36.dp))
                }
            }

            // Pager indicator — segmented bars, the active one grows.
            Row(
                modifier = Modifier.fillMaxWidth().graphicsLayer { alpha = enterAlpha },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    for (i in pages.indices) {
                        val selected = i == pagerState.currentPage
                        // animateDpAsState is called once per bar inside the loop, so each bar
                        // keeps its own animation state by call position. The selected bar is 28
                        // dp and the others are 14 dp; with three bars and 6 dp spacing the row is
                        // 28 + 14 + 14 + 12 = 68 dp wide.
                        val barWidth by animateDpAsState(
                            targetValue = if (selected) 28.dp else 14.dp,
                            label = "barWidth",
                        )
                        Box(
                            Modifier
                                .height(3.dp)
                                .width(barWidth)
                                .background(
                                    if (selected) c.tokens.accentInk else c.tokens.lineStrong,
                                ),
                        )
                    }
                }
                // The weighted spacer takes the remaining width, which pushes the button to the
                // right edge.
                Spacer(Modifier.weight(1f))
                Button(
                    onClick = {
                        if (onLast) onFinish() else scope.launch {
                            // This runs only when onLast is false, so currentPage + 1 never
                            // exceeds lastIndex. The target is read at tap time, so a tap during a
                            // running scroll aims from whatever page is current at that moment.
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    },
                    shape = AppShapes.pill,
                    contentPadding = PaddingValues(horizontal = 26.dp),
                    modifier = Modifier
                        .height(52.dp)
                        .testTag(if (onLast) "onboarding_btn_get_started" else "onboarding_btn_next"),
                ) {
                    // The label follows onLast, matching the onClick branch and the test tag
                    // above.
                    Text(
                        if (onLast) stringResource(LocalizedStrings.onbBtnGetStarted.value as StringResource) else stringResource(LocalizedStrings.onbBtnNext.value as StringResource),
                        fontWeight = FontWeight.SemiBold,
                    )
                    Spacer(Modifier.width(10.dp))
                    // The content description is null because the text beside the icon already
                    // labels the button. The AutoMirrored icon flips in right-to-left layouts.
                    Icon(Icons.AutoMirrored.Filled.ArrowForward, null, modifier = Modifier.size(18.dp))
                }
            }
        }
    }
}

/** One onboarding page: kicker line, headline (lead and its quiet italic tail) and description. */
private data class OnboardingPage(val kicker: String, val lead: String, val quiet: String, val desc: String)
