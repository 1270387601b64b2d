/*
 * Builds a Compose notification settings screen that reads four on/off preferences and three
 * per-kind sound choices from ServiceLocator.orgPreferenceStore into remembered MutableState
 * holders, then draws them as grouped rows with an info card at the bottom. A switch change goes
 * through saveToggle, which updates the state and then writes the boolean back to the store. A
 * sound row opens the picker, whose callback saves the choice and updates the matching state. With
 * a null store, every toggle starts as true, every sound starts as null, and writes are skipped.
 * The public toggle, top bar and back button functions rebuild the same pieces as standalone
 * composables that return Any.
 */
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.StringResource

/**
 * Screen entry point: it holds all seven preference states, and the row helpers below only read
 * and write the holders passed to them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationSettingsScreen(onBack: () -> Unit = {}) {
    // Read once here and passed down, so the section title, the card colour and headerRow all use
    // the same palette.
    val palette = ThemeLocals.palette.current
    // The store may be null; every read below uses safe calls with a fallback, so the screen still
    // draws without it.
    val store = ServiceLocator.orgPreferenceStore
    // remember without keys reads the preference only on first composition, so later changes to
    // prefs made elsewhere are not picked up while the screen stays composed. The trailing ?: true
    // covers a null store, prefsProvider or prefs, and getBoolean's default covers a missing key.
    val messageNotifs = remember {
        mutableStateOf(store?.prefsProvider?.prefs?.getBoolean("message_notifications", true) ?: true)
    }
    val voiceNoteNotifs = remember {
        mutableStateOf(store?.prefsProvider?.prefs?.getBoolean("voice_note_notifications", true) ?: true)
    }
    val callNotifs = remember {
        mutableStateOf(store?.prefsProvider?.prefs?.getBoolean("call_notifications", true) ?: true)
    }
    val vibrationEnabled = remember {
        mutableStateOf(store?.prefsProvider?.prefs?.getBoolean("vibration_enabled", true) ?: true)
    }
    // A null sound means "use the default" and a blank string means "silent", as soundLabel maps
    // them, so null here must not be replaced with an empty string.
    val messageSound = remember {
        mutableStateOf(store?.getNotificationSound(NotificationSoundKind.MESSAGES))
    }
    val voiceNoteSound = remember {
        mutableStateOf(store?.getNotificationSound(NotificationSoundKind.VOICE_NOTES))
    }
    val callSound = remember {
        mutableStateOf(store?.getNotificationSound(NotificationSoundKind.CALL))
    }
    // These are resolved in composable scope because picker.launch runs inside onClick lambdas,
    // where stringResource cannot be called.
    val messageSoundTitle = stringResource(LocalizedStrings.messageSound.value as StringResource)
    val voiceNoteSoundTitle = stringResource(LocalizedStrings.voiceNoteSound.value as StringResource)
    val callSoundTitle = stringResource(LocalizedStrings.callSound.value as StringResource)
    // The callback persists the choice first and then updates the matching state, so the row
    // subtitle recomposes with the new label. The when covers every NotificationSoundKind value,
    // so adding a type requires a branch here.
    val picker = rememberSoundPicker { channel, sound ->
        store?.setNotificationSound(channel, sound)
        when (channel) {
            NotificationSoundKind.MESSAGES -> messageSound.value = sound
            NotificationSoundKind.VOICE_NOTES -> voiceNoteSound.value = sound
            NotificationSoundKind.CALL -> callSound.value = sound
        }
    }
    // The insets go to the Scaffold, and innerPadding is applied before verticalScroll, so the
    // padding sits outside the scrolling region and content scrolls within the bars.
    val insets = stableScaffoldInsets()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { AppBars.AppBarTitle(stringResource(LocalizedStrings.notifications.value as StringResource)) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(AppIcons.back, contentDescription = stringResource(SettingsRegistry.getActionBack())) }
                },
                colors = AppBars.appToolbarColors(),
            )
        },
        contentWindowInsets = insets,
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues = innerPadding)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                content = {
                    SettingsGroup {
                        // The MutableState holders are passed rather than their values, so each
                        // switch can flip its own state and the screen recomposes.
                        settingsRows(
                            store,
                            messageNotifs,
                            voiceNoteNotifs,
                            callNotifs,
                            vibrationEnabled,
                        )
                    }
                    // The sound section is only shown when a sound picker is available
                    if (picker != null) {
                        // The spacer and tones heading belong to the picker branch, so they
                        // disappear together with the sound rows.
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = stringResource(Res.string.notifications_tones),
                            modifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 4.dp),
                            color = palette.colors.accentInk,
                            style = MaterialTheme.typography.titleSmall,
                        )
                        // picker is a local val, so the null check above smart-casts it to
                        // non-null SoundPickerState for this call.
                        SettingsGroup {
                            soundSettingRows(
                                picker,
                                messageSoundTitle,
                                voiceNoteSoundTitle,
                                callSoundTitle,
                                messageSound,
                                voiceNoteSound,
                                callSound,
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Card(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        colors = CardDefaults.cardColors(palette.colors.accentSoft),
                    ) {
                        // The privacy card is always drawn last, whether or not the sound section
                        // is present.
                        headerRow(palette)
                    }
                },
            )
        },
    )
}

/**
 * Draws the four toggle rows. Each switch pairs a fixed key with its state, and the keys must
 * match the ones read in NotificationSettingsScreen and the ones in the public toggle functions,
 * or a switch would save to a different preference than it shows.
 */
