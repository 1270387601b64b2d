/*
 * Draws a warning banner when visible is true. A Surface in the error-container colours holds a
 * column with an icon-and-title row, a message built from count, and a right-aligned row of three
 * text buttons. Each button passes its click straight to one of the caller's callbacks, so the
 * banner keeps no state of its own and the caller hides it by changing visible. The button labels
 * come from three private RowScope helpers that invoke lambdas held by SessionBannerComposables.
 */
@file:JvmName("SessionExpiryBannerKt")
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.currentComposer

/**
 * Error-coloured banner with a warning title, a message formatted with [count] and three text actions.
 * Renders nothing when [visible] is false.
 */
@Composable
fun SessionExpiryBanner(
    visible: Boolean,
    count: Int,
    onDismiss: () -> Unit,
    onSessions: () -> Unit,
    onSignOutAll: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The early return emits no layout at all, so a hidden banner takes up no space instead of
    // leaving an empty Surface.
    if (!visible) return

    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = MaterialTheme.colorScheme.errorContainer,
        contentColor = MaterialTheme.colorScheme.onErrorContainer,
        tonalElevation = 6.dp,
        shadowElevation = 8.dp
    ) {
        Column(modifier = Modifier.padding(start = 14.dp, top = 12.dp, end = 10.dp, bottom = 6.dp)) {

            Row(verticalAlignment = Alignment.CenterVertically) {
                // With a null contentDescription, accessibility services skip the icon and rely on
                // the title text beside it.
                Icon(
                    imageVector = Icons.Filled.Warning,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = stringResource(Res.string.session_expiry_banner_title),
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.SemiBold
                )
            }
            Spacer(Modifier.size(4.dp))
            // count is the format argument of the message resource, so with count 3 the resource's
            // placeholder shows 3.
            Text(
                text = stringResource(Res.string.session_expiry_banner_message, count),
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(Modifier.size(2.dp))
            // fillMaxWidth together with Arrangement.End pushes the buttons to the right edge, in
            // the order dismiss, sessions, sign out all.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Setting contentColor keeps the label in onErrorContainer rather than the default
                // text-button colour, so it reads on the error background like the text above it.
                TextButton(
                    onClick = onDismiss,
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = MaterialTheme.colorScheme.onErrorContainer
                    )
                ) { sessionTextLarge() }
                TextButton(
                    onClick = onSessions,
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = MaterialTheme.colorScheme.onErrorContainer
                    )
                ) { sessionTextMedium() }
                TextButton(
                    onClick = onSignOutAll,
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = MaterialTheme.colorScheme.onErrorContainer
                    )
                ) { sessionTextSmall() }
            }

        }
    }
}

// The three action labels: dismiss, sessions and sign out all.
@Composable
private fun RowScope.sessionTextLarge() { SessionBannerComposables.sessionTextLargeLambda.invoke(this, currentComposer, 0) }

/**
 * Invokes the lambda for the second button's label with this RowScope and the current composer.
 */
@Composable
private fun RowScope.sessionTextMedium() { SessionBannerComposables.sessionTextMediumLambda.invoke(this, currentComposer, 0) }

/**
 * Invokes the lambda for the third button's label in the same way.
 */
@Composable
private fun RowScope.sessionTextSmall() { SessionBannerComposables.sessionTextSmallLambda.invoke(this, currentComposer, 0) }
