package app.core

import com.welrotra.android.MainActivity
import com.welrotra.android.StubServerApp
import com.welrotra.android.calls.SentrixConnectionService
import com.welrotra.android.service.MessageService
import com.welrotra.android.TestServer
import com.welrotra.crypto.signal.SignalMessage
import com.welrotra.crypto.signal.SignalMessageEnvelope
import com.welrotra.crypto.signal.libsignal.DbSignalProtocolStore
import com.welrotra.crypto.signal.libsignal.InMemoryLibsignalRecordStore
import com.welrotra.crypto.signal.libsignal.LibsignalProtocolManager
import com.welrotra.domain.model.CallStatus
import com.welrotra.domain.model.CallType
import com.welrotra.domain.model.MessageContent
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.media.AudioManager
import android.telecom.Connection
import android.telecom.TelecomManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import app.core.generated.resources.Res
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.jetbrains.compose.resources.AndroidContextProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubserver.KeyBundle
import java.time.Duration
import java.util.Base64
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = StubServerApp::class)
class CallsJobsTest {
    companion object {
        private var bob: LibsignalProtocolManager? = null

        @BeforeClass @JvmStatic
        fun start() {
            // Listed before the first fetch: the app keeps the calls config for its ttl. Only listed: the
            // stand-in PeerConnection contacts no ICE server.
            TestServer.start().state.iceServers = listOf(STUN)
        }
        private const val STUN = "stun:stun.example.net:3478"
    }

    private val server get() = TestServer.server
    private lateinit var cm: CallManager
    private val inbox = ArrayList<SignalingMessage>()

