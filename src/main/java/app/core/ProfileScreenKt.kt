/*
 * Shows a scrollable profile screen for one user, built from three sources: the stored account,
 * the call's arguments and a UserCache entry looked up by the resolved user id. The header shows
 * the avatar, the name and the handle. Below it come an account section with a copyable id,
 * optional detail rows, an optional fingerprint section and a fixed encryption footer. Two local
 * flags drive the interactive parts: showPhoto opens a full-screen viewer drawn after the
 * Scaffold, and copied swaps the copy icon for a check until an effect clears it. The last two
 * functions build a top bar and back button like the ones ProfileScreen builds inline.
 */
@file:JvmName("ProfileScreenKt")
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.StringResource

/**
 * Every parameter defaults to an empty string. A blank argument either gives way to an account
 * value or hides its row, so the screen still renders when called with no arguments.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreen(
    identityId: String = "",
    publicKey: String = "",
    displayName: String = "",
    officialNumber: String = "",
    onBack: () -> Unit = {},
) {
    val palette = LocalSentrixPalette.current
    val view = LocalHapticFeedback.current
    // Used only by the copy button, which writes the user id through setSensitiveText rather than
    // a plain clipboard write.
    val clipboard = SensitiveClipboardKt.rememberSensitiveClipboard(currentComposer, 0)
    // Remembered without keys, so the account is read once while this screen stays in composition
    // and later account changes are not picked up. A null prefs yields a null account, and every
    // value below then falls back to the arguments or placeholders.
    val account = remember { AppSession.prefs?.loadAccount() }
    val fallbackName = stringResource(AccountStrings.unknownUser)
    // Name: the signed-in account's name, else the passed name, else a placeholder
    val accountName = account?.displayName?.takeUnless { it.isBlank() }
        ?: (if (identityId.isNotBlank()) identityId else fallbackName)
    // Empty without an account. An empty handle hides both the subtitle under the name and the
    // organization row.
    val handle = account?.publicId ?: ""
    // ID: the account's user id, else the passed id, else the account id
    val userId = account?.userId?.takeUnless { it.isBlank() }
        ?: (if (publicKey.isBlank()) (account?.publicId ?: "") else publicKey)
    // Example for userId: with no account and publicKey "abc" the id is "abc"; with no account and
    // a blank publicKey it is "". The state is seeded once, and the keyed effect re-reads the
    // cache whenever userId changes. The map is read as a snapshot, so later cache updates show
    // only after userId changes.
    val profileState = remember { mutableStateOf(UserCache.users.get()[userId]) }
    LaunchedEffect(userId) {
        profileState.value = UserCache.users.get()[userId]
    }
    // Null when the cache has no entry for userId. Department, designation, grade and photo are
    // then null, so those rows and the photo tap are skipped.
    val profile = profileState.value
    val department = profile?.department
    val designation = profile?.designation
    val grade = profile?.grade
    val photoFileId = profile?.officialPhotoFileId
    // A cached non-blank name wins over accountName. For example, a cached name of "" falls back
    // to accountName.
    val displayTitle = profile?.displayName?.takeUnless { it.isBlank() } ?: accountName
    // True while the full-screen viewer is open. It is set by tapping the avatar and cleared by
    // the viewer's dismiss callback.
    var showPhoto by remember { mutableStateOf(false) }
    var copied by remember { mutableStateOf(false) }
    // Resets the copy confirmation after a short while
    LaunchedEffect(copied) {
        if (copied) {
            // The effect is keyed on copied, so only a false-to-true change starts the two-second
            // timer. Tapping copy again while the check is showing leaves the value true, so the
            // timer is not restarted.
            delay(2000)
            copied = false
        }
    }
    val insets = stableScaffoldInsets()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(AppIcons.back, contentDescription = null)
                    }
                },
                colors = AppBars.appToolbarColors(),
            )
        },
        containerColor = palette.colors.appGround,
        contentWindowInsets = insets,
    ) { padding ->
        val colors = palette.colors
        // The Scaffold padding is applied before verticalScroll, so it stays outside the scrolling
        // area and content never scrolls under the top bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.appGround)
                .padding(padding)
                .verticalScroll(rememberScrollState()),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp, top = 28.dp, bottom = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The avatar is tappable only when a photo id exists, which matches the condition
                // that shows the viewer at the end of the screen.
                Box(
                    modifier = if (photoFileId != null) {
                        Modifier.clickable { showPhoto = true }
                    } else {
                        Modifier
                    },
                ) {
                    ProfileAvatar(
                        userId,
                        displayTitle,
                        photoFileId,
                        88.dp,
                        initialsCount = 1,
                    )
                }
                Spacer(Modifier.height(14.dp))
                // Long names are cut to one line with an ellipsis and capped at 320dp wide, so the
                // centred header keeps its width.
                Text(
                    displayTitle,
                    style = MaterialTheme.typography.titleLarge.copy(
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                    ),
                    color = colors.ink,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.widthIn(max = 320.dp),
                )
                if (handle.isNotBlank()) {
                    Spacer(Modifier.height(2.dp))
                    Text(
                        text = handle,
                        color = colors.muted,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                Spacer(Modifier.height(8.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(AppIcons.statusBadge, contentDescription = null, modifier = Modifier.size(12.dp), tint = colors.subtle)
                    Text(
                        text = stringResource(Res.string.profile_maintained_by_admin),
                        color = colors.subtle,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            InfoSectionHeader(stringResource(Res.string.profile_account), colors.accent)
            // The trailing button copies exactly the userId shown in this row, gives a long-press
            // haptic and sets copied. That flag changes the icon, its description and its tint
            // together.
            InfoRow(stringResource(Res.string.profile_user_id), userId, palette, true) {
                IconButton(
                    onClick = {
                        clipboard.setSensitiveText(userId)
                        view.performHapticFeedback(HapticFeedbackType.LongPress)
                        copied = true
                    },
                    modifier = Modifier.size(36.dp),
                ) {
                    Icon(
                        imageVector = if (copied) AppIcons.check else AppIcons.copy,
                        contentDescription = stringResource(
                            if (copied) UiStrings2.profileIdCopied.value as StringResource else UiStrings2.profileCopyId.value as StringResource,
                        ),
                        modifier = Modifier.size(18.dp),
                        tint = if (copied) colors.success else colors.accent,
                    )
                }
            }
            // Each optional row comes after a divider and is shown only when its value is non-null
            // and non-blank. The order is fixed: department, designation, grade, organization,
            // title.
            if (!department.isNullOrBlank()) {
                InfoDivider(palette)
                InfoRow(stringResource(Res.string.profile_department), department, palette)
            }
            if (!designation.isNullOrBlank()) {
                InfoDivider(palette)
                InfoRow(stringResource(Res.string.profile_designation), designation, palette)
            }
            if (!grade.isNullOrBlank()) {
                InfoDivider(palette)
                InfoRow(stringResource(Res.string.profile_grade), grade, palette)
            }
            if (handle.isNotBlank()) {
                InfoDivider(palette)
                InfoRow(stringResource(Res.string.profile_organization), handle, palette)
            }
            // The displayName argument appears only in this row. The header name never uses it; it
            // comes from the cache, the account or identityId.
            if (displayName.isNotBlank()) {
                InfoDivider(palette)
                InfoRow(stringResource(Res.string.profile_title), displayName, palette, true)
            }
            // The whole security section, header included, depends on officialNumber being
            // non-blank. That same string is what FingerprintGrid lays out.
            if (officialNumber.isNotBlank()) {
                InfoSectionHeader(stringResource(Res.string.profile_security), colors.accent)
                Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(AppIcons.fingerprint, contentDescription = null, modifier = Modifier.size(18.dp), tint = colors.muted)
                        Text(
                            stringResource(Res.string.profile_public_fingerprint),
                            color = colors.ink,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                    Spacer(Modifier.height(10.dp))
                    FingerprintGrid(officialNumber, Modifier.fillMaxWidth())
                    Spacer(Modifier.height(8.dp))
                    Text(
                        stringResource(UiStrings2.profileFingerprintHint.value as StringResource),
                        color = colors.subtle,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // This footer is always shown, whatever profile data is present.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(AppIcons.encryption, contentDescription = null, modifier = Modifier.size(14.dp), tint = colors.subtle)
                Spacer(Modifier.width(6.dp))
                Text(
                    stringResource(UiStrings.encryptionEndToEnd.value as StringResource),
                    color = colors.subtle,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
    // Drawn after the Scaffold so it sits over the whole screen. Checking photoFileId again means
    // the viewer never opens for a profile without a photo.
    if (showPhoto && photoFileId != null) {
        FullScreenPhotoViewer(photoFileId) { showPhoto = false }
    }
}

/** The profile screen's top bar: no title, the back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun profileTopBar(onBack: () -> Unit): Any = TopAppBar(
    title = { },
    navigationIcon = { profileNavigationIconButton(onBack) },
    colors = AppBars.appToolbarColors(),
)

/** The profile screen's back button. */
@Composable
@JvmName("navigationIconButton")
fun profileNavigationIconButton(onBack: () -> Unit): Any = IconButton(onClick = onBack) {
    // Like the back icon in ProfileScreen, this icon has no content description.
    Icon(AppIcons.back, contentDescription = null)
}
