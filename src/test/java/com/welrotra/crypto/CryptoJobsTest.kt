package com.welrotra.crypto

import app.core.ApiClient
import app.core.AppSession
import app.core.AppStartupInitializer
import app.core.CryptoManager
import app.core.DatabaseKeyStore
import app.core.CompositeFactory
import app.core.Credentials
import app.core.E2EHelper
import app.core.EncryptedFileCache
import app.core.FeatureRouter
import app.core.EditMessageCoroutine
import app.core.GroupChatRepository
import app.core.KeyStoreManager
import app.core.LazyRegistry2
import app.core.MediaDownloadClickAction
import app.core.MlsMessageHandler
import app.core.PreKeyBundleUnavailableException
import app.core.ServiceLocator
import app.core.SessionManager
import app.core.SqlCipherSignalStore
import com.welrotra.android.StubServerApp
import com.welrotra.android.TestServer
import com.welrotra.android.security.IntegrityChecker
import com.welrotra.android.security.RaspNative
import com.welrotra.android.security.RaspNativeLibrary
import com.welrotra.crypto.EncryptedData
import com.welrotra.crypto.chat.SenderKeyManager
import com.welrotra.crypto.media.MediaEncryptionResult
import com.welrotra.crypto.mls.MLSGroupManagerImpl
import com.welrotra.crypto.signal.SignalMessageEnvelope
import com.welrotra.crypto.signal.libsignal.DbSignalProtocolStore
import com.welrotra.crypto.signal.libsignal.InMemoryLibsignalRecordStore
import com.welrotra.crypto.signal.libsignal.LibsignalProtocolManager
import com.welrotra.domain.model.MediaType
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus
import com.welrotra.native_.OpenMlsBridgeLibrary
import com.welrotra.native_.RustBridge
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.getString
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.security.GeneralSecurityException
import kotlin.time.Clock

