package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.automirrored.outlined.Chat
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Contacts
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.outlined.Call
import androidx.compose.material.icons.outlined.Contacts
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.ui.graphics.vector.ImageVector
import org.jetbrains.compose.resources.StringResource

/** The tabs of the home screen's bottom bar, in bar order. */
enum class HomeTab(
    val label: StringResource,
    val icon: ImageVector,
    val selectedIcon: ImageVector,
) {
    CHATS(StringResources.homeTabChats.value as StringResource, Icons.AutoMirrored.Outlined.Chat, Icons.AutoMirrored.Filled.Chat),
    CALLS(StringResources.homeTabCalls.value as StringResource, Icons.Outlined.Call, Icons.Filled.Call),
    CONTACTS(StringResources.homeTabContacts.value as StringResource, Icons.Outlined.Contacts, Icons.Filled.Contacts),
    SETTINGS(StringResources.homeTabSettings.value as StringResource, Icons.Outlined.Settings, Icons.Filled.Settings),
}
