/*
 * Renders the safety-number screen: a title, instructions that name the participant, the
 * fingerprint grid, and then either a verified label or a button to mark the number verified.
 * FingerprintGrid strips the spaces, cuts the code into five-character blocks and forces a
 * left-to-right layout. fingerprintGridItem then lays the blocks out four per row, so the block
 * order reads the same in right-to-left locales. The verified state belongs to the caller, and the
 * button only invokes onAction.
 */
@file:JvmName("SafetyNumberUi")

package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource

/** Bordered fingerprint grid of five-character blocks, four per row, always laid out left to right. */
@Composable
fun FingerprintGrid(code: String, modifier: Modifier = Modifier) {
    val palette = LocalSentrixPalette.current
    // For example, "12345 67890 123" becomes "1234567890123" and then ["12345", "67890", "123"],
    // so the last block may be shorter than five characters.
    val blocks = code.replace(" ", "").chunked(5)
    // Without this provider, a right-to-left locale would mirror each Row and reverse the reading
    // order of the blocks.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        fingerprintGridItem(modifier, palette, blocks)
    }
}

/** The bordered grid itself, laid out inside FingerprintGrid's left-to-right provider. */
@Composable
fun fingerprintGridItem(modifier: Modifier, palette: AppPalette, blocks: List<String>) {
        Column(
            modifier = modifier
                .border(1.dp, palette.colors.border, AppTheme.cornerShape)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            val cols = 4
            // Ten blocks, for example, give rows of 4, 4 and 2.
            blocks.chunked(cols).forEach { row ->
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Equal weights give each block a quarter of the row, so the columns line up
                    // across rows.
                    row.forEach { b ->
                        Text(b, fontFamily = FontFamily.Monospace, fontSize = 18.sp, textAlign = TextAlign.Center, modifier = Modifier.weight(1f))
                    }
                    // A short row is filled with weighted spacers. The two blocks in a final row
                    // of two therefore keep the same width and position as the first two columns
                    // above them.
                    repeat(cols - row.size) { Spacer(Modifier.weight(1f)) }
                }
            }
        }
}

@Composable
fun SafetyNumberView(
    safetyNumber: String,
    participantName: String,
    isVerified: Boolean,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val s = LocalSentrixPalette.current
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(stringResource(Res.string.safety_number_title), style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(8.dp))
        Text(
            stringResource(Res.string.safety_number_instructions, participantName),
            color = s.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(24.dp))

        FingerprintGrid(safetyNumber)

        Spacer(Modifier.height(24.dp))

        // This Composable never changes isVerified, so the caller must pass true after onAction
        // for the label to replace the button.
        if (isVerified) {
            Text(stringResource(Res.string.safety_number_verified), color = s.colors.success, style = MaterialTheme.typography.labelLarge)
        } else {
            Button(onClick = onAction, shape = AppTheme.cornerShape) { Text(stringResource(Res.string.safety_number_mark_verified)) }
        }
    }
}