@RunWith(RobolectricTestRunner::class)
@Config(application = StubServerApp::class)
class CryptoJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun start() { TestServer.start() }
    }

    /** The app as it starts: waits for AppStartupInitializer to publish [slot]. */
    private fun <T> started(slot: () -> T?): T {
        RuntimeEnvironment.getApplication()
        repeat(400) { slot()?.let { return it }; Thread.sleep(50) }
        return slot()!!
    }

    /** Runs [block] signed in as [id] on the device whose libsignal state is [device]. */
    private suspend fun <T> asUser(id: String, device: LibsignalProtocolManager?, block: suspend () -> T): T {
        val login = ApiClient.login(id, if (id == "alice") "1234" else "5678").getOrThrow()
        ApiClient.userId = login.userId
        ApiClient.authToken = login.accessToken
        AppSession.libsignalManager = device
        return block()
    }

    /** A second device for [peer], with its pre-key bundle published on the server. */
    private suspend fun peerDevice(peer: String): LibsignalProtocolManager {
        if (peer != "bob") TestServer.server.addAccount(peer, "5678")
        val device = LibsignalProtocolManager(DbSignalProtocolStore(InMemoryLibsignalRecordStore()))
        asUser(peer, device) { E2EHelper.regenerateOneTimeKeys() }
        return device
    }

    private suspend fun pendingFor(peer: String, device: LibsignalProtocolManager) =
        asUser(peer, device) { ApiClient.fetchCallRecords().getOrThrow() }

    @Test
    fun oneToOneMessagesTravelBothWaysThroughThePublishedBundle() = runBlocking {
        val alice = started { AppSession.libsignalManager }
        val bob = peerDevice("bob")
        val sealed = asUser("alice", alice) { ServiceLocator.sessionStoreCache!!.encryptForRecipient("bob", "hello bob", false) }
        assertTrue(SignalMessageEnvelope.isLibsignal(sealed))
        assertEquals("hello bob", asUser("bob", bob) { E2EHelper.decrypt("alice", sealed) })
        val reply = asUser("bob", bob) { E2EHelper.encrypt("alice", "hi alice") }
        assertEquals("hi alice", asUser("alice", alice) { E2EHelper.decrypt("bob", reply) })
        // A replayed message is refused; plaintext from a peer with a session is a downgrade.
        assertEquals(E2EHelper.ERROR_DEDUPED, asUser("alice", alice) { E2EHelper.decrypt("bob", reply) })
        assertEquals(E2EHelper.ERROR_DECRYPTION_FAILED, asUser("alice", alice) { E2EHelper.decrypt("bob", "plain") })
    }

    @Test
    fun encryptingToAPeerWithNoBundleAsksThePeerToPublishOne() = runBlocking {
        val alice = started { AppSession.libsignalManager }
        TestServer.server.addAccount("ivy", "5678")
        val failure = runCatching { asUser("alice", alice) { E2EHelper.encrypt("ivy", "hello ivy") } }.exceptionOrNull()
        assertTrue(failure?.cause is PreKeyBundleUnavailableException)
        val ivy = LibsignalProtocolManager(DbSignalProtocolStore(InMemoryLibsignalRecordStore()))
        assertTrue(pendingFor("ivy", ivy).any { it.payload.startsWith("__PREKEY_REQ__:") })
    }

    @Test
    fun bothSidesShowTheSameSafetyNumberOnceTheyHaveASession() = runBlocking {
        val alice = started { AppSession.libsignalManager }
        val carol = peerDevice("carol")
        assertNull(asUser("alice", alice) { CryptoManager.getSafetyNumber("carol") })
        val first = asUser("alice", alice) { E2EHelper.encrypt("carol", "hi") }
        asUser("carol", carol) { E2EHelper.decrypt("alice", first) }
        val seen = asUser("alice", alice) { CryptoManager.getSafetyNumber("carol") }!!
        assertEquals(seen, asUser("carol", carol) { CryptoManager.getSafetyNumber("alice") })
        assertEquals(60, seen.count { it.isDigit() })
    }

    @Test
    fun groupMessageDecryptsWithTheSenderKeyDistributedOverTheOneToOneSession() = runBlocking {
        val alice = started { AppSession.libsignalManager }
        val store = started { AppSession.senderKeyStore }
        val dave = peerDevice("dave")
        val group = "grp~team"
        val sealed = asUser("alice", alice) { ServiceLocator.sessionStoreCache!!.encryptGroupMessage(group, "hi team", listOf("alice", "dave")) }!!
        assertTrue(SenderKeyManager.isGroupEncrypted(sealed))
        // Dave's device holds no sender key until the distribution arrives.
        store.clearAll()
        assertEquals(SenderKeyManager.GroupDecryptResult.MissingKey, SenderKeyManager.tryDecryptGroupMessage(group, "alice", sealed))
        val distribution = pendingFor("dave", dave).single { it.conversationId == group }
        val control = asUser("dave", dave) { E2EHelper.decrypt("alice", distribution.payload) }
        assertEquals(group, SenderKeyManager.storeIncomingSenderKey(control, distribution.senderId)!!.groupId)
        assertEquals(SenderKeyManager.GroupDecryptResult.Ok("hi team"), SenderKeyManager.tryDecryptGroupMessage(group, "alice", sealed))
        assertEquals(SenderKeyManager.GroupDecryptResult.Failed, SenderKeyManager.tryDecryptGroupMessage(group, "alice", sealed.dropLast(8) + "AAAAAAAA"))
        // Removing the group's keys leaves a group whose id starts with this one and an underscore.
        store.storeKey(group + "_x", "dave", store.getKey(group, "alice")!!)
        store.removeKeysForGroup(group)
        assertNull(store.getKey(group, "alice"))
        assertTrue(store.getKey(group + "_x", "dave") != null)
    }

    @Test
    @Config(shadows = [ShadowRustBridge::class])
    fun mlsGroupMemberJoinsFromTheWelcomeAndReadsTheGroupMessage() = runBlocking {
        val alice = started { AppSession.libsignalManager }
        assertTrue(RustBridge.loaded)
        val erin = peerDevice("erin")
        val aliceMls = OpenMlsBridgeLibrary()
        val erinMls = OpenMlsBridgeLibrary()
        OpenMlsBridgeLibrary.current = erinMls
        asUser("erin", erin) { MlsMessageHandler.initCredential() }
        OpenMlsBridgeLibrary.current = aliceMls
        val sealed = asUser("alice", alice) { ServiceLocator.sessionStoreCache!!.encryptGroupMessage("grp~mls", "hi mls", listOf("alice", "erin")) }!!
        assertTrue(MlsMessageHandler.isE2eMessage(sealed))
        OpenMlsBridgeLibrary.current = erinMls
        val welcome = pendingFor("erin", erin).single { it.conversationId == "grp~mls" }
        MlsMessageHandler.handleWelcome(asUser("erin", erin) { E2EHelper.decrypt("alice", welcome.payload) })
        assertEquals("hi mls", MlsMessageHandler.decryptMessage(sealed))
        assertEquals("[Encrypted message - decryption failed]", MlsMessageHandler.decryptMessage(sealed.replace("grp~mls", "grp~none")))
    }

    @Test
    fun withoutTheNativeLibraryGroupsFallBackToTheInProcessManager() = runBlocking {
        started { AppSession.database }
        val manager = AppSession.lazyMlsManager.value as MLSGroupManagerImpl
        manager.createGroup("grp~fallback")
        val commit = manager.addMember("grp~fallback", "erin".toByteArray()).getOrThrow()
        // The new member opens the welcome with the key from its own key package.
        val welcome = commit.welcomeData!!
        val welcomeKey = ServiceLocator.cryptoProvider().hkdf("erin".toByteArray(), null, "Welcome".toByteArray(), 32)
        val n = welcome.size
        assertEquals(32, ServiceLocator.cryptoProvider().aesGcmDecrypt(welcomeKey, EncryptedData(welcome.copyOfRange(0, n - 28), welcome.copyOfRange(n - 28, n - 16), welcome.copyOfRange(n - 16, n))).size)
        assertEquals(1L, manager.processCommit("grp~fallback", commit).getOrThrow().epoch)
        assertTrue(manager.processCommit("grp~none", commit).isFailure)
    }

    @Test
    fun databaseKeepsSignalRecordsUnderTheKeystoreWrappedPassphrase() {
        val database = started { AppSession.database }
        SqlCipherSignalStore(database).storeSession("frank.1", byteArrayOf(1, 2, 3))
        assertArrayEquals(byteArrayOf(1, 2, 3), SqlCipherSignalStore(database).loadSession("frank.1"))
        assertTrue("frank.1" in database.sessionAddresses)
        database.clearSignalData()
        assertNull(SqlCipherSignalStore(database).loadSession("frank.1"))
        // A later open on the device unwraps the same passphrase from the keystore.
        val context = RuntimeEnvironment.getApplication()
        assertArrayEquals(DatabaseKeyStore(context).getPassphrase(), DatabaseKeyStore(context).getPassphrase())
    }

    @Test
    fun keystoreKeyIsMadeOnceAndItsCipherChecksTheAssociatedData() {
        assertTrue(KeyStoreManager.generateKeyIfMissing("android-keystore://crypto_jobs_key"))
        assertFalse(KeyStoreManager.generateKeyIfMissing("android-keystore://crypto_jobs_key"))
        val cipher = KeyStoreManager().createCipher("android-keystore://crypto_jobs_key")
        val sealed = cipher.encrypt("secret".toByteArray(), byteArrayOf(1))
        assertEquals("secret", String(cipher.decrypt(sealed, byteArrayOf(1))))
        assertThrows(GeneralSecurityException::class.java) { cipher.decrypt(sealed, byteArrayOf(2)) }
    }

    @Test
    fun downloadedMediaDecryptsWithItsSavedKeyAndIsCachedEncrypted() = runBlocking {
        started { EncryptedFileCache.cacheDir }
        val photo = ByteArray(5000) { (it % 251).toByte() }
        val sealed = ServiceLocator.mediaEncryptor().encryptFile(photo)
        val fileId = asUser("alice", AppSession.libsignalManager) { ApiClient.uploadMedia(sealed).getOrThrow() }
        val b64 = java.util.Base64.getEncoder()
        // The keys as the receiving side saves them from the __FILE__ frame.
        CompositeFactory.saveEntry(fileId, b64.encodeToString(sealed.key), b64.encodeToString(sealed.iv), b64.encodeToString(sealed.mac))
        // As the media viewer and gallery fetch it.
        assertArrayEquals(photo, ServiceLocator.messageStore.downloadMedia(fileId))
        // The cache holds the file sealed under the keystore key, and reads it back.
        assertNotEquals(photo.toList(), java.io.File(EncryptedFileCache.cacheDir, fileId).readBytes().toList())
        assertArrayEquals(photo, EncryptedFileCache.readEncrypted(fileId))
    }

    @Test
    fun backupIsStoredSealedWithThePinAndOnlyThatPinRestoresIt() = runBlocking {
        started { AppSession.database }
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.welrotra.android.kp.resources.AndroidContextProvider")
        val session = Credentials("alice", "Alice", "", "", "")
        val outcomes = asUser("alice", AppSession.libsignalManager) {
            listOf(FeatureRouter.uploadBackup(session, "123456"), FeatureRouter.restoreBackup(session, "654321"), FeatureRouter.restoreBackup(session, "123456"))
        }
        assertEquals(listOf(LazyRegistry2.getBackupCreated(), LazyRegistry2.getBackupFailed(), LazyRegistry2.getBackupRestored()).map { getString(it) }, outcomes)
    }

    @Test
    fun fileSentToAGroupIsDownloadedAndDecryptedAgainstItsDigestAndATamperedCopyIsRefused() = runBlocking {
        val alice = started { AppSession.libsignalManager }
        val gina = peerDevice("gina")
        val report = ByteArray(6000) { (it % 241).toByte() }
        val group = asUser("alice", alice) {
            val id = ApiClient.createGroup("Files", listOf("alice", "gina")).getOrThrow()["groupId"] as String
            GroupChatRepository().sendMediaMessage(id, "report.bin", "application/octet-stream", report, "")
            id
        }
        val frame = pendingFor("gina", gina).map { SenderKeyManager.tryDecryptGroupMessage(group, "alice", it.payload) }
            .filterIsInstance<SenderKeyManager.GroupDecryptResult.Ok>().map { it.plaintext }.single { it.startsWith("__FILE__:") }
        // __FILE__:blobId:name:mime:size:key:iv:digest, saved as the receiving side saves it.
        val fields = frame.removePrefix("__FILE__:").split(":")
        val fileId = fields[0]
        // The sender keeps its copy and the frame's keys under the blob id; the receiver (sharing this cache) starts without it.
        assertArrayEquals(report, EncryptedFileCache.readEncrypted(fileId))
        assertEquals(fields[4], java.util.Base64.getEncoder().encodeToString(CompositeFactory.loadEntry(fileId)!!.key))
        EncryptedFileCache.remove(fileId)
        val sealed = ApiClient.downloadMedia(fileId).getOrThrow()
        val tampered = asUser("alice", alice) { ApiClient.uploadMedia(MediaEncryptionResult(sealed.copyOf().also { it[9] = (it[9] + 1).toByte() }, ByteArray(0), ByteArray(0), ByteArray(0), 0)).getOrThrow() }
        for (id in listOf(fileId, tampered)) CompositeFactory.saveEntry(id, fields[4], fields[5], fields[6])
        val failed = mutableStateOf<String?>(null)
        for (id in listOf(fileId, tampered)) coroutineScope {
            MediaDownloadClickAction(MessageContent.Media(MediaType.AUDIO, id, "report.bin", 6000, "audio/mp4"), null, this, failed, mutableStateOf(null), mutableStateOf(false)).invoke()
        }
        assertArrayEquals(report, EncryptedFileCache.readEncrypted(fileId))
        assertEquals(tampered, failed.value)
        assertNull(EncryptedFileCache.readEncrypted(tampered))
    }

    @Test
    fun groupEditReachesTheOtherMembersUnderTheSenderKey() = runBlocking {
        val alice = started { AppSession.libsignalManager }
        val hugo = peerDevice("hugo")
        val group = asUser("alice", alice) { ApiClient.createGroup("Edits", listOf("alice", "hugo")).getOrThrow()["groupId"] as String }
        asUser("alice", alice) { EditMessageCoroutine(GroupChatRepository(), "gm-1", "six, not five", group).run() }
        val frames = pendingFor("hugo", hugo).map { SenderKeyManager.tryDecryptGroupMessage(group, "alice", it.payload) }
        assertTrue(SenderKeyManager.GroupDecryptResult.Ok("__EDIT__:gm-1:six, not five") in frames)
    }

    @Test
    fun messagesAndTheDatabaseAreReadAgainAfterTheAppRestarts() = runBlocking {
        started { AppSession.database.takeIf { !AppSession.jobsDisabled } }
        val context = RuntimeEnvironment.getApplication()
        // A start of the app's process on this device: in-memory state is built anew from the files and the keystore.
        suspend fun startApp(): DatabaseKeyStore {
            AppSession.prefs = SessionManager(context)
            AppSession.database = null
            (AppStartupInitializer(context, null) as suspend CoroutineScope.() -> Unit)(this)
            return AppSession.database!!
        }
        val before = startApp()
        val kept = Message("m_kept", "dm~alice~bob", "bob", MessageContent.Text("still here"), Clock.System.now(), MessageStatus.DELIVERED)
        ServiceLocator.messageStore.upsertMessage(kept.conversationId, kept)
        AppSession.prefs!!.saveMessages(ServiceLocator.messageStore.messages.value)
        SqlCipherSignalStore(before).storeSession("bob.1", byteArrayOf(4, 5, 6))
        ServiceLocator.messageStore.messagesState.value = emptyMap()
        val after = startApp()
        assertNotSame(before, after)
        assertArrayEquals(byteArrayOf(4, 5, 6), SqlCipherSignalStore(after).loadSession("bob.1"))
        assertEquals(kept, ServiceLocator.messageStore.findMessage("m_kept"))
    }

    @Test
    @Config(shadows = [ShadowRaspNative::class])
    fun raspStandInReportsAPlainDeviceAndTheIntegrityLockStays() {
        val status = IntegrityChecker.check(RuntimeEnvironment.getApplication())
        assertTrue(RaspNative.isLoaded)
        assertTrue(status.warnings.none { it.threat in 8..13 })
        // The signing certificate of this host is not the app's: the lock stays in force.
        assertTrue(status.isCompromised)
    }
}

