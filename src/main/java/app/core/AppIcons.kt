/*
 * Gives the screens and their Java callers one place to fetch icons: Material vectors from the
 * Compose icon library, and path-built vectors handed over to SentrixIcons. Each icon is exposed
 * in the form its caller reads it: static fields, Lazy holders, static getters, instance functions
 * or Kotlin properties, and several names often lead to the same vector. When the object is first
 * touched, its initializer fills only the two eager vector fields, the Lazy holders and the
 * IconSet references. The getters and functions fetch from Icons on every call, the Lazy holders
 * only once. Members whose JVM getter name would clash with another member's are renamed with
 * JvmName, so both Kotlin spellings can coexist.
 */
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.InsertDriveFile
import androidx.compose.material.icons.automirrored.filled.Message
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.Archive
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Backup
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Cloud
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material.icons.filled.ColorLens
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Devices
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Key
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.PhoneInTalk
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material.icons.filled.RemoveCircle
import androidx.compose.material.icons.filled.Restore
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Security
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Storage
import androidx.compose.material.icons.filled.TextFields
import androidx.compose.material.icons.filled.ToggleOff
import androidx.compose.material.icons.filled.ToggleOn
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material.icons.filled.VerifiedUser
import androidx.compose.material.icons.filled.Vibration
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.filled.Smartphone
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material.icons.filled.DriveFileRenameOutline
import androidx.compose.material.icons.filled.VideoCall
import androidx.compose.material.icons.filled.PersonAddAlt1
import androidx.compose.material.icons.filled.AddComment
import androidx.compose.material.icons.filled.Phonelink
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.HourglassEmpty
import androidx.compose.material.icons.filled.DevicesOther
import androidx.compose.material.icons.filled.BatteryAlert
import androidx.compose.material.icons.filled.Poll
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icons the screens use, under the names they use: Material icons, and stroked path icons built
 * the way [SentrixIcons] builds its own.
 */
object AppIcons {
    // Path icon helpers, for the path icons built in Java (IconSource, IconProvider, IconProvider2).
    @JvmStatic
    fun buildIcon(name: String, autoMirror: Boolean, paths: Array<String>): ImageVector =
        SentrixIcons.buildIcon(name, autoMirror, paths)

    /**
     * Same call as buildIcon under a second name; both pass name, mirror flag and path strings
     * straight to SentrixIcons, so a change there affects both. With autoMirror true, Compose
     * flips the vector in right-to-left layouts.
     */
    @JvmStatic
    fun icon(name: String, autoMirror: Boolean, paths: Array<String>): ImageVector =
        SentrixIcons.buildIcon(name, autoMirror, paths)

    /**
     * Returns the path string SentrixIcons makes for a circle of the given radius centred at (cx,
     * cy), ready to go into the paths array of buildIcon or icon.
     */
    @JvmStatic
    fun circlePath(cx: Float, cy: Float, radius: Float): String = SentrixIcons.circlePath(cx, cy, radius)

    /**
     * Alias of circlePath with the same arguments and result.
     */
    @JvmStatic
    fun circle(cx: Float, cy: Float, radius: Float): String = SentrixIcons.circlePath(cx, cy, radius)

    /**
     * Returns SentrixIcons' path string for a rectangle built from x, y, width and height, for the
     * same paths array.
     */
    @JvmStatic
    fun rectPath(x: Float, y: Float, width: Float, height: Float): String = SentrixIcons.rectPath(x, y, width, height)

    /**
     * Alias of rectPath.
     */
    @JvmStatic
    fun rect(x: Float, y: Float, width: Float, height: Float): String = SentrixIcons.rectPath(x, y, width, height)

    /** The chat composer's icon set. */
    @JvmField val iconSet: IconSet = IconSet
    /**
     * iconCache, iconsLazy and lazyIcons hold the same IconSet reference as iconSet, so any of the
     * four names gives the same object.
     */
    @JvmField val iconCache: IconSet = IconSet
    @JvmField val iconsLazy: IconSet = IconSet
    @JvmField val lazyIcons: IconSet = IconSet

    // Read by Java as fields.
    @JvmField val closeIcon: ImageVector = Icons.Filled.Close
    /**
     * Unlike the Lazy holders below, both eager fields are filled when the AppIcons object is
     * first touched, so the Close and Reply vectors are fetched from Icons at that moment, not at
     * first use.
     */
    @JvmField val replyIcon: ImageVector = Icons.AutoMirrored.Filled.Reply

