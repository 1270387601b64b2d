/*
 * Draws one group-member row in a lazy list, looked up by index in members. Rows other than the
 * current user's and the owner's become clickable through MemberClickHandler, which receives the
 * member, the selectedMember state and an anchorBounds state. CopyButtonHandler fills that same
 * state when the row is positioned.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import com.welrotra.domain.model.Contact
import com.welrotra.domain.model.GroupMemberRole

class MemberListItem(
    private val members: List<GroupMemberDisplay>,
    private val currentUserId: String,
    private val ownerId: String,
    private val selectedMember: MutableState<GroupMemberDisplay?>,
    private val t: AppPalette,
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index must lie within members, or this throws.
        val m = members[index]
        val anchorBounds = remember { mutableStateOf<Rect?>(null) }
        val role = m.role
        val userId = m.userId
        val isAdminOrOwner = role == GroupMemberRole.ADMIN || role == GroupMemberRole.OWNER
        // Rows for the current user and the owner are not clickable
        val isSelfOrOwner =
            (currentUserId.isNotBlank() && userId == currentUserId) ||
                (ownerId.isNotBlank() && userId == ownerId)
        // The contact lookup is remembered per userId, so it runs again only when the row's member
        // changes.
        val contact: Contact? = remember(userId) {
            ContactRepository.getContactsRepository().pinContact(userId)
        }
        // The isNotBlank checks mean that a blank currentUserId or ownerId matches no one, so in
        // that case every row stays clickable.
        val modifier = if (!isSelfOrOwner) {
            val onClick = remember(m) { MemberClickHandler(anchorBounds, m, selectedMember) }
            Modifier.clickable(onClick = onClick)
        } else {
            Modifier
        }
        val sizedModifier = modifier.defaultMinSize(minHeight = 56.dp)
        // Remembered without keys, so the callback keeps writing into this row's own anchorBounds
        // state across recompositions.
        val onPositioned = remember { CopyButtonHandler(anchorBounds, 2) }
        val itemModifier = sizedModifier.onGloballyPositioned(onPositioned)
        ListItem(
            headlineContent = { MemberHeadline(m, t, isAdminOrOwner, isSelfOrOwner)() },
            modifier = itemModifier,
            supportingContent = { ContactSubtitleContent(contact, t)() },
            leadingContent = { GroupAvatarContent(m, contact)() },
            trailingContent = { MemberLeading(isSelfOrOwner, t)() },
        )
        SettingsDivider()
    }
}
