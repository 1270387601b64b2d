/*
 * Builds the contact detail screen. When no contact is given it shows a top bar over a
 * placeholder. Otherwise it shows a scrolling page with a hero avatar and name, a card of optional
 * profile fields, a row of action tiles, an optional media strip, an optional safety-number
 * section and a block or unblock button. ContactDetailScreen owns the screen-local state: the
 * favorite and verified flags, the copy feedback flag, photo viewer visibility and scroll
 * position. It passes these MutableState objects to private helpers such as copyIconButton and
 * safetyNumberSection, which write them back, so the whole screen recomposes from one source. The
 * top bar changes from transparent to opaque through a derived flag computed from the scroll
 * position.
 */
@file:JvmName("ContactScreens")

package app.core

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.PersonOff
import androidx.compose.material.icons.outlined.Photo
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import com.welrotra.domain.model.Contact
import com.welrotra.domain.model.MediaType
import com.welrotra.domain.model.MessageContent
import org.jetbrains.compose.resources.stringResource

/**
 * Wraps SafetyNumberView in a padded column whose verified look comes from the caller's shared
 * flag. On action it runs onClick first, then hands onSelect the value the flag is about to take,
 * then writes that value. Starting from false, onSelect(true) is called and the flag becomes true.
 * Because the flag is caller-owned state, every other reader of it recomposes too.
 */
@Composable
private fun safetyNumberSection(
    safetyNumber: String,
    contact: Contact,
    onClick: () -> Unit,
    state: MutableState<Boolean>,
    onSelect: (Boolean) -> Unit
) {
    Column(modifier = Modifier.padding(4.dp), horizontalAlignment = Alignment.Start) {
        SafetyNumberView(
            safetyNumber = safetyNumber,
            participantName = contact.displayName,
            isVerified = state.value,
            onAction = {
                onClick()
                onSelect(!state.value)
                state.value = !state.value
            })
    }
}

/**
 * Puts contact.userId on the clipboard through setSensitiveText, plays a long-press haptic and
 * raises the copied flag. The caller's 2000 ms effect keyed on that flag lowers it again. A second
 * tap while the flag is already true writes an equal value, which Compose's default state policy
 * does not treat as a change, so the timer is not restarted.
 */
@Composable
private fun copyIconButton(
    clipboard: ClipboardHandle,
    contact: Contact,
    feedback: HapticFeedback,
    copied: MutableState<Boolean>,
    palette: AppPalette
) {
    IconButton(
        onClick = {
            clipboard.setSensitiveText(contact.userId)
            feedback.performHapticFeedback(HapticFeedbackType.LongPress)
            copied.value = true
        },
        modifier = Modifier
            .size(36.dp)
        ) { copyStateIcon(copied, palette) }
}

/**
 * Chooses icon, description and tint from one flag so all three switch together. While true it
 * shows check, "copied" and the success color. While false it shows copy, "copy" and the accent
 * color.
 */
@Composable
private fun copyStateIcon(state: MutableState<Boolean>, palette: AppPalette) {
    val icon = if (state.value) {
        AppIcons.check
    } else {
        AppIcons.copy
    }

    val iconDesc = if (state.value) {
        stringResource(ProfileStrings.copied)
    } else {
        stringResource(ProfileStrings.copy)
    }

    val tint = if (state.value) {
        palette.colors.success
    } else {
        palette.colors.accent
    }

    Icon(
        icon,
        iconDesc,
        Modifier.size(18.dp),
        tint
    )
}

/**
 * A labeled tile that shrinks its icon box while pressed, plays a long-press haptic and then calls
 * onClick. The whole column carries the label as its content description, and the inner icon is
 * given none.
 */