    // Built on first use.
    @JvmField val attach: Lazy<ImageVector> = lazy { Icons.Filled.AttachFile }
    /**
     * Java sees each Lazy as a static field and must call getValue(). The default lazy is
     * synchronized, so the vector is fetched once even when threads race on the first read, and
     * every later read returns that same instance.
     */
    @JvmField val camera: Lazy<ImageVector> = lazy { Icons.Filled.CameraAlt }
    @JvmField val delivered: Lazy<ImageVector> = lazy { Icons.Filled.DoneAll }
    @JvmField val folder: Lazy<ImageVector> = lazy { Icons.Filled.Folder }
    @JvmField val messageIcon: Lazy<ImageVector> = lazy { Icons.AutoMirrored.Filled.Message }
    @JvmField val receive: Lazy<ImageVector> = lazy { Icons.Filled.Download }
    @JvmField val send: Lazy<ImageVector> = lazy { Icons.AutoMirrored.Filled.Send }
    @JvmField val soundIcon: Lazy<ImageVector> = lazy { Icons.AutoMirrored.Filled.VolumeUp }
    @JvmField val vibrationIcon: Lazy<ImageVector> = lazy { Icons.Filled.Vibration }
    @JvmField val voiceNote: Lazy<ImageVector> = lazy { Icons.Filled.Mic }
    /**
     * voiceNote and voiceNoteIcon are separate Lazy holders of the same Mic icon.
     */
    @JvmField val voiceNoteIcon: Lazy<ImageVector> = lazy { Icons.Filled.Mic }
    @JvmField val mediaIcon: Lazy<ImageVector> = lazy { Icons.Filled.PhotoLibrary }
    @JvmField val settingsIcon: Lazy<ImageVector> = lazy { Icons.Filled.Settings }
    /**
     * Without JvmField, Java reads these three through AppIcons.INSTANCE.getPendingIcon() and the
     * like, and still gets the Lazy, not the vector.
     */
    val pendingIcon: Lazy<ImageVector> = lazy { Icons.Filled.HourglassEmpty }
    val currentDevice: Lazy<ImageVector> = lazy { Icons.Filled.PhoneAndroid }
    val emptyState: Lazy<ImageVector> = lazy { Icons.Filled.Phonelink }

    // Read by Java through static getters.
    @JvmStatic fun getActionIcon(): ImageVector = Icons.Filled.Info
    @JvmStatic fun getBackupIcon(): ImageVector = Icons.Filled.Backup
    /**
     * getIconAi returns the Warning icon and getIconK the Key icon; iconK below returns the same
     * Key icon as an instance function.
     */
    @JvmStatic fun getIconAi(): ImageVector = Icons.Filled.Warning
    @JvmStatic fun getIconK(): ImageVector = Icons.Filled.Key
    @JvmStatic fun getRowIcon(): ImageVector = Icons.Filled.Person
    @JvmStatic fun getSendIcon(): ImageVector = Icons.AutoMirrored.Filled.Send
    @JvmStatic fun getViewerIcon(): ImageVector = Icons.Filled.Download
    /**
     * navigationIcon and rowIcon both return the auto-mirrored KeyboardArrowRight, which points
     * the other way in right-to-left layouts, while getRowIcon returns Person.
     */
    @JvmStatic fun navigationIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
    @JvmStatic fun rowIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight

    /**
     * From here on there is no JvmStatic: Java reaches these through AppIcons.INSTANCE, e.g.
     * AppIcons.INSTANCE.callIcon(), and Kotlin callers see no difference.
     */
    fun callIcon(): ImageVector = Icons.Filled.Call
    /**
     * statusIcon returns the same Call icon as callIcon.
     */
    fun statusIcon(): ImageVector = Icons.Filled.Call
    fun successIcon(): ImageVector = Icons.Filled.CheckCircle
    fun getRemoteDevice(): ImageVector = Icons.Filled.DevicesOther
    /**
     * The property back below compiles to a getter named getBack(), so this function gets the JVM
     * name backVector to keep the two from clashing; Kotlin callers still write getBack().
     */
    @JvmName("backVector")
    fun getBack(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
    fun getError(): ImageVector = Icons.Filled.Error
    /**
     * completed and successIcon both return CheckCircle, while confirm returns the plain Check.
     */
    fun completed(): ImageVector = Icons.Filled.CheckCircle
    fun confirm(): ImageVector = Icons.Filled.Check
    fun iconK(): ImageVector = Icons.Filled.Key
    fun infoIcon(): ImageVector = Icons.Filled.Info

    @get:JvmName("getArrowBackVector")
    val ArrowBack: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack
    @get:JvmName("getChevronRightVector")
    val ChevronRight: ImageVector get() = Icons.Filled.ChevronRight
    @get:JvmName("getClearVector")
    val Clear: ImageVector get() = Icons.Filled.Clear
    @get:JvmName("getCloseVector")
    val Close: ImageVector get() = Icons.Filled.Close
    /**
     * Properties with only a getter keep no field, so each read goes through the Icons accessor;
     * Java reads them as AppIcons.INSTANCE.getColorLens() and so on.
     */
    val ColorLens: ImageVector get() = Icons.Filled.ColorLens
    val Dashboard: ImageVector get() = Icons.Filled.Dashboard
    val Devices: ImageVector get() = Icons.Filled.Devices
    val Download: ImageVector get() = Icons.Filled.Download
    /**
     * File returns the auto-mirrored InsertDriveFile icon, the same one documentIcon returns.
     */
    val File: ImageVector get() = Icons.AutoMirrored.Filled.InsertDriveFile
    val Image: ImageVector get() = Icons.Filled.Image
    @get:JvmName("getInfoVector")
    val Info: ImageVector get() = Icons.Filled.Info
    val Language: ImageVector get() = Icons.Filled.Language
    @get:JvmName("getLockVector")
    val Lock: ImageVector get() = Icons.Filled.Lock
    val Palette: ImageVector get() = Icons.Filled.Palette
    /**
     * Person has no lowercase twin, so it keeps the default getter name getPerson.
     */
    val Person: ImageVector get() = Icons.Filled.Person
    val PersonAdd: ImageVector get() = Icons.Filled.PersonAdd
    @get:JvmName("getSearchVector")
    val Search: ImageVector get() = Icons.Filled.Search
    /**
     * Send's getter getSend does not clash with the JvmField send, because that one is a static
     * field, not a method.
     */
    val Send: ImageVector get() = Icons.AutoMirrored.Filled.Send
    val Share: ImageVector get() = Icons.Filled.Share
    @get:JvmName("getShieldVector")
    val Shield: ImageVector get() = Icons.Filled.Shield
    val Storage: ImageVector get() = Icons.Filled.Storage
    val TextFields: ImageVector get() = Icons.Filled.TextFields
    @get:JvmName("getVerifiedVector")
    val Verified: ImageVector get() = Icons.Filled.Verified
    @get:JvmName("getCallVector")
    val Call: ImageVector get() = Icons.Filled.Call
    /**
     * CallVideo and VideoCall return the VideoCall icon, whereas the lowercase videoCall returns
     * Videocam, so the two spellings give different vectors.
     */
    val CallVideo: ImageVector get() = Icons.Filled.VideoCall
    @get:JvmName("getVideoCallVector")
    val VideoCall: ImageVector get() = Icons.Filled.VideoCall
    @get:JvmName("getDeleteVector")
    val Delete: ImageVector get() = Icons.Filled.Delete
    /**
     * ProfileName, Socials, EditChat, QuotedMessage and Group return Badge, Poll,
     * DriveFileRenameOutline, Gavel and Groups in that order.
     */
    val ProfileName: ImageVector get() = Icons.Filled.Badge
    @get:JvmName("getMuteVector")
    val Mute: ImageVector get() = Icons.Filled.NotificationsOff
    val Socials: ImageVector get() = Icons.Filled.Poll
    @get:JvmName("getStarVector")
    val Star: ImageVector get() = Icons.Filled.Star
    val EditChat: ImageVector get() = Icons.Filled.DriveFileRenameOutline
    val QuotedMessage: ImageVector get() = Icons.Filled.Gavel
    val Group: ImageVector get() = Icons.Filled.Groups
    @get:JvmName("getVideoVector")
    val Video: ImageVector get() = Icons.Filled.Videocam
    /**
     * Videocam has no lowercase videocam twin, so unlike Video it needs no renamed getter.
     */
    val Videocam: ImageVector get() = Icons.Filled.Videocam

    /**
     * Many of the camelCase names below are synonyms for one icon; for example close, cancel,
     * Close and closeIcon all give Icons.Filled.Close.
     */
    val activeCall: ImageVector get() = Icons.Filled.PhoneInTalk
    val addContact: ImageVector get() = Icons.Filled.PersonAddAlt1
    val newChat: ImageVector get() = Icons.Filled.AddComment
    val headerIcon: ImageVector get() = Icons.Filled.BatteryAlert
    val grantedIcon: ImageVector get() = Icons.Filled.CheckCircle
    val addParticipant: ImageVector get() = Icons.Filled.PersonAdd
    val archive: ImageVector get() = Icons.Filled.Archive
    val arrowBack: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack
    val attachIcon: ImageVector get() = Icons.Filled.AttachFile
    /**
     * arrowBack and back both return the auto-mirrored ArrowBack, the same vector as getBack() and
     * ArrowBack.
     */
    val back: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack
    val backup: ImageVector get() = Icons.Filled.Backup
    val broadcast: ImageVector get() = Icons.Filled.Campaign
    val call: ImageVector get() = Icons.Filled.Call
    val cameraIcon: ImageVector get() = Icons.Filled.CameraAlt
    val cancel: ImageVector get() = Icons.Filled.Close
    val check: ImageVector get() = Icons.Filled.Check
    val chevron: ImageVector get() = Icons.Filled.ChevronRight
    val chevronRight: ImageVector get() = Icons.Filled.ChevronRight
    val clear: ImageVector get() = Icons.Filled.Clear
    val close: ImageVector get() = Icons.Filled.Close
    val cloud: ImageVector get() = Icons.Filled.Cloud
    val cloudOff: ImageVector get() = Icons.Filled.CloudOff
    val copy: ImageVector get() = Icons.Filled.ContentCopy
    val copyIcon: ImageVector get() = Icons.Filled.ContentCopy
    val delete: ImageVector get() = Icons.Filled.Delete
    val dialogIcon: ImageVector get() = Icons.Filled.Warning
    val documentIcon: ImageVector get() = Icons.AutoMirrored.Filled.InsertDriveFile
    val edit: ImageVector get() = Icons.Filled.Edit
    val email: ImageVector get() = Icons.Filled.Email
    val emptyConversations: ImageVector get() = Icons.Filled.Forum
    val encryption: ImageVector get() = Icons.Filled.Lock
    val extraAction: ImageVector get() = Icons.Filled.MoreVert
    val failed: ImageVector get() = Icons.Filled.Error
    val fingerprint: ImageVector get() = Icons.Filled.Fingerprint
    val forward: ImageVector get() = Icons.AutoMirrored.Filled.ArrowForward
    val headerAction: ImageVector get() = Icons.Filled.Settings
    val history: ImageVector get() = Icons.Filled.History
    val imageIcon: ImageVector get() = Icons.Filled.Image
    val info: ImageVector get() = Icons.Filled.Info
    val lock: ImageVector get() = Icons.Filled.Lock
    val locked: ImageVector get() = Icons.Filled.Lock
    /**
     * message returns the auto-mirrored Chat icon, while the Lazy messageIcon holds Message, so
     * the two are different vectors.
     */
    val message: ImageVector get() = Icons.AutoMirrored.Filled.Chat
    val mute: ImageVector get() = Icons.Filled.NotificationsOff
    val openExternalIcon: ImageVector get() = Icons.AutoMirrored.Filled.OpenInNew
    val phone: ImageVector get() = Icons.Filled.Call
    val pin: ImageVector get() = Icons.Filled.PushPin
    val pinned: ImageVector get() = Icons.Filled.PushPin
    val remove: ImageVector get() = Icons.Filled.RemoveCircle
    val restore: ImageVector get() = Icons.Filled.Restore
    val search: ImageVector get() = Icons.Filled.Search
    val sectionLink: ImageVector get() = Icons.Filled.Link
    val sendToBanner: ImageVector get() = Icons.Filled.Smartphone
    val sent: ImageVector get() = Icons.Filled.Done
    /**
     * shield returns Security, while the renamed Shield property returns Shield, so the case of
     * the first letter picks a different icon.
     */
    val shield: ImageVector get() = Icons.Filled.Security
    val star: ImageVector get() = Icons.Filled.Star
    /**
     * starOutline is the only member taken from the Outlined set; star and Star return the filled
     * star.
     */
    val starOutline: ImageVector get() = Icons.Outlined.StarOutline
    /**
     * statusBadge and verdictSafeIcon both return VerifiedUser, which differs from the Verified
     * icon that verified and verifiedBadge return.
     */
    val statusBadge: ImageVector get() = Icons.Filled.VerifiedUser
    val swipeActionIcon: ImageVector get() = Icons.Filled.Archive
    val toggleOff: ImageVector get() = Icons.Filled.ToggleOff
    val toggleOn: ImageVector get() = Icons.Filled.ToggleOn
    val unmute: ImageVector get() = Icons.Filled.Notifications
    val verdictSafeIcon: ImageVector get() = Icons.Filled.VerifiedUser
    /**
     * verdictWarningIcon, warning, dialogIcon and getIconAi all return the Warning icon.
     */
    val verdictWarningIcon: ImageVector get() = Icons.Filled.Warning
    val verified: ImageVector get() = Icons.Filled.Verified
    val verifiedBadge: ImageVector get() = Icons.Filled.Verified
    val video: ImageVector get() = Icons.Filled.Videocam
    /**
     * videoCall, video, videoIcon and Videocam all return Videocam; only VideoCall and CallVideo
     * give the VideoCall icon.
     */
    val videoCall: ImageVector get() = Icons.Filled.Videocam
    val videoIcon: ImageVector get() = Icons.Filled.Videocam
    val warning: ImageVector get() = Icons.Filled.Warning
}
