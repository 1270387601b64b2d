/*
 * Collects a new group's name, an optional photo and a set of member contacts, then passes them to
 * callStarter when the confirm action is tapped. All input lives in remembered state inside
 * CreateGroupScreen. A picked photo is both previewed in the avatar tile and written as a JPEG to
 * the cache, and the file's path is what callStarter receives. Contacts come from the repository's
 * flow, and blocked ones are filtered out before the list is drawn. A separate composable draws a
 * back button on its own.
 */
@file:JvmName("CreateGroupScreenKt")
package app.core

import app.core.generated.resources.Res
import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.CameraAlt
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import java.io.File

/**
 * The confirm action calls callStarter with the trimmed-free name as typed, the chosen user ids
 * and the cached photo path, which may be null; onBack is only wired to the navigation icon.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateGroupScreen(
    callStarter: (String, Set<String>, String?) -> Unit = { _, _, _ -> },
    onBack: () -> Unit = {},
) {
    val theme = LocalSentrixPalette.current
    var name by remember { mutableStateOf("") }
    // Only the search field's text; changing it never alters the selection.
    var query by remember { mutableStateOf("") }
    // Holds the picked image as an ImageBitmap, which drives the preview; null means the camera
    // icon is shown.
    var photoBytes by remember { mutableStateOf<ImageBitmap?>(null) }
    // Path of the cached JPEG, null until a photo is picked and reset to null if the picker
    // returns nothing.
    var imagePath by remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    // Each pick overwrites the same group_photo.jpg in the cache dir at JPEG quality 95, so only
    // the latest photo is ever handed on.
    val photoPicker = rememberPhotoPicker { bytes ->
        photoBytes = bytes
        // Confirm hands on the photo as a file path, so the picked image is written to the cache.
        imagePath = bytes?.let { picked ->
            File(context.cacheDir, "group_photo.jpg").apply { outputStream().use { picked.asAndroidBitmap().compress(Bitmap.CompressFormat.JPEG, 95, it) } }.path
        }
    }
    // Starts from an empty list, so the no-contacts message shows until the repository flow first
    // emits.
    val contacts by ServiceLocator.getContactsRepository().observeContacts().collectAsState(initial = emptyList())
    // User ids of chosen members; a Set keeps a contact from being added twice.
    var selected by remember { mutableStateOf(emptySet<String>()) }
    // Set to true on the first confirm tap, and nothing in this screen sets it back to false.
    var busy by remember { mutableStateOf(false) }

    androidx.compose.material3.Scaffold(topBar = {
        TopAppBar(title = {
            Column(horizontalAlignment = Alignment.Start) {
                AppBars.AppBarTitle(stringResource(Res.string.create_group_title))
                // The subtitle appears only once someone is chosen; with three members,
                // selected_count is formatted with 3.
                if (selected.isNotEmpty()) Text(stringResource(Res.string.selected_count, selected.size), style = MaterialTheme.typography.bodySmall)
            }
        }, navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }, actions = {
            IconButton(onClick = {
                busy = true
                callStarter(name, selected, imagePath)
            }, enabled = !busy && name.isNotBlank() && selected.isNotEmpty()) {
                // The action is enabled only when not busy, the name has a non-blank character and
                // at least one member is selected, so a name of two spaces keeps it disabled.
                // While busy, a 20 dp spinner replaces the confirm icon.
                if (busy) CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp) else Icon(AppIcons.confirm(), contentDescription = stringResource(Res.string.create_group_action))
            }
        }, colors = AppBars.appToolbarColors())
    }, containerColor = theme.colors.background, contentWindowInsets = stableScaffoldInsets()) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 64 dp tile is clipped to the corner shape, so both the photo and the click
                // area follow its rounded outline; tapping it opens the photo picker.
                Surface(
                    modifier = Modifier
                        .size(64.dp)
                        .clip(AppTheme.cornerShape)
                        .clickable { photoPicker.pick() },
                    shape = AppTheme.cornerShape,
                    color = theme.colors.surface,
                    border = BorderStroke(1.dp, theme.colors.border),
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        // A picked photo is cropped to fill the tile; otherwise a 28 dp
                        // accent-tinted camera icon invites a pick.
                        if (photoBytes != null) {
                            Image(
                                bitmap = photoBytes!!,
                                contentDescription = stringResource(Res.string.group_photo_content_description),
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop,
                            )
                        } else {
                            Icon(
                                Icons.Outlined.CameraAlt,
                                contentDescription = stringResource(Res.string.add_group_photo),
                                modifier = Modifier.size(28.dp),
                                tint = theme.colors.accent,
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.width(16.dp))
                // weight(1f) gives the name field all the row width left after the 64 dp tile and
                // the 16 dp spacer.
                TextField(
                    value = name,
                    onValueChange = { name = it },
                    modifier = Modifier.weight(1f),
                    label = { Text(stringResource(Res.string.group_name_label)) },
                    singleLine = true,
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = theme.colors.textPrimary,
                        unfocusedTextColor = theme.colors.textPrimary,
                        focusedContainerColor = theme.colors.inputBackground,
                        unfocusedContainerColor = theme.colors.inputBackground,
                        cursorColor = theme.colors.accent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        focusedLabelColor = theme.colors.accent,
                        unfocusedLabelColor = theme.colors.textSecondary,
                    ),
                    shape = AppTheme.cornerShape,
                )
            }
            Text(
                text = stringResource(Res.string.group_members_label),
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                style = MaterialTheme.typography.labelLarge,
                color = theme.colors.accent,
            )
            // The query is passed to ContactDirectoryList unchanged; this screen does no matching
            // itself.
            app.core.ContactSearchField(text = query, onQueryChange = { query = it })
            // The empty check looks at the unfiltered list. If every contact is blocked, the list
            // is still shown, and it gets an empty contact list.
            if (contacts.isEmpty()) {
                Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                    Text(stringResource(Res.string.no_contacts), color = theme.colors.textSecondary)
                }
            } else {
                // onSelect toggles membership. With {a}, tapping a gives {}, and tapping b gives
                // {a, b}. Selected ids are kept across query changes, even for contacts the
                // current query hides.
                app.core.ContactDirectoryList(
                    contacts = contacts.filterNot { it.isBlocked },
                    query = query,
                    selectedIds = selected,
                    onSelect = { selected = if (it.userId in selected) selected - it.userId else selected + it.userId },
                    modifier = Modifier.fillMaxSize(),
                    rowTag = "create_group_contact_row",
                )
            }
        }
    }
}

/** The create-group screen's back button. */
@Composable
fun navigationButton(onBack: () -> Unit): Any = IconButton(onClick = onBack) {
    // Draws the same back icon as the top bar, with no content description, and returns
    // IconButton's Unit result typed as Any.
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
}
