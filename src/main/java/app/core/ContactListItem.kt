/*
 * Renders one group member as a row: a 40dp one-initial avatar beside a name line and, when the
 * contact has a non-blank directory subtitle, a smaller muted subtitle. A null contact gives no
 * photo id and no subtitle.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welrotra.domain.model.Contact

@Composable
private fun ContactListItem(
    member: GroupMemberDisplay,
    name: String,
    contact: Contact?,
    colors: AppPalette,
) {
    Row(
        modifier = Modifier
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The avatar gets the member's userId as its name and the display name as its email, plus
        // the contact's photo file id when a contact is present.
        ProfileAvatar(
            name = member.userId,
            email = name,
            avatarUrl = contact?.profilePhotoFileId,
            size = 40.dp,
            initialsCount = 1,
        )
        // weight(1f) gives the text column the space left after the avatar, so long names are
        // ellipsized on one line instead of widening the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = name,
                color = colors.tokens.ink,
                style = MaterialTheme.typography.bodyMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // A blank subtitle counts as missing, so no empty second line is drawn.
            val subtitle = contact?.directorySubtitle?.takeIf { it.isNotBlank() }
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = colors.tokens.muted,
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
