/*
 * Shows a long-pressed message bubble in a full-screen popup above a dimmed backdrop, with an
 * optional reaction strip and an optional action menu. MessageContextOverlay animates a single
 * value from 0 to 1 that drives backdrop fade, bubble scale and shadow depth. It waits for the
 * popup's window position and then lays out three fixed slots: strip, bubble and menu. Each slot
 * is placed by ThreeSlotMeasurePolicy from the anchor rectangle, insets and direction flag. Every
 * pick or action ends by calling onAction, which closes the overlay.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * Context reaction / actions.
 */
@Composable
fun MessageContextOverlay(
    anchor: Rect,              // bounds of the original bubble
    mine: Boolean,
    myReaction: String,
    onReact: ((String?) -> Unit)?,
    actions: List<ActionSheetItem>,
    onAction: () -> Unit,
    bubble: @Composable () -> Unit
) {
    val p = ThemeLocals.palette.current
    val t = p.tokens
    val density = LocalDensity.current
    // True when exactly one of "mine" and "layout is right-to-left" holds. For example, mine in an
    // LTR layout gives true, and mine in an RTL layout gives false. The flag is handed to the
    // measure policy.
    val rtl = (mine != (LocalLayoutDirection.current == LayoutDirection.Rtl))

    // Opening animation
    val anim = remember { Animatable(0f) }
    // Runs once per entry into composition. It springs from 0 to 1 with a low-bouncy damping
    // ratio, so scale and alpha can briefly overshoot 1.
    LaunchedEffect(Unit) {
        anim.animateTo(
            1f,
            spring(stiffness = Spring.StiffnessMediumLow, dampingRatio = Spring.DampingRatioLowBouncy)
        )
    }

    // Overlay position, known after the first layout pass
    var overlayPos by remember { mutableStateOf<Offset?>(null) }

    // Raw pixel insets for the status and navigation bars. They are passed to the measure policy
    // along with the other layout values.
    val topPad = WindowInsets.statusBars.getTop(density)
    val botPad = WindowInsets.navigationBars.getBottom(density)

    // Outside clicks are not dismissed by the popup itself because the backdrop fills the popup
    // and handles taps. onDismissRequest still routes other dismiss requests, such as back, to
    // onAction.
    val popupProps = PopupProperties(
        focusable = true,
        dismissOnClickOutside = false,
        clippingEnabled = false
    )

    Popup(
        popupPositionProvider = FullScreenPositionProvider,
        onDismissRequest = onAction,
        properties = popupProps
    ) {
        // Dimmed backdrop; tapping it dismisses
        Box(
            Modifier
                .fillMaxSize()
                .onGloballyPositioned { coords ->
                    if (overlayPos == null) overlayPos = coords.positionInWindow()
                }
                .graphicsLayer { alpha = anim.value }
                .background(t.scrim)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onAction
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Nothing is laid out until the first layout pass records the backdrop's window
            // position. That position is then passed to the measure policy, packed into a Long.
            overlayPos?.let {
                val gap = with(density) { 12.dp.roundToPx() }
                val inline = with(density) { 8.dp.roundToPx() }
                // Converts the anchor's pixel width to dp so the copied bubble matches the
                // original. For example, an anchor from 100 to 340 px at density 2 gives 120.dp.
                val bubbleW = with(density) { (anchor.right - anchor.left).toDp() }
                // Always emits exactly three children in a fixed order. The empty Box placeholders
                // keep the slot indices stable when reactions or actions are absent.
                Layout(
                    content = {
                        if (onReact != null) {
                            // A pick first reports the emoji, or null, and then closes the
                            // overlay.
                            ReactionStrip(selected = myReaction, onPick = { emoji -> onReact(emoji); onAction() })
                        } else Box(Modifier)   // hidden

                        Box(
                            Modifier
                                .width(bubbleW)
                                .graphicsLayer { scaleX = anim.value; scaleY = anim.value }
                                .shadow(12.dp * anim.value, AppTheme.cornerShape, clip = false)
                                .clipToBounds()
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) { },
                            contentAlignment = Alignment.TopStart
                        ) { bubble() }

                        if (actions.isNotEmpty()) {
                            ActionMenu(actions, onAction)
                        } else Box(Modifier)   // hidden
                    },
                    measurePolicy = remember(anchor, it, inline, topPad, gap, botPad, rtl) {
                        // Remembered on every value it reads, so a changed anchor, position, inset
                        // or direction rebuilds the policy.
                        ThreeSlotMeasurePolicy(anchor, it.packedValue, inline, topPad, gap, botPad, rtl)
                    }
                )
            }
        }

    }
}

