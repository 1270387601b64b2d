/*
 * Hands out Material filled icons under brand names. KeyReset and the four functions return the
 * icon on each call, while the two Lazy properties create theirs once, on first use.
 */
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.LockReset
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the brand menus and dialogs. */
object BrandIcons {
    val KeyReset: ImageVector get() = Icons.Filled.LockReset
    val addMembersIcon: Lazy<ImageVector> = lazy { Icons.Filled.PersonAdd }
    /**
     * unmutedIcon and notifyToggleIcon both give the NotificationsOff icon.
     */
    val unmutedIcon: Lazy<ImageVector> = lazy { Icons.Filled.NotificationsOff }

    fun infoIcon(): ImageVector = Icons.Filled.Info
    fun notifyToggleIcon(): ImageVector = Icons.Filled.NotificationsOff
    fun leadingIcon(): ImageVector = Icons.Filled.PhotoLibrary
    fun trailingIcon(): ImageVector = Icons.Filled.MoreVert
}
