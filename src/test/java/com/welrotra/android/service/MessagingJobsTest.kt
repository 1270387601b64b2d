package com.welrotra.android.service

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.core.app.RemoteInput
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.core.ApiClient
import app.core.AppSession
import app.core.BackgroundSyncTask
import app.core.ChatViewModel
import app.core.E2EHelper
import app.core.EditMessageTask
import app.core.GroupChatRepository
import app.core.MessageDeletionJob
import app.core.SendMessageAction
import app.core.SendMessageAction2
import app.core.ServiceReconnector
import com.welrotra.android.StubServerApp
import com.welrotra.android.TestServer
import com.welrotra.crypto.signal.SignalMessageEnvelope
import com.welrotra.crypto.signal.SignalMessageType
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.signal.libsignal.protocol.IdentityKey
import org.signal.libsignal.protocol.IdentityKeyPair
import org.signal.libsignal.protocol.SessionBuilder
import org.signal.libsignal.protocol.SessionCipher
import org.signal.libsignal.protocol.SignalProtocolAddress
import org.signal.libsignal.protocol.ecc.Curve
import org.signal.libsignal.protocol.ecc.ECPublicKey
import org.signal.libsignal.protocol.message.CiphertextMessage
import org.signal.libsignal.protocol.message.PreKeySignalMessage
import org.signal.libsignal.protocol.message.SignalMessage
import org.signal.libsignal.protocol.state.PreKeyBundle
import org.signal.libsignal.protocol.state.PreKeyRecord
import org.signal.libsignal.protocol.state.SignedPreKeyRecord
import org.signal.libsignal.protocol.state.impl.InMemorySignalProtocolStore
import java.net.URL
import java.util.Base64
import javax.net.ssl.HttpsURLConnection

@RunWith(RobolectricTestRunner::class)
@Config(application = StubServerApp::class)
class MessagingJobsTest {
    companion object {
        private var peers = 0

        @BeforeClass @JvmStatic
        fun start() { TestServer.start() }
    }

    /** Another user of the server: libsignal's in-memory store, talking to the stub server over HTTPS. */
    class Peer(val id: String = "peer${++peers}_${System.nanoTime() % 100000}", secret: String = "246810") {
        private val store by lazy { InMemorySignalProtocolStore(IdentityKeyPair.generate(), 7) }
        private var token = ""
        init {
            if (TestServer.server.state.accounts[id] == null) TestServer.server.addAccount(id, secret)
            token = call("POST", "/api/auth/login", """{"userId":"$id","secret":"$secret","deviceId":"d-$id"}""")
                .jsonObject["accessToken"]!!.jsonPrimitive.content
        }

        fun call(method: String, path: String, body: String? = null): JsonElement {
            val c = URL(TestServer.server.baseUrl + path).openConnection() as HttpsURLConnection
            c.sslSocketFactory = TestServer.server.clientSslContext().socketFactory
            c.requestMethod = method
            if (token.isNotEmpty()) c.setRequestProperty("Authorization", "Bearer $token")
            if (body != null) { c.doOutput = true; c.setRequestProperty("Content-Type", "application/json"); c.outputStream.write(body.toByteArray()) }
            return Json.parseToJsonElement(c.inputStream.readBytes().decodeToString().ifBlank { "{}" })
        }

        fun publishKeys() {
            val b64 = Base64.getEncoder()
            val signed = Curve.generateKeyPair()
            val signature = Curve.calculateSignature(store.identityKeyPair.privateKey, signed.publicKey.serialize())
            store.storeSignedPreKey(1, SignedPreKeyRecord(1, System.currentTimeMillis(), signed, signature))
            val oneTime = Curve.generateKeyPair()
            store.storePreKey(2, PreKeyRecord(2, oneTime))
            call("POST", "/api/keys/upload", """{"identityKey":"${b64.encodeToString(store.identityKeyPair.publicKey.serialize())}",
                "signedPreKey":"${b64.encodeToString(signed.publicKey.serialize())}","signedPreKeySignature":"${b64.encodeToString(signature)}",
                "signedPreKeyId":1,"oneTimePreKeys":[{"keyId":2,"publicKey":"${b64.encodeToString(oneTime.publicKey.serialize())}"}]}""")
        }

