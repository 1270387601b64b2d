/*
 * Draws one selectable contact row for a forward picker: an avatar, a name with optional verified
 * and favorite badges, a subtitle and a square check box at the end. The whole row, padding
 * included, is clickable and calls onClick. The selected state is passed in by the caller, so the
 * row only reflects it and never changes it.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.welrotra.domain.model.Contact
import org.jetbrains.compose.resources.stringResource

@Composable
fun ForwardContactRow(contact: Contact, selected: Boolean, onClick: () -> Unit) {
    // Colors come from the theme's composition local, so the row redraws with the active palette.
    val palette = ThemeLocals.palette.current.tokens
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("forward_contact_row")
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        ProfileAvatar(
            contact.userId,
            contact.displayName,
            contact.profilePhotoFileId,
            46.dp,
            initialsCount = 1
        )
        // The weight makes the text column take all width left between the avatar and the check
        // box, which pushes the box to the far end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // With fill set to false, a long name shrinks and ellipsizes so the badges stay
                // visible, while a short name leaves the badges right beside it rather than at the
                // column's edge.
                Text(
                    text = contact.displayName,
                    color = palette.ink,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.weight(1f, fill = false)
                )
                // Each badge brings its own 4dp gap, so with both flags set the row shows name,
                // verified mark, then star.
                if (contact.isVerified) {
                    Spacer(Modifier.width(4.dp))
                    Icon(
                        AppIcons.verified,
                        stringResource(ButtonStrings.verified),
                        Modifier.size(14.dp),
                        palette.accentInk
                    )
                }
                if (contact.isFavorite) {
                    Spacer(Modifier.width(4.dp))
                    Icon(
                        Icons.Filled.Star,
                        stringResource(ButtonStrings.favorite),
                        Modifier.size(14.dp),
                        palette.star
                    )
                }
            }
            // The subtitle is capped at one line like the name, which keeps every row the same
            // height.
            Spacer(Modifier.height(2.dp))
            Text(
                contact.directorySubtitle,
                color = palette.muted,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        val checkSize = Modifier.size(24.dp)
        val checkShape = AppTheme.cornerShape
        // A selected box gets a solid success fill; an unselected one gets only a 2dp
        // half-transparent muted outline in the same shape.
        val checkBg = if (selected)
            Modifier.background(palette.success)
        else
            Modifier.border(2.dp, palette.muted.copy(alpha = 0.5f), checkShape)
        // Clip comes before the background in the chain, so the fill follows the corner shape; the
        // border takes the shape itself.
        Box(
            modifier = checkSize.clip(checkShape).then(checkBg),
            contentAlignment = Alignment.Center
        ) {
            // The check mark appears only when selected, drawn in the ground color over the fill,
            // with no content description.
            if (selected) {
                Icon(
                    AppIcons.check,
                    null,
                    Modifier.size(16.dp),
                    palette.appGround
                )
            }
        }
    }
}
