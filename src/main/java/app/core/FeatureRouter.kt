package app.core

import io.ktor.http.encodeURLParameter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.getString

/** Routes built from values (device setup for an organisation, the sign-in route) and clipboard audit entries. */
object FeatureRouter {
    /**
     * "device_setup/{orgId}/{orgName}", with displayName and preAssignedId as query arguments when
     * given. Every part is URL-encoded, so a "/" in a name cannot split the route.
     */
    @JvmStatic
    fun buildDeviceSetupUrl(
        orgId: String,
        orgName: String,
        displayName: String? = null,
        preAssignedId: String? = null,
    ): String {
        val query = buildList {
            if (displayName != null) add("displayName=" + displayName.encodeURLParameter())
            if (preAssignedId != null) add("preAssignedId=" + preAssignedId.encodeURLParameter())
        }
        val base = "device_setup/" + orgId.encodeURLParameter() + "/" + orgName.encodeURLParameter()
        return if (query.isEmpty()) base else base + "?" + query.joinToString("&")
    }

    @JvmStatic
    fun buildLoginUrl(): String = Routes.defaultStart()

    /** Audit entry for text copied to the clipboard; only its length is recorded. */
    @JvmStatic
    fun logCopy(length: Int) = audit("COPY", "len=$length")

    /** Audit entry for a paste, allowed or blocked by policy; only the text's length is recorded. */
    @JvmStatic
    fun logPaste(length: Int, blocked: Boolean) = audit(if (blocked) "PASTE_BLOCKED" else "PASTE", "len=$length")

    /** The signed-in user's cloud backup as the server reports it; null when it can't be read. */
    suspend fun fetchBackupMetadata(): BackupStatus? = ApiClient.fetchBackupStatus().getOrNull()

    /**
     * Encrypts a snapshot of contacts, groups and messages with [pin] (BackupCipher) and stores it
     * on the server. Answers with the status line the backup screen shows.
     */
    suspend fun uploadBackup(session: Credentials?, pin: String): String {
        if (session == null) return getString(LazyRegistry2.getBackupFailed())
        val result = runCatching {
            withContext(Dispatchers.Default) { BackupCipher.encrypt(BackupCipher.buildSnapshot(), pin) }
        }.mapCatching { ApiClient.uploadBackup(it).getOrThrow() }
        return getString(if (result.isSuccess) LazyRegistry2.getBackupCreated() else LazyRegistry2.getBackupFailed())
    }

    /**
     * Fetches the stored backup, decrypts it with [pin] and imports it. A wrong PIN fails the
     * decryption, and nothing is imported.
     */
    suspend fun restoreBackup(session: Credentials?, pin: String): String {
        if (session == null) return getString(LazyRegistry2.getBackupFailed())
        val result = ApiClient.downloadBackup()
            .mapCatching { blob -> withContext(Dispatchers.Default) { BackupCipher.decrypt(pin, blob) } }
            .mapCatching { data -> BackupCipher.restore(data) }
        return getString(if (result.isSuccess) LazyRegistry2.getBackupRestored() else LazyRegistry2.getBackupFailed())
    }

    suspend fun deleteBackup(session: Credentials?): String {
        if (session == null) return getString(LazyRegistry2.getBackupFailed())
        val result = ApiClient.deleteBackup()
        return getString(if (result.isSuccess) LazyRegistry2.getBackupDeleted() else LazyRegistry2.getBackupFailed())
    }

    // Sent in the background; without a signed-in user there is no one to record it for.
    private fun audit(type: String, detail: String) {
        val userId = ApiClient.getUserId() ?: return
        AppSession.appScope.launch { ApiClient.sendAuditEvent(type, userId, detail) }
    }
}