@Composable
private fun settingsRows(
    store: NotificationPrefsSource?,
    messageNotifs: MutableState<Boolean>,
    voiceNoteNotifs: MutableState<Boolean>,
    callNotifs: MutableState<Boolean>,
    vibrationEnabled: MutableState<Boolean>,
) {
    SettingsRow(
        title = stringResource(Res.string.notifications_messages),
        icon = AppIcons.messageIcon.value,
        subtitle = stringResource(Res.string.notifications_messages_subtitle),
        trailing = {
            Switch(
                checked = messageNotifs.value,
                onCheckedChange = { checked -> saveToggle(store, "message_notifications", messageNotifs, checked) },
            )
        },
    )
    // Dividers go only between rows, so four rows get three dividers.
    SettingsDivider()
    SettingsRow(
        title = stringResource(Res.string.notifications_voice_notes),
        icon = AppIcons.voiceNoteIcon.value,
        subtitle = stringResource(Res.string.notifications_voice_notes_subtitle),
        trailing = {
            Switch(
                checked = voiceNoteNotifs.value,
                onCheckedChange = { checked ->
                    saveToggle(store, "voice_note_notifications", voiceNoteNotifs, checked)
                },
            )
        },
    )
    SettingsDivider()
    SettingsRow(
        title = stringResource(Res.string.notifications_calls),
        icon = AppIcons.callIcon(),
        subtitle = stringResource(Res.string.notifications_calls_subtitle),
        trailing = {
            Switch(
                checked = callNotifs.value,
                onCheckedChange = { checked -> saveToggle(store, "call_notifications", callNotifs, checked) },
            )
        },
    )
    SettingsDivider()
    SettingsRow(
        title = stringResource(Res.string.notifications_vibration),
        icon = AppIcons.vibrationIcon.value,
        subtitle = stringResource(Res.string.notifications_vibration_subtitle),
        trailing = {
            Switch(
                checked = vibrationEnabled.value,
                onCheckedChange = { checked -> saveToggle(store, "vibration_enabled", vibrationEnabled, checked) },
            )
        },
    )
}

// The rows' trailing switches as the Java trailing lambda (SwitchedComposableLambda, kinds 0 to 3)
// draws them: the same state and key as settingsRows gives each row.

@Composable
fun messageToggle(store: NotificationPrefsSource?, state: MutableState<Boolean>): Any = prefSwitch(store, "message_notifications", state)

/**
 * Same switch as the voice-note row in settingsRows, built through prefSwitch with an identical
 * key.
 */
@Composable
fun voiceNoteToggle(store: NotificationPrefsSource?, state: MutableState<Boolean>): Any = prefSwitch(store, "voice_note_notifications", state)

/**
 * Same switch as the call row in settingsRows, keyed "call_notifications".
 */
@Composable
fun renderCallToggle(store: NotificationPrefsSource?, state: MutableState<Boolean>): Any = prefSwitch(store, "call_notifications", state)

/**
 * Same switch as the vibration row in settingsRows, keyed "vibration_enabled".
 */
@Composable
fun vibrationToggle(store: NotificationPrefsSource?, state: MutableState<Boolean>): Any = prefSwitch(store, "vibration_enabled", state)

/**
 * Returns what Switch returns, which is Unit, so the Any results of the public toggle functions
 * carry that Unit.
 */
@Composable
private fun prefSwitch(store: NotificationPrefsSource?, key: String, state: MutableState<Boolean>) = Switch(
    checked = state.value,
    onCheckedChange = { checked -> saveToggle(store, key, state, checked) },
)

