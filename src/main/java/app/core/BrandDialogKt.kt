/*
 * Builds a themed modal dialog with Compose Material 3: a title, a message, an optional icon badge
 * and one or two buttons, all inside a width-capped surface. Colours come from the current
 * `AppTheme` tokens, and the `isDark` flag switches the primary button, icon and badge between the
 * danger and accent colour sets. The dialog does not hide itself; it stays on screen for as long
 * as the caller keeps calling `BrandDialog`. Back presses, taps outside and the secondary button
 * all route to the same `onDismiss`, while only the primary button reaches `onPrimaryClick`.
 */
@file:JvmName("BrandDialogKt")
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.BorderStroke

// `isDark` selects the danger vs accent colour scheme; callbacks are supplied by callers.
/**
 * Brand-styled dialog with an optional icon badge and an optional secondary button
 * that calls [onDismiss].
 */
@Composable
public fun BrandDialog(
    title: String,
    message: String,
    primaryLabel: String,
    onPrimaryClick: () -> Unit,
    onDismiss: () -> Unit,
    secondaryLabel: String? = null,
    icon: ImageVector? = null,
    isDark: Boolean = false,
) {
    // The theme is read from a composition local, so the dialog recomposes with new tokens when
    // the provided theme changes.
    val theme = AppTheme.localTheme.current
    val palette = theme.tokens
    // Danger colours for dark dialogs, accent colours otherwise
    val containerColor = if (isDark) palette.danger else palette.accent
    val contentColor = if (isDark) palette.onDanger else palette.onAccent
    // In dark mode the icon tint is the same danger colour as the primary button; otherwise it
    // uses the darker accent ink instead of the button's accent fill.
    val iconTint = if (isDark) palette.danger else palette.accentInk
    val badgeColor = if (isDark) palette.dangerSoft else palette.accentSoft
    // Compose's `Dialog` calls `onDismissRequest` on back press or on a tap outside by default, so
    // those gestures reach the same `onDismiss` as the secondary button.
    androidx.compose.ui.window.Dialog(onDismissRequest = onDismiss) {
        // `widthIn(max = 360.dp)` caps the width but lets the dialog shrink on narrow screens.
        // With the 24dp padding on each side, the content is at most 312dp wide.
        Surface(
            modifier = Modifier.widthIn(max = 360.dp),
            shape = AppShapes.cornerShape,
            color = palette.surface3,
            shadowElevation = 12.dp,
            border = BorderStroke(0.5.dp, palette.line),
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Icon badge
                if (icon != null) {
                    // The 52dp badge centres a 26dp icon, leaving a 13dp margin on every side.
                    Box(
                        modifier = Modifier
                            .size(52.dp)
                            .background(badgeColor, AppShapes.cornerShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        // A null `contentDescription` marks the icon as decorative, so
                        // accessibility services read only the title and message.
                        Icon(
                            imageVector = icon,
                            contentDescription = null,
                            modifier = Modifier.size(26.dp),
                            tint = iconTint,
                        )
                    }
                    // This spacer sits inside the icon branch, so a dialog without an icon starts
                    // directly with the title and has no empty gap at the top.
                    Spacer(modifier = Modifier.height(16.dp))
                }
                Text(
                    text = title,
                    color = palette.ink,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = message,
                    color = palette.ink2,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(24.dp))
                // Button row
                androidx.compose.foundation.layout.Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // With a secondary label, both buttons take weight 1f and split the row after
                    // the 10dp gap; at the 312dp maximum, each is (312 − 10) / 2 = 151dp wide.
                    // Without one, the primary button fills the whole row.
                    if (secondaryLabel != null) {
                        // The secondary button comes first, so it appears on the left in
                        // left-to-right layouts, and it calls `onDismiss` rather than a callback
                        // of its own.
                        OutlinedButton(
                            onClick = onDismiss,
                            modifier = Modifier
                                .weight(1f)
                                .height(46.dp),
                            shape = AppShapes.cornerShape,
                            border = BorderStroke(1.dp, palette.lineStrong),
                        ) {
                            Text(
                                text = secondaryLabel,
                                color = palette.ink,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                    }
                    Button(
                        onClick = onPrimaryClick,
                        modifier = Modifier
                            .weight(1f)
                            .height(46.dp),
                        shape = AppShapes.cornerShape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = containerColor,
                            contentColor = contentColor,
                        ),
                    ) {
                        // No colour is given here, so the label takes `contentColor` from the
                        // button colours. The secondary label, by contrast, sets `palette.ink`
                        // explicitly.
                        Text(
                            text = primaryLabel,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
            }
        }
    }
}
