/*
 * Builds the rows of a labelled detail list. InfoRow puts a fixed-width, secondary-colour label on
 * the left and a right-aligned value that fills the rest of the row, with an optional trailing
 * composable. InfoDivider and InfoSectionHeader share the row's 16dp start inset, so separators
 * and headers line up with the labels. Colours come from palette.colors or the passed accent.
 */
@file:JvmName("InfoRowKt")
package app.core

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun InfoDivider(palette: AppPalette) {
    val colors = palette.colors
    HorizontalDivider(
        modifier = Modifier.padding(start = 16.dp),
        thickness = 0.5.dp,
        color = colors.divider,
    )
}

@Composable
fun InfoRow(
    label: String,
    value: String,
    palette: AppPalette,
    datum: Boolean = false,
    endContent: (@Composable () -> Unit)? = null,
) {
    val colors = palette.colors
    // Rows are at least 56dp tall, and a two-line value can make them taller. Trailing content
    // narrows the end padding from 16dp to 8dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp)
            .padding(
                start = 16.dp,
                top = 10.dp,
                end = if (endContent != null) 8.dp else 16.dp,
                bottom = 10.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Fixed at 110dp so values in stacked rows start at the same offset, 16dp + 110dp = 126dp
        // from the start; longer labels are cut with an ellipsis.
        Text(
            text = label,
            modifier = Modifier.width(110.dp),
            style = MaterialTheme.typography.bodyLarge,
            color = colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // weight(1f) gives the value all the width left after the label, the spacer and any
        // trailing content.
        Text(
            text = value,
            modifier = Modifier.weight(1f),
            style = if (datum) {
                // datum swaps only the font family to AppTheme.monoFont and keeps the rest of
                // bodyMedium.
                MaterialTheme.typography.bodyMedium.copy(
                    fontFamily = AppTheme.monoFont,
                )
            } else {
                MaterialTheme.typography.bodyMedium
            },
            color = colors.textPrimary,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        if (endContent != null) {
            // Keeps a 4dp gap between the right-aligned value and the trailing content.
            Spacer(Modifier.width(4.dp))
            endContent()
        }
    }
}

@Composable
fun InfoSectionHeader(text: String, accent: Color) {
    SectionKicker(
        text = text,
        color = accent,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
    )
}