        /** Encrypts [text] for [userId] (a session from their published bundle first) and relays it. */
        fun send(userId: String, messageId: String, text: String) {
            val address = SignalProtocolAddress(userId, 1)
            if (!store.containsSession(address)) {
                val b = call("GET", "/api/keys/$userId/bundle").jsonObject
                fun key(k: String) = Base64.getDecoder().decode(b[k]!!.jsonPrimitive.content)
                SessionBuilder(store, address).process(PreKeyBundle(1, 1, b["oneTimePreKeyId"]?.jsonPrimitive?.int ?: -1,
                    b["oneTimePreKey"]?.let { ECPublicKey(key("oneTimePreKey")) }, b["signedPreKeyId"]!!.jsonPrimitive.int,
                    ECPublicKey(key("signedPreKey")), key("signedPreKeySignature"), IdentityKey(key("identityKey"))))
            }
            val message = SessionCipher(store, address).encrypt(text.toByteArray())
            val type = if (message.type == CiphertextMessage.PREKEY_TYPE) SignalMessageType.PRE_KEY_MESSAGE else SignalMessageType.WHISPER_MESSAGE
            relay(userId, messageId, SignalMessageEnvelope.encodeLibsignal(type, message.serialize()))
        }

        fun relay(userId: String, messageId: String, payload: String) {
            call("POST", "/api/relay/send", """{"id":"$messageId","fromUserId":"$id","toUserId":"$userId","conversationId":"",
                "encryptedPayload":"$payload","timestamp":${System.currentTimeMillis()}}""")
        }

        /** Every text this peer has received so far. */
        val inbox = mutableListOf<String>()

        /** Takes the records the server holds for this peer into [inbox], decrypted where they are libsignal envelopes. */
        fun poll(): List<String> = inbox.apply { addAll(received()) }

        private fun received(): List<String> = (call("GET", "/api/relay/pending") as JsonArray).map { r ->
            val record = r.jsonObject
            val payload = record["encryptedPayload"]!!.jsonPrimitive.content
            val (type, bytes) = SignalMessageEnvelope.decodeLibsignal(payload) ?: return@map payload
            val cipher = SessionCipher(store, SignalProtocolAddress(record["fromUserId"]!!.jsonPrimitive.content, 1))
            String(if (type == SignalMessageType.PRE_KEY_MESSAGE) cipher.decrypt(PreKeySignalMessage(bytes)) else cipher.decrypt(SignalMessage(bytes)))
        }
    }

