package app.core

import android.util.Base64
import com.welrotra.crypto.mls.MLSCommit
import com.welrotra.crypto.mls.MLSGroupManager
import com.welrotra.crypto.mls.MLSGroupState
import com.welrotra.native_.RustBridge
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap

/**
 * MLS group manager over the native openmls bridge ([RustBridge]). The native side keeps the
 * group state; this class tracks the known group ids with the epoch it has seen, and saves and
 * restores the native state through the session preferences.
 *
 * mlsAddMember returns the Commit and the Welcome in one blob: a 4-byte big-endian Commit length,
 * the Commit, then the Welcome. mlsImportState returns the restored group ids, one per line.
 */
class MlsGroupBridge : MLSGroupManager {

    /** Known group id -> epoch seen by this bridge. */
    val groups = ConcurrentHashMap<String, Long>()

    fun registerGroupId(groupId: String) {
        groups.putIfAbsent(groupId, 0L)
    }

    /** Loads the native state saved by [persistState] and registers its groups. */
    fun restoreState() {
        val saved = AppSession.prefs?.prefs?.getString(KEY_STATE, null) ?: return
        val ids = RustBridge.mlsImportState(Base64.decode(saved, Base64.NO_WRAP)) ?: return
        for (id in String(ids, Charsets.UTF_8).split('\n')) {
            if (id.isNotEmpty()) registerGroupId(id)
        }
    }

    override suspend fun createGroup(groupId: String): Result<MLSGroupState> = runCatching {
        RustBridge.mlsCreateGroup(groupId.toByteArray(Charsets.UTF_8)) ?: error("mlsCreateGroup returned nothing")
        groups[groupId] = 0L
        persistState()
        MLSGroupState(groupId, 0L, 1, ByteArray(0))
    }

    override suspend fun addMember(groupId: String, memberKeyPackage: ByteArray): Result<MLSCommit> = runCatching {
        val out = RustBridge.mlsAddMember(groupId, memberKeyPackage) ?: error("mlsAddMember returned nothing")
        val buffer = ByteBuffer.wrap(out)
        val commit = ByteArray(buffer.int).also { buffer.get(it) }
        val welcome = ByteArray(buffer.remaining()).also { buffer.get(it) }
        val epoch = (groups[groupId] ?: 0L) + 1
        groups[groupId] = epoch
        persistState()
        MLSCommit(commit, welcome.takeIf { it.isNotEmpty() }, groupId, epoch)
    }

    override suspend fun removeMember(groupId: String, memberId: String): Result<MLSCommit> = runCatching {
        val commit = RustBridge.mlsRemoveMember(groupId, memberId) ?: error("mlsRemoveMember returned nothing")
        val epoch = (groups[groupId] ?: 0L) + 1
        groups[groupId] = epoch
        persistState()
        MLSCommit(commit, null, groupId, epoch)
    }

    override suspend fun processCommit(groupId: String, commit: MLSCommit): Result<MLSGroupState> = runCatching {
        RustBridge.mlsDecrypt(groupId, commit.commitData) ?: error("mlsDecrypt rejected the commit")
        groups[groupId] = commit.epoch
        persistState()
        MLSGroupState(groupId, commit.epoch, 0, ByteArray(0))
    }

    override suspend fun encryptMessage(groupId: String, plaintext: ByteArray): Result<ByteArray> = runCatching {
        RustBridge.mlsEncrypt(groupId, plaintext) ?: error("mlsEncrypt returned nothing")
    }

    override suspend fun decryptMessage(groupId: String, ciphertext: ByteArray): Result<ByteArray> = runCatching {
        RustBridge.mlsDecrypt(groupId, ciphertext) ?: error("mlsDecrypt returned nothing")
    }

    override suspend fun getGroupState(groupId: String): MLSGroupState? =
        groups[groupId]?.let { MLSGroupState(groupId, it, 0, ByteArray(0)) }

    override suspend fun getGroupMembers(groupId: String): List<String> = emptyList()

    override suspend fun deleteGroup(groupId: String) {
        groups.remove(groupId)
    }

    override suspend fun generateKeyPackage(): Result<ByteArray> = runCatching {
        RustBridge.mlsLoadCredential((ApiClient.userId ?: "").toByteArray(Charsets.UTF_8))
    }

    companion object {
        private const val KEY_STATE = "mls_native_state"

        /** Saves the native state to the session preferences. */
        fun persistState() {
            val state = RustBridge.mlsExportState() ?: return
            AppSession.prefs?.prefs?.edit()?.putString(KEY_STATE, Base64.encodeToString(state, Base64.NO_WRAP))?.apply()
        }
    }
}