@Composable
@JvmName("ActionButton")
fun ActionButton(vector: ImageVector, label: String, tint: Color, onClick: () -> Unit) {
    val palette = LocalSentrixPalette.current
    val feedback = LocalHapticFeedback.current
    // Remembered so the same source feeds clickable and the pressed-state collector across
    // recompositions. A fresh instance each time would drop the pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed = interactionSource.collectIsPressedAsState().value
    // Animates toward 0.92 while pressed and back to 1.0 on release. Only the icon box reads it,
    // so the label does not scale.
    val scale = animateFloatAsState(
        targetValue = if (pressed) 0.92f else 1.0f,
        label = "actionScale"
    ).value

    // The clip comes before clickable in the chain, so the press indication is drawn inside the
    // corner shape.
    Column(
        modifier = Modifier
            .clip(AppTheme.cornerShape)
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
            ) {
                feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                onClick()
            }
            .semantics {
                contentDescription = label
            }
            .padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // Background and border are the given tint at 7% and 32% alpha, so any tint yields a faint
        // fill with a stronger outline.
        Box(
            modifier = Modifier
                .scale(scale)
                .size(52.dp)
                .background(tint.copy(alpha = 0.07f))
                .border(1.dp, tint.copy(alpha = 0.32f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                vector,
                null,
                Modifier.size(22.dp),
                tint
            )
        }
        Text(
            text = label,
            color = palette.colors.ink,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Renders the detail page for a contact. With a null contact it composes only a top bar and a
 * placeholder, then returns before any of the state below is created. The callbacks are supplied
 * by the caller. Subtitle and notes each enable an optional section when non-null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactDetailScreen(
    contact: Contact? = null,
    subtitle: String? = null,
    onMessageClick: () -> Unit = {},
    onCallClick: () -> Unit = {},
    onVideoClick: () -> Unit = {},
    isFavorite: Boolean = true,
    onEditClick: () -> Unit = {},
    onSelect: (Boolean) -> Unit = {},
    onRemoveClick: () -> Unit = {},
    onShareClick: () -> Unit = {},
    notes: String? = null,
    onNotesClick: () -> Unit = {},
    onNavigateUp: () -> Unit = {},
) {
    val palette = LocalSentrixPalette.current

    if (contact == null) {
        Scaffold(
            topBar = { contactTopBar(onNavigateUp, palette) },
            containerColor = palette.colors.appGround,
            contentWindowInsets = stableScaffoldInsets(),
        ) { paddingValues ->
            noContactPlaceholder(palette, paddingValues)
        }

        return
    }

    // Seeded from contact.isFavorite and remembered without a key, so it keeps its current value
    // if a different contact is passed to the same composition. verifiedState, by contrast, is
    // keyed on userId and is re-seeded when the id changes.
    val favoriteState = remember { mutableStateOf(contact.isFavorite) }

    val verifiedState = remember(contact.userId) { mutableStateOf(contact.isVerified) }
    // A blank userId never counts as the current user, even when getDeviceId also returns a blank
    // string.
    val isMe = contact.userId.isNotBlank() && contact.userId == ApiClient.getDeviceId()
    val photoViewerShown = remember { mutableStateOf(false) }
    val clipboard = SensitiveClipboardKt.rememberSensitiveClipboard(currentComposer, 0)
    val feedback = LocalHapticFeedback.current
    val copied = remember { mutableStateOf(false) }

    // Keyed on the flag's value. When it turns true, the effect waits 2000 ms and clears it. When
    // the value changes again, the running effect is cancelled and relaunched. A relaunch with
    // false does nothing.
    LaunchedEffect(copied.value) {
        if (copied.value) {
            delay(2000)
            copied.value = false
        }
    }
    // Profile fields are copied to locals once per composition. Each is checked with isNullOrBlank
    // further down to decide whether its row appears.
    val photoId = contact.profilePhotoFileId
    val position = contact.position
    val department = contact.department
    val grade = contact.grade
    val fatherOrHusbandName = contact.fatherOrHusbandName
    val officialEmail = contact.officialEmail
    val officialPhone = contact.officialPhone
    val officeLocation = contact.officeLocation
    val serviceNumber = contact.serviceNumber
    // A numeric value is read as epoch milliseconds and shown as "Mon d, yyyy"; anything else as is.
    val joinedFormatted = contact.dateOfJoining?.let { raw ->
        raw.toLongOrNull()?.let { ms ->
            val date = Instant.fromEpochMilliseconds(ms)
                .toLocalDateTime(TimeZone.currentSystemDefault()).date
            // The enum name is lowercased, its first letter uppercased and cut to three letters,
            // so SEPTEMBER becomes "Sep". The day is taken in the system default time zone, so the
            // same milliseconds can show a different day on devices in different zones. A
            // non-numeric value such as "unknown" fails toLongOrNull and is shown unchanged.
            val month = date.month.name.lowercase().replaceFirstChar { it.uppercase() }.take(3)
            "$month ${date.dayOfMonth}, ${date.year}"
        } ?: raw
    }
    val bloodGroup = contact.bloodGroup
    val scrollState = rememberScrollState()
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scrolled
    // pixel. It becomes true as soon as the scroll offset leaves 0.
    val isScrolled = remember { derivedStateOf { scrollState.value > 0 } }
    val layoutDirection = LocalLayoutDirection.current
    // The outer column applies only start, end and bottom insets. The top inset is applied inside
    // the hero column, so the FlavorBand behind it reaches up under the transparent top bar.
    Scaffold(
        topBar = { transparentTopBar(palette, isScrolled.value, onNavigateUp) },
        containerColor = palette.colors.appGround,
        contentWindowInsets = stableScaffoldInsets()
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = paddingValues.calculateStartPadding(layoutDirection),
                    end = paddingValues.calculateEndPadding(layoutDirection),
                    bottom = paddingValues.calculateBottomPadding()
                )
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Layers a 330 dp FlavorBand beneath the hero content. The Box is as tall as the
            // larger of the two.
            Box(modifier = Modifier.fillMaxWidth()) {
                FlavorBand(330.dp)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = paddingValues.calculateTopPadding())
                        .padding(horizontal = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 20.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The avatar opens the photo viewer only when a photo file id exists.
                        // Otherwise it gets a plain Modifier with no click handling.
                        Box(
                            modifier = if (photoId != null) {
                                Modifier.clickable(onClick = { photoViewerShown.value = true })
                            } else {
                                Modifier
                            }
                        ) {
                            ProfileAvatar(
                                name = contact.userId,
                                email = contact.displayName,
                                avatarUrl = photoId,
                                size = 100.dp,
                                fontSize = 34.sp
                            )
                        }
                        Spacer(Modifier.height(14.dp))
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Uses fullLegalName unless it is null or blank, then displayName. The
                            // name is cut to one line with an ellipsis.
                            Text(
                                text = contact.fullLegalName?.takeIf { it.isNotBlank() }
                                    ?: contact.displayName,
                                color = palette.colors.heading,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTextStyles.heroName
                            )
                            // Reads the shared verifiedState rather than contact.isVerified, so a
                            // toggle in the safety-number section shows or hides the badge at
                            // once.
                            if (verifiedState.value) {
                                Icon(
                                    AppIcons.verifiedBadge,
                                    stringResource(ContactStrings.verifiedLabel),
                                    Modifier.size(18.dp),
                                    palette.colors.accent
                                )
                            }
                        }
                    }
                    Spacer(Modifier.height(20.dp))
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = AppTheme.cornerShape,
                        color = palette.colors.surface1,
                        border = BorderStroke(1.dp, palette.colors.line)
                    ) {
                        Column {
                            InfoSectionHeader(
                                stringResource(ProfileStrings.contactInfo),
                                palette.colors.accent
                            )

                            // The user id row is always present and carries the copy button in its
                            // trailing slot.
                            InfoRow(
                                label = stringResource(ProfileStrings.userId),
                                value = contact.userId,
                                palette = palette,
                                datum = true
                            ) {
                                copyIconButton(clipboard, contact, feedback, copied, palette)
                            }

                            // Each optional row is shown only for a non-null, non-blank value and
                            // is preceded by a divider. Since the user id row always comes first,
                            // every divider sits between two rows and the card never starts or
                            // ends with one.
                            if (!position.isNullOrBlank()) {
                                InfoDivider(palette)
                                InfoRow(
                                    label = stringResource(ProfileStrings.position),
                                    value = position,
                                    palette = palette
                                )
                            }
                            if (!department.isNullOrBlank()) {
                                InfoDivider(palette)
                                InfoRow(
                                    label = stringResource(ProfileStrings.department),
                                    value = department,
                                    palette = palette
                                )
                            }
                            if (!grade.isNullOrBlank()) {
                                InfoDivider(palette)
                                InfoRow(
                                    label = stringResource(ProfileStrings.grade),
                                    value = grade,
                                    palette = palette
                                )
                            }
                            if (!fatherOrHusbandName.isNullOrBlank()) {
                                InfoDivider(palette)
                                InfoRow(
                                    label = "Father/Husband Name",
                                    value = fatherOrHusbandName,
                                    palette = palette
                                )
                            }
                            if (!serviceNumber.isNullOrBlank()) {
                                InfoDivider(palette)
                                InfoRow(
                                    label = "Service Number",
                                    value = serviceNumber,
                                    palette = palette
                                )
                            }
                            // A blank raw date falls through the formatter unchanged, so it is
                            // hidden here like the other blank fields.
                            if (!joinedFormatted.isNullOrBlank()) {
                                InfoDivider(palette)
                                InfoRow(
                                    label = "Date of Joining",
                                    value = joinedFormatted,
                                    palette = palette
                                )
                            }
                            if (!bloodGroup.isNullOrBlank()) {
                                InfoDivider(palette)
                                InfoRow(
                                    label = "Blood Group",
                                    value = bloodGroup,
                                    palette = palette
                                )
                            }
                            if (!officialEmail.isNullOrBlank()) {
                                InfoDivider(palette)
                                InfoRow(
                                    label = "Official Email",
                                    value = officialEmail,
                                    palette = palette
                                )
                            }
                            if (!officialPhone.isNullOrBlank()) {
                                InfoDivider(palette)
                                InfoRow(
                                    label = "Official Phone",
                                    value = officialPhone,
                                    palette = palette
                                )
                            }
                            if (!officeLocation.isNullOrBlank()) {
                                InfoDivider(palette)
                                InfoRow(
                                    label = "Office Location",
                                    value = officeLocation,
                                    palette = palette
                                )
                            }
                        }
                    }

                    Spacer(Modifier.height(20.dp))

                    // SpaceEvenly spreads either two tiles (call and favorite) or four when the
                    // message and video tiles are shown.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top
                    ) {
                        ActionButton(
                            vector = AppIcons.call,
                            label = stringResource(ButtonStrings.call),
                            tint = palette.colors.accent,
                            onClick = onCallClick
                        )
                        // The next two actions are offered only when enabled and the contact is not the current user.
                        if (isFavorite && !isMe) {
                            ActionButton(
                                vector = AppIcons.message,
                                label = stringResource(ButtonStrings.message),
                                tint = palette.colors.accent,
                                onClick = onMessageClick
                            )
                            ActionButton(
                                vector = AppIcons.videoCall,
                                label = stringResource(ButtonStrings.videoCall),
                                tint = palette.colors.accent,
                                onClick = onVideoClick
                            )
                        }

                        // The icon and label follow the local favoriteState: an outlined star with
                        // the "favorite" label while false, and a filled star with the
                        // "unfavorite" label while true.
                        ActionButton(
                            vector = if (!favoriteState.value) {
                                AppIcons.starOutline
                            } else {
                                Icons.Filled.Star
                            },
                            label = stringResource(
                                if (!favoriteState.value) {
                                    ButtonStrings.favorite
                                } else {
                                    ButtonStrings.unfavorite
                                }
                            ),
                            tint = palette.colors.accent,
                            onClick = {
                                val next = !favoriteState.value
                                favoriteState.value = next
                                onShareClick()
                            }
                        )

                    }
                }
            }

            Spacer(Modifier.height(20.dp))

            // The strip is composed only for non-null notes. The strip itself renders nothing when
            // its count is zero, so this padded box can end up empty.
            if (notes != null) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                ) {
                    ContactMediaStrip(notes, onNotesClick)
                }
            }

            Spacer(Modifier.height(24.dp))

            // When subtitle is null, both the safety-number card and its trailing spacer are
            // skipped.
            if (subtitle != null) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = AppTheme.cornerShape,
                    color = palette.colors.surface3,
                    border = BorderStroke(1.dp, palette.colors.line)
                ) {
                    // A long press on the safety number runs the edit callback, then passes the
                    // inverse of the current verified flag to onSelect, then sets the shared flag,
                    // so the badge and this section show the contact verified at once.
                    safetyNumberSection(
                        subtitle,
                        contact,
                        onEditClick,
                        verifiedState,
                        onSelect
                    )
                }
                Spacer(Modifier.height(24.dp))
            }

            // Both branches call onRemoveClick. Only the style and label differ with isBlocked: an
            // outlined accent "unblock" button versus a filled danger-tinted "block" button.
            if (contact.isBlocked) {
                OutlinedButton(
                    onClick = onRemoveClick,
                    modifier = Modifier.fillMaxWidth(),
                    shape = AppTheme.cornerShape,
                    colors = ButtonDefaults.outlinedButtonColors(
                        contentColor = palette.colors.accent
                    ),
                    border = BorderStroke(1.dp, palette.colors.accent.copy(alpha = 0.5f))
                ) {
                    Text(stringResource(ButtonStrings.unblock))
                }
            } else {
                Button(
                    onClick = onRemoveClick,
                    modifier = Modifier.fillMaxWidth(),
                    shape = AppTheme.cornerShape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = palette.colors.danger.copy(alpha = 0.14f),
                        contentColor = palette.colors.danger
                    )
                ) {
                    Text(stringResource(ButtonStrings.block))
                }
            }

            Spacer(Modifier.height(24.dp))
        }
    }

    // Composed after the Scaffold in the same function, so the viewer is drawn over the page. It
    // needs both the flag and a photo id, and its dismiss callback clears the flag.
    if (photoViewerShown.value && photoId != null) {
        FullScreenPhotoViewer(photoId, { photoViewerShown.value = false })
    }
}