    private fun <T : Any> waitFor(what: String, seconds: Int = 20, value: () -> T?): T {
        repeat(seconds * 10) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun requireLibsignal() = Assume.assumeTrue("libsignal's native library (libsignal_jni) does not load on this machine",
        runCatching { IdentityKeyPair.generate() }.isSuccess)

    /** Signs in as this device's user (the session the app keeps) and publishes its pre-keys as the app does. */
    private fun signIn(): String = runBlocking {
        waitFor("the startup initializer") { (!AppSession.jobsDisabled).takeIf { it } }
        val id = "carol"
        if (TestServer.server.state.accounts[id] == null) TestServer.server.addAccount(id, "135790")
        val login = ApiClient.login(id, "135790").getOrThrow()
        ApiClient.userId = login.userId; ApiClient.authToken = login.accessToken; ApiClient.refreshToken = login.refreshToken
        AppSession.prefs!!.saveSession(login.userId, login.displayName, "pin-hash", login.accessToken, ApiClient.baseUrl,
            "", "", "", false, login.refreshToken, login.userId, "", 0L, login.deviceId)
        E2EHelper.regenerateOneTimeKeys()
        id
    }

    private val context get() = RuntimeEnvironment.getApplication()

    private fun dm(me: String, peer: Peer) = "dm~" + listOf(me, peer.id).sorted().joinToString("~")

    /** MessageService as the app starts it (ServiceReconnector), until its relay socket is open. */
    private fun <T> withService(block: () -> T): T {
        ServiceReconnector(context, false).reconnect()
        val started = shadowOf(context).nextStartedService
        assertEquals(MessageService::class.java.name, started.component?.className)
        val service = Robolectric.buildService(MessageService::class.java, started).create().startCommand(0, 1)
        try {
            waitFor("the relay socket") { MessageService.connected.takeIf { it } }
            return block()
        } finally {
            service.destroy()
        }
    }

    @Test
    fun messageFromAnotherUserArrivesDecryptedStoredNotifiedAndAcked() {
        requireLibsignal()
        val me = signIn()
        val peer = Peer()
        withService {
            peer.send(me, "m1", "hello there")
            val stored = waitFor("the stored message") { AppSession.chatStore.findMessage("m1") }
            assertEquals(MessageContent.Text("hello there"), stored.content)
            assertEquals(dm(me, peer), stored.conversationId)
            // The persist job of the background sync keeps the conversation in the session store.
            waitFor("the saved chat") { AppSession.prefs!!.getPrefs().getString("messages_conv:${dm(me, peer)}", null)?.takeIf { "hello there" in it } }
            val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
            waitFor("the notification") { notifications.allNotifications.firstOrNull { it.group == "com.welrotra.MESSAGE_GROUP" } }
            // The sender gets the delivered ack, and the read ack once the chat is opened.
            waitFor("the delivered ack") { peer.inbox.takeIf { "__DELIVERED__:m1" in peer.poll() } }
            ChatViewModel().observeMessages(dm(me, peer))
            waitFor("the read ack") { peer.inbox.takeIf { "__READ__:m1" in peer.poll() } }
        }
    }

    @Test
    fun undecryptableOrRepeatedMessagesAreNotStored() {
        requireLibsignal()
        val me = signIn()
        val peer = Peer()
        withService {
            peer.relay(me, "bad1", SignalMessageEnvelope.encodeLibsignal(SignalMessageType.WHISPER_MESSAGE, ByteArray(40)))
            waitFor("the decrypt-failed ack") { peer.inbox.takeIf { "__DECRYPT_FAILED__:bad1" in peer.poll() } }
            assertEquals(null, AppSession.chatStore.findMessage("bad1"))
            // A relay record seen before (same id) is acked again but not stored again.
            peer.send(me, "m4", "only once")
            waitFor("the message") { AppSession.chatStore.findMessage("m4") }
            peer.send(me, "m4", "only once")
            waitFor("the second ack") { peer.inbox.takeIf { peer.poll().count { it == "__DELIVERED__:m4" } == 2 } }
            assertEquals(1, AppSession.chatStore.messages.value[dm(me, peer)]!!.count { it.id == "m4" })
        }
    }

    @Test
    fun sessionEndedOnAnotherDeviceSignsOutOverTheRelay() {
        val me = signIn()
        withService {
            Peer(me, "135790").call("DELETE", "/api/sessions")
            waitFor("the sign-out") { ApiClient.authToken?.takeIf { it.isEmpty() } }
            assertTrue(!MessageService.hasActiveSession())
        }
    }

    @Test
    fun textIsSentEncryptedOrQueuedWhileOfflineAndAcksUpdateItsStatus() {
        requireLibsignal()
        val me = signIn()
        val peer = Peer().apply { publishKeys() }
        val vm = ChatViewModel()
        runBlocking { SendMessageAction2(null, "hi peer", vm, dm(me, peer), null, false, null, peer.id)() }
        val first = vm.messageStore.messages.value[dm(me, peer)]!!.single()
        assertEquals(MessageStatus.SENT, first.status)
        assertTrue("hi peer" in peer.poll())
        // Offline, a retried message waits in the pending queue and goes out once the relay socket is up.
        val second = vm.messageStore.createOutgoingMessage(MessageContent.Text("are you there?"), dm(me, peer), "")
        val server = ApiClient.baseUrl
        ApiClient.baseUrl = "https://127.0.0.1:9"
        try { runBlocking { SendMessageAction(dm(me, peer), second, vm, peer.id).invoke() } } finally { ApiClient.baseUrl = server }
        assertEquals(listOf(second.id), vm.pendingMessages.map { it.id })
        withService {
            waitFor("the queued send") { vm.pendingMessages.isEmpty().takeIf { it && "are you there?" in peer.poll() } }
            assertEquals(MessageStatus.SENT, vm.messageStore.findMessage(second.id)?.status)
            peer.send(me, "ack_${first.id}", "__DELIVERED__:${first.id}")
            waitFor("delivered") { vm.messageStore.findMessage(first.id)?.status?.takeIf { it == MessageStatus.DELIVERED } }
            peer.send(me, "read_${first.id}", "__READ__:${first.id}")
            waitFor("read") { vm.messageStore.findMessage(first.id)?.status?.takeIf { it == MessageStatus.READ } }
        }
    }

    @Test
    fun selfDestructingMessageIsDeletedWhenItsTimeComes() {
        requireLibsignal()
        val me = signIn()
        val peer = Peer().apply { publishKeys() }
        val vm = ChatViewModel()
        runBlocking { SendMessageAction2(null, "burn after reading", vm, dm(me, peer), null, false, 1.seconds, peer.id)() }
        val sent = vm.messageStore.messages.value[dm(me, peer)]!!.single()
        waitFor("the deletion") { vm.messageStore.findMessage(sent.id)?.takeIf { it.content is MessageContent.Deleted } }
        val notices = listOf("burn after reading", "__SELF_DESTRUCT_TIMER__:${sent.id}:1000", "__SELF_DESTRUCT__:${sent.id}")
        waitFor("the peer's notices") { peer.inbox.takeIf { peer.poll().containsAll(notices) } }
    }

    @Test
    fun groupTextGoesToEachMember() {
        requireLibsignal()
        val me = signIn()
        val peer = Peer().apply { publishKeys() }
        val groupId = runBlocking { ApiClient.createGroup("Team", listOf(me, peer.id)).getOrThrow()["groupId"] as String }
        GroupChatRepository().sendText(groupId, "hi team")
        val sent = waitFor("the group message") { AppSession.chatStore.messages.value[groupId]?.singleOrNull()?.takeIf { it.status != MessageStatus.SENDING } }
        assertEquals(MessageStatus.SENT, sent.status)
        // The member gets this sender's group key over the 1:1 session, and the text under it.
        val received = peer.poll()
        assertTrue(received.toString(), received.any { it.startsWith("__SENDER_KEY__:") && groupId in it } && received.any { it.startsWith("__GRP_E2E__:") })
    }

    @Test
    fun editsAndDeletesGoBothWays() {
        requireLibsignal()
        val me = signIn()
        val peer = Peer().apply { publishKeys() }
        val vm = ChatViewModel()
        withService {
            peer.send(me, "m2", "see you at 5")
            waitFor("the message") { vm.messageStore.findMessage("m2") }
            peer.send(me, "edit_m2", "__EDIT__:m2:see you at 6")
            waitFor("the edit") { vm.messageStore.findMessage("m2")?.takeIf { it.content == MessageContent.Text("see you at 6") } }
            peer.send(me, "del_m2", "__DELETE__:m2")
            waitFor("the delete") { vm.messageStore.findMessage("m2")?.takeIf { it.content is MessageContent.Deleted } }
            // Control messages are never stored as chat messages.
            assertEquals(null, vm.messageStore.findMessage("edit_m2"))
            val mine = vm.messageStore.createOutgoingMessage(MessageContent.Text("draft"), dm(me, peer), "")
            runBlocking { EditMessageTask(vm, mine.id, "final").run() }
            assertEquals(MessageContent.Text("final"), vm.messageStore.findMessage(mine.id)?.content)
            runBlocking { MessageDeletionJob(vm, mine.id, dm(me, peer)).invoke(this) }
            assertTrue(vm.messageStore.findMessage(mine.id)?.content is MessageContent.Deleted)
            waitFor("the peer's notices") { peer.inbox.takeIf { peer.poll().containsAll(listOf("__EDIT__:${mine.id}:final", "__DELETE__:${mine.id}")) } }
        }
    }

    @Test
    fun notificationReplyIsSentToTheSender() {
        requireLibsignal()
        val me = signIn()
        val peer = Peer().apply { publishKeys() }
        val intent = Intent(context, NotificationReplyReceiver::class.java).setAction(NotificationReplyReceiver.ACTION_REPLY)
            .putExtra(NotificationReplyReceiver.EXTRA_CONVERSATION_ID, dm(me, peer)).putExtra(NotificationReplyReceiver.EXTRA_RECIPIENT_ID, peer.id)
        RemoteInput.addResultsToIntent(arrayOf(RemoteInput.Builder(NotificationReplyReceiver.KEY_REPLY_TEXT).build()), intent,
            Bundle().apply { putCharSequence(NotificationReplyReceiver.KEY_REPLY_TEXT, "on my way") })
        context.sendBroadcast(intent)
        waitFor("the reply") { peer.inbox.takeIf { "on my way" in peer.poll() } }
        val reply = AppSession.chatStore.messages.value[dm(me, peer)].orEmpty().single()
        waitFor("sent") { AppSession.chatStore.findMessage(reply.id)?.status?.takeIf { it == MessageStatus.SENT } }
    }

    @Test
    fun keyRotationAndWipeCheckAreScheduledAndKeyRotationTopsUpPreKeys() {
        requireLibsignal()
        val me = signIn()
        runCatching { WorkManager.initialize(context, Configuration.Builder().build()) }
        val work = WorkManager.getInstance(context)
        // The policy bundle comes with the background sync (BackgroundSyncTask kind 11).
        runBlocking { BackgroundSyncTask(2, null, 11).invoke(this) }
        AppSession.restartJobs()
        for (name in listOf(BackgroundWork.KEY_ROTATION, BackgroundWork.WIPE_CHECK))
            assertTrue(name, !work.getWorkInfosForUniqueWork(name).get().single().state.isFinished)
        // Key rotation: with no rotation recorded, it publishes a fresh signed pre-key and one-time keys.
        val published = TestServer.server.state.bundles.getValue(me)
        val rotation = OneTimeWorkRequest.from(KeyRotationWorker::class.java).also { work.enqueue(it) }
        assertEquals(WorkInfo.State.SUCCEEDED, waitFor("the key rotation") { work.getWorkInfoById(rotation.id).get()?.state?.takeIf { it.isFinished } })
        assertTrue(AppSession.prefs!!.getPrefs().getLong("last_signed_pre_key_rotation", 0L) > 0L)
        assertTrue(TestServer.server.state.bundles.getValue(me).let { it !== published && it.oneTimePreKeys.size == 100 })
        // The wipe check wipes only on the server's order; without one it ends and the session stays.
        val check = OneTimeWorkRequest.from(WipeCheckWorker::class.java).also { work.enqueue(it) }
        assertEquals(WorkInfo.State.SUCCEEDED, waitFor("the wipe check") { work.getWorkInfoById(check.id).get()?.state?.takeIf { it.isFinished } })
        assertTrue(MessageService.hasActiveSession())
    }
}