/**
 * Reactions appear in the strip in this fixed list order.
 */
private val reactions = listOf("\uD83D\uDC4D", "\u2764\uFE0F", "\uD83D\uDE02", "\uD83D\uDE2E", "\uD83D\uDE22", "\uD83D\uDE4F", "\uD83D\uDD25")

/** -- Reactions strip -------------------------------------------- */

@Composable
fun ReactionStrip(selected: String?, onPick: (String?) -> Unit) {
    val t = ThemeLocals.palette.current.tokens
    Row(
        Modifier
            .shadow(12.dp, AppTheme.cornerShape, clip = false)
            .background(t.appSurface, AppTheme.cornerShape)
            .border(0.5.dp, t.lineStrong, AppTheme.cornerShape)
            .padding(horizontal = 6.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A Box is built for every emoji, and the one equal to the current selection gets the
        // accent background. A null or unknown selection highlights none.
        reactions.forEach { emoji ->
            val isSel = emoji == selected
            // Tapping the already-selected emoji sends null, which clears the reaction. Any other
            // emoji is sent as itself. The lambda is remembered on both the emoji and its
            // selection state.
            Box(
                Modifier
                    .size(42.dp)
                    .background(
                        if (isSel) t.accentSoft else Color.Transparent,
                        AppTheme.cornerShape
                    )
                    .clickable(onClick = remember(onPick, isSel, emoji) { { onPick(if (isSel) null else emoji) } }),
                contentAlignment = Alignment.Center
            ) {
                Text(emoji, fontSize = 24.sp)
            }
        }
    }
}

/** -- Action menu --------------------------------------------- */

@Composable
private fun ActionMenu(actions: List<ActionSheetItem>, onAction: () -> Unit) {
    val t = ThemeLocals.palette.current.tokens
    // Both filters keep the caller's order within each group. Destructive items are always listed
    // after the neutral ones.
    val neutral = actions.filter { !it.destructive }
    val danger = actions.filter { it.destructive }
    Column(
        Modifier
            .width(236.dp)
            .shadow(12.dp, AppTheme.cornerShape, clip = false)
            .background(t.appSurface, AppTheme.cornerShape)
            .border(0.5.dp, t.lineStrong, AppTheme.cornerShape)
            .padding(vertical = 6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        neutral.forEach { ActionMenuRow(it, onAction) }
        if (danger.isNotEmpty()) {
            // The divider is drawn only when both groups are non-empty, so a menu of only
            // destructive items gets no leading divider.
            if (neutral.isNotEmpty()) {
                HorizontalDivider(
                    Modifier.padding(vertical = 6.dp),
                    thickness = 0.5.dp,
                    color = t.line
                )
            }
            danger.forEach { ActionMenuRow(it, onAction) }
        }
    }
}

@Composable
private fun ActionMenuRow(a: ActionSheetItem, onAction: () -> Unit) {
    val t = ThemeLocals.palette.current.tokens
    val tint = if (a.destructive) t.danger else t.accentInk
    val labelColor = if (a.destructive) t.danger else t.ink
    // The item's own handler runs before onAction closes the overlay. The lambda is remembered per
    // item and callback.
    val run = remember(a, onAction) { { a.onClick(); onAction() } }
    val tag = a.testTag
    Row(
        Modifier
            .fillMaxWidth()
            .heightIn(min = 44.dp)
            .clickable(onClick = run)
            .then(if (tag != null) Modifier.testTag(tag) else Modifier)
            .padding(horizontal = 12.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            Modifier
                .size(30.dp)
                .background(tint.copy(alpha = 0.12f), AppTheme.cornerShape),
            contentAlignment = Alignment.Center
        ) {
            // No content description is given because the label text beside the icon names the
            // action.
            Icon(a.icon, null, Modifier.size(16.dp), tint = tint)
        }
        Spacer(Modifier.width(12.dp))
        Text(
            text = a.label,
            modifier = Modifier.weight(1f),
            color = labelColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