private val urlPattern = Regex("https?://\\S+")

// A tappable media summary strip: a kicker header with a count of the media, file and
// link-carrying text messages and a chevron, above a row of up to three image thumbnails,
// a `+N` tile for the rest of the count and blank fillers up to four slots.
// Renders nothing when the count is zero.
@Composable
private fun ContactMediaStrip(userId: String, onClick: () -> Unit) {
    // The list starts empty, so the first frames count zero and draw nothing until the repository
    // flow emits.
    val palette = LocalSentrixPalette.current
    ServiceLocator.messageRepository().messagesFor(userId).collectAsState(initial = emptyList()).value.let { msgs ->
        val images = remember(msgs) {
            msgs.filter {
                it.content is MessageContent.Media &&
                    (it.content as MessageContent.Media).mediaType == MediaType.IMAGE
            }.sortedBy { it.timestamp }
        }
        // Counts every media item of any type, every file and every text whose body contains a
        // URL. The total can therefore exceed the image count. For example, 2 images, 1 video, 1
        // file and 1 link text give a total of 5.
        val total = remember(msgs) {
            msgs.count { m ->
                when (val c = m.content) {
                    is MessageContent.Media,
                    is MessageContent.File -> true
                    is MessageContent.Text -> {
                        urlPattern.containsMatchIn(c.body)
                    }
                    else -> false
                }
            }
        }
        // Leaves the let block, so no header or thumbnails are composed when nothing qualifies.
        if (total == 0) return@let

        Column(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(bottom = 20.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SectionKicker(stringResource(ContactStrings.media), Modifier.weight(1f))
                Text(total.toString(), color = palette.colors.accent, style = AppTextStyles.mono)
                Icon(AppIcons.chevron, null, Modifier.size(16.dp), palette.colors.accent)
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Worked cases for the row below: 2 images with total 5 give 2 thumbnails, a "+3"
                // tile and 1 filler. 5 images with total 5 give 3 thumbnails, "+2" and no filler.
                // 1 image with total 1 gives 1 thumbnail and 3 fillers.
                val shown = images.take(3)
                for (message in shown) {
                    val media = message.content as MessageContent.Media
                    // Decoded once per file id and kept across recompositions. It is null when the
                    // cache directory is unset or readEncrypted returns null, and then a photo
                    // placeholder icon is shown.
                    val bitmap = remember(media.fileId) {
                        if (EncryptedFileCache.cacheDir != null) {
                            EncryptedFileCache.readEncrypted(media.fileId)?.let { bytes -> decodeImageBitmap(240, bytes) }
                        } else {
                            null
                        }
                    }
                    Box(
                        modifier = Modifier.weight(1f).aspectRatio(1f).background(palette.colors.surface3),
                        contentAlignment = Alignment.Center
                    ) {
                        if (bitmap != null) {
                            Image(
                                bitmap = bitmap,
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                        } else {
                            Icon(Icons.Outlined.Photo, null, Modifier.size(22.dp), palette.colors.muted)
                        }
                    }
                }
                // Measured against the full total rather than the image count, so non-image items
                // are counted in the +N tile even when fewer than three thumbnails appear.
                val overflow = total - shown.size
                if (overflow > 0) {
                    Box(
                        modifier = Modifier.weight(1f).aspectRatio(1f)
                            .background(palette.colors.surface1).border(1.dp, palette.colors.line),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            "+$overflow",
                            color = palette.colors.ink,
                            style = AppTextStyles.mono.copy(fontSize = 13.sp)
                        )
                    }
                }
                // Every tile and filler has weight 1f, so padding up to four slots keeps each
                // thumbnail a quarter of the row width whatever the count. At most four slots are
                // used (three thumbnails plus the +N tile), so the result is never below zero
                // before coercion.
                val fillers = (4 - shown.size - (if (overflow > 0) 1 else 0)).coerceAtLeast(0)
                repeat(fillers) {
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * An accent-tinted back button. transparentTopBar uses it, while the placeholder's contactTopBar
 * uses the ink-tinted toolbarNavButton.
 */
@Composable
private fun scrolledToolbarNavButton(onNavigateUp: () -> Unit, palette: AppPalette) {
    IconButton(onClick = onNavigateUp) {
        heroBackIcon(palette)
    }
}

/**
 * Draws the back icon in the palette accent color, with the localized "back" string as its
 * description.
 */
@Composable
fun heroBackIcon(palette: AppPalette): Any = run {
    Icon(
        AppIcons.back,
        stringResource(ButtonStrings.back),
        tint = palette.colors.accent
    )
}

/**
 * A back button with an ink-tinted icon, used by contactTopBar on the placeholder screen.
 */
@Composable
private fun toolbarNavButton(onNavigateUp: () -> Unit, palette: AppPalette) {
    IconButton(onClick = onNavigateUp) {
        appBarBackIcon(palette)
    }
}

/**
 * Draws the back icon in the palette ink color, with the localized "back" string as its
 * description.
 */
@Composable
fun appBarBackIcon(palette: AppPalette): Any = run {
    Icon(
        AppIcons.back,
        stringResource(ButtonStrings.back),
        tint = palette.colors.ink
    )
}

/**
 * Centers a faded person-off icon, a title and a hint inside the Scaffold's padding, so the
 * message stays clear of the top bar.
 */
@Composable
private fun noContactPlaceholder(
    palette: AppPalette,
    paddingValues: PaddingValues
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {

            // The muted palette color at 40% alpha keeps the icon fainter than the hint text
            // beneath it.
            Icon(
                Icons.Outlined.PersonOff,
                null,
                Modifier.size(56.dp),
                palette.colors.muted.copy(alpha = 0.4f)
            )
            Spacer(Modifier.height(12.dp))
            Text(
                stringResource(ContactStrings.noContact),
                color = palette.colors.ink,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(Modifier.height(4.dp))
            Text(
                stringResource(ContactStrings.noContactHint),
                color = palette.colors.muted,
                fontSize = 13.sp
            )
        }
    }
}

/**
 * A top bar with an empty title and only a back button, colored by AppBars.appToolbarColors.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun contactTopBar(onNavigateUp: () -> Unit, palette: AppPalette) {
    TopAppBar(
        title = { },
        navigationIcon = {
            toolbarNavButton(onNavigateUp, palette)

        },
        colors = AppBars.appToolbarColors()
    )
}

/**
 * A top bar with an empty title and an accent back button. Its container is transparent while the
 * page is at the top and switches to appGround once scrolled, so the band shows through until
 * then.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun transparentTopBar(
    palette: AppPalette,
    scrolled: Boolean,
    onNavigateUp: () -> Unit
) {
    TopAppBar(
        title = { },
        navigationIcon = { scrolledToolbarNavButton(onNavigateUp, palette) },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = if (scrolled) {
                palette.colors.appGround
            } else {
                Color.Transparent
            },
            navigationIconContentColor = palette.colors.accent,
            titleContentColor = palette.colors.heading,
            actionIconContentColor = palette.colors.ink
        )
    )
}