/**
 * Sets the state first, so the switch flips even when the store is null, then persists the value.
 * For example, turning off calls sets callNotifs to false and calls
 * putBoolean("call_notifications", false). Reads go through prefsProvider.prefs, but writes go
 * through putBoolean on the store itself.
 */
private fun saveToggle(
    store: NotificationPrefsSource?,
    key: String,
    state: MutableState<Boolean>,
    checked: Boolean,
) {
    state.value = checked
    store?.putBoolean(key, checked)
}

/**
 * Row titles are resolved again here, while the passed-in title strings are used only as the
 * picker title. Each click passes the kind, that title and the current sound value to
 * picker.launch.
 */
@Composable
private fun soundSettingRows(
    picker: SoundPickerState,
    messageSoundTitle: String,
    voiceNoteSoundTitle: String,
    callSoundTitle: String,
    messageSound: MutableState<String?>,
    voiceNoteSound: MutableState<String?>,
    callSound: MutableState<String?>,
) {
    // The subtitle is recomputed from messageSound.value on each recomposition, so the picker
    // callback's state update is enough to refresh it.
    SettingsRow(
        title = stringResource(LocalizedStrings.messageSound.value as StringResource),
        icon = AppIcons.soundIcon.value,
        subtitle = soundLabel(messageSound.value, NotificationSoundKind.MESSAGES),
        onClick = { picker.launch(NotificationSoundKind.MESSAGES, messageSoundTitle, messageSound.value) },
    )
    SettingsDivider()
    SettingsRow(
        title = stringResource(LocalizedStrings.voiceNoteSound.value as StringResource),
        icon = AppIcons.soundIcon.value,
        subtitle = soundLabel(voiceNoteSound.value, NotificationSoundKind.VOICE_NOTES),
        onClick = { picker.launch(NotificationSoundKind.VOICE_NOTES, voiceNoteSoundTitle, voiceNoteSound.value) },
    )
    SettingsDivider()
    SettingsRow(
        title = stringResource(LocalizedStrings.callSound.value as StringResource),
        icon = AppIcons.soundIcon.value,
        subtitle = soundLabel(callSound.value, NotificationSoundKind.CALL),
        onClick = { picker.launch(NotificationSoundKind.CALL, callSoundTitle, callSound.value) },
    )
}

/**
 * Draws the info icon beside the privacy title and body inside the bottom card. The null
 * contentDescription marks the icon as decorative for accessibility services.
 */
@Composable
private fun headerRow(palette: AppPalette) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            imageVector = AppIcons.infoIcon(),
            contentDescription = null,
            modifier = Modifier.padding(end = 12.dp),
            tint = palette.colors.accentInk,
        )
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            content = {
                Text(
                    text = stringResource(Res.string.notifications_privacy_title),
                    color = palette.colors.ink,
                    style = MaterialTheme.typography.titleSmall,
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(Res.string.notifications_privacy_body),
                    color = palette.colors.ink2,
                    style = MaterialTheme.typography.bodySmall,
                )
            },
        )
    }
}

/**
 * Maps a stored sound to its row subtitle. For example, null gives the default label, "" or "  "
 * gives the silent label, and any other value gives soundDisplayName's result, or the custom label
 * when that result is null.
 */
@Composable
private fun soundLabel(value: String?, channel: NotificationSoundKind): String =
    when {
        value == null ->
            stringResource(Res.string.notifications_sound_default)

        // Runs only after the null branch, so value is smart-cast to String here; a
        // whitespace-only value counts as silent, not custom.
        value.isBlank() ->
            stringResource(Res.string.notifications_sound_silent)

        else ->
            soundDisplayName(value, channel) ?: stringResource(Res.string.notifications_sound_custom)
    }

/** The notification settings screen's top bar: title and back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("topBar")
fun notificationSettingsTopBar(onBack: () -> Unit): Any = TopAppBar(
    title = { AppBars.AppBarTitle(stringResource(LocalizedStrings.notifications.value as StringResource)) },
    navigationIcon = { notificationSettingsBackButton(onBack) },
    colors = AppBars.appToolbarColors(),
)

/** The notification settings screen's back button. */
@Composable
@JvmName("backButton")
fun notificationSettingsBackButton(onBack: () -> Unit): Any = IconButton(onClick = onBack) {
    // Uses the same icon and content description as the navigation icon inside
    // NotificationSettingsScreen, so both back buttons read alike to accessibility services.
    Icon(AppIcons.back, contentDescription = stringResource(SettingsRegistry.getActionBack()))
}