/** Routes RaspNative's native method to the rasp_native stand-in (stubs/lib). */
@Implements(RaspNative::class)
class ShadowRaspNative {
    companion object {
        @JvmStatic @Implementation fun checkThreats(): Int = RaspNativeLibrary.checkThreats()
    }
}

/** Routes RustBridge's native methods to the openmls_bridge stand-in (stubs/lib). */
@Implements(RustBridge::class)
class ShadowRustBridge {
    companion object {
        @JvmStatic @Implementation fun mlsCreateGroup(groupIdBytes: ByteArray): ByteArray? = OpenMlsBridgeLibrary.mlsCreateGroup(groupIdBytes)
        @JvmStatic @Implementation fun mlsLoadCredential(identityBytes: ByteArray): ByteArray = OpenMlsBridgeLibrary.mlsLoadCredential(identityBytes)
        @JvmStatic @Implementation fun mlsExportState(): ByteArray? = OpenMlsBridgeLibrary.mlsExportState()
        @JvmStatic @Implementation fun mlsImportState(stateBytes: ByteArray): ByteArray? = OpenMlsBridgeLibrary.mlsImportState(stateBytes)
        @JvmStatic @Implementation fun mlsAddMember(groupId: String, keyPackage: ByteArray): ByteArray? = OpenMlsBridgeLibrary.mlsAddMember(groupId, keyPackage)
        @JvmStatic @Implementation fun mlsRemoveMember(groupId: String, memberId: String): ByteArray? = OpenMlsBridgeLibrary.mlsRemoveMember(groupId, memberId)
        @JvmStatic @Implementation fun mlsEncrypt(groupId: String, plaintext: ByteArray): ByteArray? = OpenMlsBridgeLibrary.mlsEncrypt(groupId, plaintext)
        @JvmStatic @Implementation fun mlsDecrypt(groupId: String, ciphertext: ByteArray): ByteArray? = OpenMlsBridgeLibrary.mlsDecrypt(groupId, ciphertext)
        @JvmStatic @Implementation fun mlsJoinGroup(welcomeBytes: ByteArray): ByteArray = OpenMlsBridgeLibrary.mlsJoinGroup(welcomeBytes)
    }
}
