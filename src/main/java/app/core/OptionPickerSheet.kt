/*
 * Shows a modal bottom sheet with a title and a radio-button list of options, coloured from
 * ThemeLocals tokens. The caller owns the selection: it passes in the current value, gets the
 * chosen value through onSelect, and closes the sheet through onDismiss. Tapping a row reports its
 * value and then asks for dismissal. Swiping or tapping outside calls only onDismiss.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OptionPickerSheet(
    title: String,
    options: List<Pair<String, String>>,
    selected: String,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // The theme tokens supply every colour in the sheet, so it follows the app theme rather than
    // Material defaults.
    val b = ThemeLocals.current.tokens
    // The remembered state keeps the sheet's expansion position across recompositions.
    val sheetState = rememberModalBottomSheetState()

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = b.appSurface,
        contentColor = b.ink
    ) {
        // navigationBarsPadding is applied after the content padding, which keeps the last row
        // above the system navigation bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.SemiBold,
                color = b.ink2,
                modifier = Modifier.padding(start = 4.dp, top = 4.dp, bottom = 8.dp)
            )

            // Each pair is destructured by position. The first component is compared with
            // selected and passed to onSelect, and the second is the visible label.
            options.forEach { (value, label) ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // onSelect runs before onDismiss, so the caller has the new value
                            // before it hides the sheet. The whole row, not only the radio button,
                            // is the tap target.
                            onSelect(value)
                            onDismiss()
                        }
                        .padding(horizontal = 4.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Setting onClick to null leaves taps to the row's clickable. A button shows
                    // as selected when its value equals selected, so if no value matches, none is
                    // marked, and duplicate values are all marked.
                    RadioButton(
                        selected = selected == value,
                        onClick = null,
                        colors = RadioButtonDefaults.colors(
                            selectedColor = b.accent,
                            unselectedColor = b.muted
                        )
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    Text(
                        text = label,
                        style = MaterialTheme.typography.bodyLarge,
                        color = b.ink
                    )
                }
            }
        }
    }
}