    private fun <T : Any> waitFor(what: String = "condition", block: () -> T?): T {
        repeat(600) {
            ShadowLooper.idleMainLooper()
            block()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Before
    fun signIn() {
        // The manifest's provider that hands compose-resources its context (the call screens' texts).
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.welrotra.android.kp.resources.AndroidContextProvider")
        cm = waitFor("the call manager") { AppSession.callManager }
        val login = runBlocking { ApiClient.login("alice", "1234") }.getOrThrow()
        ApiClient.authToken = login.accessToken
        ApiClient.userId = "alice"
    }

    @After
    fun endCalls() {
        // Ended off the main thread, which keeps running its looper: a call step holding the call's lock may
        // wait on it, and a main thread blocked here would never let it go.
        cm.currentSession?.let { s -> val end = Thread { runBlocking { cm.endCall(s.call.id) } }.apply { start() }; waitFor("the call's end") { end.takeUnless { it.isAlive } } }
        // A screen's frame still pending when a test ends never comes in the next one.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /** Bob as a peer device: his keys on the server; alice's libsignal store as startup would make it. */
    private fun withPeer() {
        fun store() = LibsignalProtocolManager(DbSignalProtocolStore(InMemoryLibsignalRecordStore()), LibsignalProtocolManager.DEFAULT_DEVICE_ID)
        if (AppSession.libsignalManager == null) AppSession.libsignalManager = store()
        if (bob == null) {
            val b64 = Base64.getEncoder()
            val keys = store().also { bob = it }.generateRegistrationKeys(1, (1..20).toList())
            server.state.bundles["bob"] = KeyBundle(b64.encodeToString(keys.identityKey), b64.encodeToString(keys.signedPreKeyPublic),
                b64.encodeToString(keys.signedPreKeySignature), 1, ArrayDeque(keys.oneTimePreKeys.map { it.first to b64.encodeToString(it.second) }))
        }
        bobReceives()
    }

    /** Decrypts, as bob, the call signals the server holds for him. */
    private fun bobReceives() = server.state.drainPending("bob").mapNotNull { text ->
        val payload = Json.parseToJsonElement(text).jsonObject["encryptedPayload"]!!.jsonPrimitive.content
        if (!payload.startsWith("__CALL_SIG__:")) return@mapNotNull null
        val (type, bytes) = SignalMessageEnvelope.decodeLibsignal(payload.removePrefix("__CALL_SIG__:"))!!
        val plain = runBlocking { bob!!.decryptMessage("alice", SignalMessage(type, bytes)) }.getOrThrow()
        SignalingJson.json.decodeFromString(SignalingMessage.Companion.serializer(), String(plain))
    }

    private fun bobGets(type: SignalType): SignalingMessage = waitFor("$type to bob") {
        inbox.addAll(bobReceives())
        inbox.firstOrNull { it.type == type }?.also { inbox.remove(it) }
    }

    /** A signal from bob as the relay hands it to the call manager, encrypted for alice. */
    private fun bobSends(type: SignalType, callId: String, sdp: String? = null, candidate: String? = null) {
        runBlocking { cm.onIncomingSignal("bob", bobSignal(type, callId, sdp, candidate)) }
    }

    private fun bobSignal(type: SignalType, callId: String, sdp: String? = null, candidate: String? = null): String {
        val sdpType = if (type == SignalType.OFFER || type == SignalType.CALL_RENEGOTIATE) SdpType.OFFER else SdpType.ANSWER
        val signal = SignalingMessage(UUID.randomUUID().toString(), callId, "bob", "alice", type,
            sdp?.let { SessionDescription(sdpType, it) }, candidate?.let { IceCandidateData("0", 0, it) })
        val json = SignalingJson.json.encodeToString(SignalingMessage.Companion.serializer(), signal)
        return "__CALL_SIG__:" + bobEncrypts(json)
    }

    /** Bob's envelope of [text] for alice: his session with her, or one on a bundle of hers when he has none. */
    private fun bobEncrypts(text: String): String = runBlocking {
        if (!bob!!.hasSession("alice")) bob!!.initializeSession("alice", AppSession.libsignalManager!!.generatePreKeyBundle(7, 7)).getOrThrow()
        val message = bob!!.encryptMessage("alice", text.toByteArray()).getOrThrow()
        SignalMessageEnvelope.encodeLibsignal(message.type, message.ciphertext)
    }

    private val audioSdp = "v=0\r\no=- 9 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:0\r\na=sendrecv\r\n"
    private val bobCandidate = "candidate:9 1 udp 2122260223 127.0.0.1 50009 typ host"

    private fun status() = cm.activeCall.value?.status

    /** Alice calls bob from the call screen and bob answers; returns the call id. */
    private fun placeAnsweredCall(vm: CallViewModel): String {
        vm.startCall("bob", CallType.VOICE)
        val offer = bobGets(SignalType.OFFER)
        bobSends(SignalType.ANSWER, offer.callId, sdp = audioSdp)
        waitFor("CONNECTING") { status().takeIf { it == CallStatus.CONNECTING } }
        return offer.callId
    }

    private fun ringFromBob(): String {
        val callId = UUID.randomUUID().toString()
        bobSends(SignalType.OFFER, callId, sdp = audioSdp)
        waitFor("RINGING") { status().takeIf { it == CallStatus.RINGING } }
        bobGets(SignalType.CALL_RINGING)
        return callId
    }

    private fun recorded(callId: String) = waitFor("history of $callId") { cm.recentCalls.value.lastOrNull { it.id == callId } }.status

    @Test
    fun outgoingCallSendsTheOfferOverTheRelayAndHangsUp() {
        withPeer()
        val vm = CallViewModel()
        vm.startCall("bob", CallType.VOICE)
        val offer = bobGets(SignalType.OFFER)
        assertTrue(offer.signedMessage!!.sdp.contains("m=audio"))
        assertEquals(listOf("alice", "bob"), cm.activeCall.value!!.participantIds)
        bobSends(SignalType.ANSWER, offer.callId, sdp = audioSdp)
        waitFor("CONNECTING") { status().takeIf { it == CallStatus.CONNECTING } }
        // Hanging up tells bob (CallHangupSender) and records the call.
        vm.hangUp()
        assertEquals(offer.callId, bobGets(SignalType.CALL_END).callId)
        assertEquals(CallStatus.ENDED, recorded(offer.callId))
        assertEquals(null, cm.currentSession)
    }

    @Test
    fun incomingCallAnsweredTurnsTheMicrophoneOn() {
        withPeer()
        val callId = ringFromBob()
        IncomingCallViewModel().answer(callId)
        val answer = bobGets(SignalType.ANSWER)
        assertEquals(callId, answer.callId)
        assertTrue(answer.signedMessage!!.sdp.contains("m=audio"))
        val session = waitFor("CONNECTING") { cm.currentSession?.takeIf { it.call.status == CallStatus.CONNECTING } }
        val mic = session.localAudioTrack!!
        assertTrue(mic.enabled())
        assertTrue(session.peerConnection.senders.any { it.track() == mic })
        val audio = RuntimeEnvironment.getApplication().getSystemService(android.media.AudioManager::class.java)
        assertEquals(android.media.AudioManager.MODE_IN_COMMUNICATION, audio!!.mode)
        // A second answer of the same call changes nothing.
        assertEquals(CallStatus.CONNECTING, runBlocking { cm.acceptCall(callId) }.getOrThrow().status)
    }

    @Test
    fun anIncomingCallWhoseCandidateCameWhileItRangIsConnectedOnceAccepted() {
        withPeer()
        val callId = ringFromBob()
        // Bob's candidate comes while it rings (the usual order): the connection comes up within the accept.
        bobSends(SignalType.ICE_CANDIDATE, callId, candidate = bobCandidate)
        IncomingCallViewModel().answer(callId)
        bobGets(SignalType.ANSWER)
        val accepted = waitFor("the accept's end") { cm.currentSession?.takeIf { it.localAudioTrack != null } }.call
        assertEquals(CallStatus.CONNECTED, accepted.status)
        assertEquals(accepted, cm.activeCall.value)
        // Hung up, its history row has its duration.
        CallViewModel().hangUp()
        waitFor("the duration") { cm.recentCalls.value.lastOrNull { it.id == callId }?.durationSeconds() }
    }

    @Test
    fun incomingVideoCallScreenNamesTheCallTypeInTheAppsLanguage() {
        withPeer()
        val callId = UUID.randomUUID().toString()
        bobSends(SignalType.OFFER, callId, sdp = audioSdp + "m=video 9 UDP/TLS/RTP/SAVPF 96\r\na=mid:1\r\na=sendrecv\r\n")
        waitFor("RINGING") { status().takeIf { it == CallStatus.RINGING } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AndroidCallNavigation(activity).IncomingCallScreen({}, {}, {}) }
        // The kicker over the caller's name reads the call type as the app's texts give it.
        val videoCall = runBlocking { org.jetbrains.compose.resources.getString(LazyRegistry3.callTypeVideo()) }.uppercase()
        waitFor("the call type") { shownTags(activity, SemanticsProperties.Text).firstOrNull { it.endsWith(videoCall) } }
        // Each button's label sits below its tile, not over its icon.
        val (accept, acceptIcon) = runBlocking { org.jetbrains.compose.resources.getString(Res.string.accept_call_label) to
            org.jetbrains.compose.resources.getString(Res.string.accept_call_description) }
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun <T : List<*>> find(n: SemanticsNode, key: SemanticsPropertyKey<T>, text: String): SemanticsNode? =
            n.takeIf { n.config.getOrNull(key)?.any { it.toString() == text } == true } ?: n.children.firstNotNullOfOrNull { find(it, key, text) }
        val screen = root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        assertTrue(find(screen, SemanticsProperties.Text, accept)!!.positionInRoot.y >= find(screen, SemanticsProperties.ContentDescription, acceptIcon)!!.boundsInRoot.bottom)
        IncomingCallViewModel().reject(callId)
        bobGets(SignalType.CALL_DECLINED)
    }

    @Test
    fun anUnencryptedCallSignalIsRefused() {
        withPeer()
        val signal = SignalingMessage(UUID.randomUUID().toString(), UUID.randomUUID().toString(), "bob", "alice", SignalType.OFFER, SessionDescription(SdpType.OFFER, audioSdp), null)
        val plain = "__CALL_SIG__:" + Base64.getEncoder().encodeToString(SignalingJson.json.encodeToString(SignalingMessage.Companion.serializer(), signal).toByteArray())
        assertNull(runBlocking { cm.decodeSignal(plain, "bob") })
    }

    @Test
    fun iceCandidatesAreExchangedOverTheRelay() {
        withPeer()
        CallViewModel().startCall("bob", CallType.VOICE)
        val offer = bobGets(SignalType.OFFER)
        // The offer's local candidate goes to bob.
        val local = bobGets(SignalType.ICE_CANDIDATE)
        assertEquals(offer.callId, local.callId)
        assertTrue(local.iceCandidate!!.candidate.startsWith("candidate:"))
        // Bob's candidate comes before his answer: it waits for the answer, then the call connects.
        bobSends(SignalType.ICE_CANDIDATE, offer.callId, candidate = bobCandidate)
        assertEquals(CallStatus.INITIATING, status())
        bobSends(SignalType.ANSWER, offer.callId, sdp = audioSdp)
        waitFor("CONNECTED") { status().takeIf { it == CallStatus.CONNECTED } }
        assertTrue(cm.activeCall.value!!.startedAt != null)
    }

    @Test
    fun muteTogglesTheMicrophone() {
        withPeer()
        val vm = CallViewModel()
        placeAnsweredCall(vm)
        val mic = cm.currentSession!!.localAudioTrack!!
        vm.toggleMute()
        assertTrue(cm._muted.value)
        assertFalse(mic.enabled())
        vm.toggleMute()
        assertFalse(cm._muted.value)
        assertTrue(mic.enabled())
    }

    @Test
    fun videoTurnsOnAndOffDuringACall() {
        withPeer()
        val vm = CallViewModel()
        val callId = placeAnsweredCall(vm)
        vm.toggleCamera()
        // Turning video on in a voice call renegotiates with a video section and tells bob.
        val offer = bobGets(SignalType.CALL_RENEGOTIATE)
        assertTrue(offer.signedMessage!!.sdp.contains("m=video"))
        assertEquals(callId, bobGets(SignalType.VIDEO_ON).callId)
        assertEquals(CallType.VIDEO, cm.activeCall.value!!.type)
        assertTrue(cm._localVideoEnabled.value)
        // The one who turned video on is not asked to accept it.
        assertNull(vm.videoUpgradeRequest.value)
        vm.toggleCamera()
        bobGets(SignalType.VIDEO_OFF)
        assertFalse(cm._localVideoEnabled.value)
        assertFalse(cm.currentSession!!.localVideoTrack!!.enabled())
    }

    @Test
    fun acceptingThePeersVideoSendsThisSidesCamera() {
        withPeer()
        val vm = CallViewModel()
        val callId = placeAnsweredCall(vm)
        // Bob turns video on: alice's answer only receives it, and she is asked.
        bobSends(SignalType.CALL_RENEGOTIATE, callId, sdp = audioSdp + "m=video 9 UDP/TLS/RTP/SAVPF 96\r\na=mid:1\r\na=sendrecv\r\n")
        assertTrue(bobGets(SignalType.CALL_RENEGOTIATE).signedMessage!!.sdp.substringAfter("m=video").contains("a=recvonly"))
        waitFor("the upgrade request") { vm.videoUpgradeRequest.value }
        // Accepting offers bob her camera.
        vm.acceptVideoUpgrade()
        val offer = bobGets(SignalType.CALL_RENEGOTIATE).signedMessage!!
        assertEquals(SdpType.OFFER, offer.type)
        assertTrue(offer.sdp.substringAfter("m=video").contains("a=sendrecv"))
    }

    @Test
    fun declinedBusyAndMissedCallsAreRecorded() {
        withPeer()
        val declined = ringFromBob()
        IncomingCallViewModel().reject(declined)
        assertEquals(declined, bobGets(SignalType.CALL_DECLINED).callId)
        assertEquals(CallStatus.DECLINED, recorded(declined))
        // Bob is busy: the outgoing call ends as BUSY.
        val vm = CallViewModel()
        vm.startCall("bob", CallType.VOICE)
        val busy = bobGets(SignalType.OFFER).callId
        bobSends(SignalType.CALL_BUSY, busy)
        assertEquals(CallStatus.BUSY, recorded(busy))
        // Bob hangs up while alice's phone still rings: a missed call.
        val missed = ringFromBob()
        bobSends(SignalType.CALL_END, missed)
        assertEquals(CallStatus.MISSED, recorded(missed))
        // The calls tab lists the latest call first.
        val rows = waitFor("rows") { CallRowMapper().rows.value.map { it.id }.takeIf { missed in it } }
        assertEquals(listOf(missed, busy, declined), rows.filter { it == missed || it == busy || it == declined })
        // An offer while a call is on gets a busy answer; the ringing call's own offer again does not.
        val first = ringFromBob()
        bobSends(SignalType.OFFER, first, sdp = audioSdp)
        bobSends(SignalType.OFFER, UUID.randomUUID().toString(), sdp = audioSdp)
        assertNotEquals(first, bobGets(SignalType.CALL_BUSY).callId)
        assertEquals(first, cm.activeCall.value!!.id)
    }

    @Test
    fun callHistoryListsMissedCallsInTheCallsTabAndTheChat() {
        withPeer()
        val missed = ringFromBob()
        bobSends(SignalType.CALL_END, missed)
        val row = waitFor("history row") { CallRowMapper().rows.value.firstOrNull { it.id == missed } }
        // The ringing notification went with the caller.
        assertNull(Shadows.shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(missed.hashCode())?.fullScreenIntent)
        assertEquals("MISSED", row.status)
        assertEquals("bob", row.recipientId)
        assertFalse(row.isOutgoing)
        val event = ServiceLocator.getMessageStore().state.value["dm~alice~bob"]!!.single { it.id == CallLogRecorder.callEventId(missed) }
        assertEquals("MISSED", (event.content as MessageContent.CallEvent).outcome)
        // The Calls tab shows the row; a tap on it calls bob back.
        val dialled = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CallsTabKt.CallsTabContent({ peer: Any?, type: Any? -> dialled += "$peer $type" }, currentComposer, 0) }
        ShadowLooper.idleMainLooper()
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
        fun rowOf(n: SemanticsNode): SemanticsNode? = n.takeIf { n.config.getOrNull(SemanticsProperties.TestTag) == "call_history_row" } ?: n.children.firstNotNullOfOrNull { rowOf(it) }
        val screen = root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        assertTrue(texts(screen).toString(), "bob" in texts(screen))
        rowOf(screen)!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("bob VOICE"), dialled)
    }

    @Test
    fun callsTabRowsOfEarlierDaysShowYesterdayOrTheirDate() {
        // Bob's call logs of calls alice missed yesterday and ten days ago, as his device sends them.
        val day = 24 * 3600_000L
        val now = System.currentTimeMillis()
        val ids = listOf(now - day, now - 10 * day).map { at ->
            val id = UUID.randomUUID().toString()
            CallLogRecorder.recordMissedCall(now, "{\"sentrixCallLog\":1,\"callId\":\"$id\",\"type\":\"VOICE\",\"outcome\":\"NO_ANSWER\",\"startedAt\":$at}", "bob")
            id
        }
        val mapper = CallRowMapper()
        val labels = waitFor("rows") { mapper.rows.value.associate { it.id to it.timeLabel }.takeIf { it.keys.containsAll(ids) } }
        assertTrue(labels[ids[0]], labels[ids[0]]!!.startsWith("Yesterday"))
        val date = java.text.SimpleDateFormat("d MMMM", java.util.Locale.getDefault()).format(java.util.Date(now - 10 * day))
        assertTrue(labels[ids[1]], labels[ids[1]]!!.startsWith(date))
    }

    @Test
    fun groupCallJoinsTheRoomOverTheRtcSocket() {
        val groupId = runBlocking { ApiClient.createGroup("Team", listOf("bob")) }.getOrThrow()["groupId"] as String
        val vm = ChatSettings()
        vm.startAudio(groupId, "Team")
        val group = cm.groupCallManager()
        waitFor("joined") { group.callStateView.value?.takeIf { it.status == CallStatus.CONNECTED } }
        // Bob joins the same room from his device: alice sees him.
        val bobToken = runBlocking { ApiClient.login("bob", "5678") }.getOrThrow().accessToken
        val aliceToken = ApiClient.authToken
        ApiClient.authToken = bobToken
        val bobCall = runBlocking { ApiClient.createGroupCall(groupId, "VOICE") }
        ApiClient.authToken = aliceToken
        val bobRoom = Room.create(RuntimeEnvironment.getApplication(), RoomOptions())
        runBlocking { bobRoom.configure(bobCall.sfuUrl, bobCall.token) }
        assertEquals(group.callStateView.value!!.id, bobCall.callId)
        waitFor("bob in the room") { group.remoteParticipantsView.value.values.firstOrNull { it.identity == "bob" } }
        vm.endCall()
        waitFor("alice left") { server.state.calls[bobCall.callId]?.participants?.values?.takeIf { p -> p.none { it.first == "alice" } } }
        runBlocking { bobRoom.disconnect(RoomDisconnectReason.CLIENT_INITIATED) }
    }

    @Test
    fun callStartTakesTheServersIceServers() {
        runBlocking { cm.refreshIceServers() }
        assertTrue(cm.effectiveIceServers().any { STUN in it.urls })
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper half a second on, so Compose draws its frames. */
    private fun frames() = Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** The test tags (or, with [of], the texts) the activity's Compose content shows. */
    private fun shownTags(activity: ComponentActivity, of: SemanticsPropertyKey<*> = SemanticsProperties.TestTag): List<String> {
        frames()
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun tags(n: SemanticsNode): List<String> = when (val v = n.config.getOrNull(of)) {
            null -> emptyList()
            is List<*> -> v.map { it.toString() }
            else -> listOf(v.toString())
        } + n.children.flatMap { tags(it) }
        return tags(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    @Test
    fun callButtonOpensTheOutgoingScreenWhichPlacesTheCall() {
        withPeer()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The chat's and contact's call buttons navigate to "call/call_bob" (PasteIconContent kind 4).
        activity.setContent { AndroidCallNavigation(activity).OutgoingCallScreen("call_bob", CallType.VOICE, {}, {}) }
        // The screen asks for the microphone first; the call is placed once it is granted.
        frames()
        val asked = Shadows.shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val offer = bobGets(SignalType.OFFER)
        assertEquals(listOf("alice", "bob"), cm.activeCall.value!!.participantIds)
        assertEquals(offer.callId, cm.activeCall.value!!.id)
    }

    @Test
    fun speakerButtonSwitchesTheAudioRoute() {
        withPeer()
        val vm = CallViewModel()
        placeAnsweredCall(vm)
        val audio = app.getSystemService(AudioManager::class.java)!!
        vm.toggleSpeaker()
        assertTrue(audio.isSpeakerphoneOn)
        assertTrue((vm.uiState.value as ActiveCallState).isSpeakerOn)
        vm.toggleSpeaker()
        assertFalse(audio.isSpeakerphoneOn)
        // Hanging up on the speaker gives the phone its normal audio back.
        vm.toggleSpeaker()
        vm.hangUp()
        bobGets(SignalType.CALL_END)
        assertFalse(audio.isSpeakerphoneOn)
        assertEquals(AudioManager.MODE_NORMAL, audio.mode)
    }

    @Test
    fun incomingCallNotificationIsFullScreenAndItsActionsDeclineOrAnswer() {
        withPeer()
        val notifications = Shadows.shadowOf(app.getSystemService(NotificationManager::class.java))
        val declined = ringFromBob()
        val shown = notifications.getNotification(declined.hashCode())
        assertTrue(shown.fullScreenIntent != null)
        assertEquals(Notification.CATEGORY_CALL, shown.category)
        // Decline goes to CallNotificationReceiver.
        shown.actions[1].actionIntent.send()
        assertEquals(declined, bobGets(SignalType.CALL_DECLINED).callId)
        assertEquals(CallStatus.DECLINED, recorded(declined))
        assertEquals(null, notifications.getNotification(declined.hashCode()))
        // Accept opens the app, which answers.
        val answered = ringFromBob()
        val accept = Shadows.shadowOf(notifications.getNotification(answered.hashCode()).actions[0].actionIntent).savedIntent
        val controller = Robolectric.buildActivity(MainActivity::class.java, accept).setup()
        val activity = controller.get()
        assertEquals(answered, bobGets(SignalType.ANSWER).callId)
        // Shown over the device's lock screen for the call, and no longer once it has ended.
        assertTrue(Shadows.shadowOf(activity).showWhenLocked)
        bobSends(SignalType.CALL_END, answered)
        waitFor("lock screen back") { true.takeUnless { Shadows.shadowOf(activity).showWhenLocked } }
        // A configuration change (dark mode, language) recreates the app with the same launch
        // intent: it stays behind the lock screen.
        controller.recreate()
        assertFalse(Shadows.shadowOf(controller.get()).showWhenLocked)
    }

    @Test
    fun telecomConnectionAnswersTheIncomingCall() {
        withPeer()
        val telecom = Shadows.shadowOf(app.getSystemService(TelecomManager::class.java))
        // Declined in the app, the ringing Telecom call ends too.
        val declined = ringFromBob()
        val rejected = telecom.allowIncomingCall(telecom.lastIncomingCall) as TelecomCallConnection
        IncomingCallViewModel().reject(declined)
        bobGets(SignalType.CALL_DECLINED)
        assertEquals(Connection.STATE_DISCONNECTED, rejected.state)
        val callId = ringFromBob()
        val connection = telecom.allowIncomingCall(telecom.lastIncomingCall) as TelecomCallConnection
        assertEquals(Connection.STATE_RINGING, connection.state)
        assertEquals(connection, SentrixConnectionService.activeConnection)
        connection.onAnswer()
        assertEquals(callId, bobGets(SignalType.ANSWER).callId)
        waitFor("active connection") { connection.takeIf { it.state == Connection.STATE_ACTIVE } }
        // Only a video answer moves the call to the speaker.
        assertFalse(connection.answered)
        // Hanging up ends the Telecom call.
        CallViewModel().hangUp()
        bobGets(SignalType.CALL_END)
        assertEquals(Connection.STATE_DISCONNECTED, connection.state)
    }

    @Test
    fun afterAnUnlockAnIncomingCallRingsOnceInTheSystemsCallUi() {
        withPeer()
        val telecom = Shadows.shadowOf(app.getSystemService(TelecomManager::class.java))
        // A biometric unlock starts the incoming-call listener (biometricUnlockContent).
        AndroidCallNavigation(app).startIncomingListener()
        val callId = ringFromBob()
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        assertEquals(1, telecom.allIncomingCalls.count { it.extras?.getString("callId") == callId })
        IncomingCallViewModel().reject(callId)
        bobGets(SignalType.CALL_DECLINED)
    }

    @Test
    fun leavingTheActiveCallScreenEntersPictureInPicture() {
        withPeer()
        val callId = placeAnsweredCall(CallViewModel())
        bobSends(SignalType.ICE_CANDIDATE, callId, candidate = bobCandidate)
        waitFor("CONNECTED") { status().takeIf { it == CallStatus.CONNECTED } }
        Shadows.shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { AndroidCallNavigation(activity).ActiveCallScreen({}, {}) }
        // The active call's timer runs on the screen.
        waitFor("the call timer") { shownTags(activity, SemanticsProperties.Text).firstOrNull { Regex("00:0[2-9]").matches(it) } }
        // Once the screen shows the active call, leaving the app shrinks it into picture-in-picture.
        waitFor("picture-in-picture") { frames(); controller.userLeaving(); activity.isInPictureInPictureMode.takeIf { it } }
    }

    @Test
    fun videoCallTakesTheVideoLayoutAndTheBannerShowsTheCall() {
        withPeer()
        val vm = CallViewModel()
        vm.startCall("bob", CallType.VIDEO)
        val offer = bobGets(SignalType.OFFER)
        bobSends(SignalType.ANSWER, offer.callId, sdp = audioSdp + "m=video 9 UDP/TLS/RTP/SAVPF 96\r\na=mid:1\r\na=sendrecv\r\n")
        val state = waitFor("active video call") { vm.uiState.value as? ActiveCallState }
        assertTrue(state.isVideoCall)
        assertFalse(state.showAudioLayout)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { GlobalActiveCallBanner(false, {}) }
        waitFor("the banner") { "global_active_call_banner".takeIf { it in shownTags(activity) } }
        activity.setContent { GlobalActiveCallBanner(true, {}) }
        assertFalse("global_active_call_banner" in shownTags(activity))
    }

    @Test
    fun offerSentWhileTheAppWasNotRunningRingsOnceTheRelayConnects() {
        withPeer()
        val callId = UUID.randomUUID().toString()
        // Bob calls while alice has no relay socket: the server keeps the offer until she connects.
        val aliceToken = ApiClient.authToken
        ApiClient.authToken = runBlocking { ApiClient.login("bob", "5678") }.getOrThrow().accessToken
        runBlocking { ApiClient.sendRelayMessage(RelayMessage(System.currentTimeMillis(), "callsig_$callId", "bob", "alice", callId, bobSignal(SignalType.OFFER, callId, audioSdp))) }
        ApiClient.authToken = aliceToken
        ServiceReconnector(app, false).reconnect()
        val service = Robolectric.buildService(MessageService::class.java, Shadows.shadowOf(app).nextStartedService).create().startCommand(0, 1)
        try {
            waitFor("RINGING") { cm.activeCall.value?.takeIf { it.id == callId && it.status == CallStatus.RINGING } }
        } finally {
            service.destroy()
        }
    }
}
