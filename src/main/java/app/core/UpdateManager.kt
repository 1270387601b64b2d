package app.core

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

/**
 * Checks for app updates and downloads and installs update APKs.
 */
object UpdateManager {
    var updateDismissed = false

    /** Set once ServiceReconnector.reconnectOnce has started the six-hour refresh job. */
    @JvmField
    @Volatile
    var isTrustedUrl: Boolean = false

    val updateInfo = MutableStateFlow<VersionInfo?>(null)

    /** The server's version info while it has turned this version off or requires a newer one; VersionGate shows it. */
    val blockedFlow = MutableStateFlow<VersionInfo?>(null)

    /** -1 = not downloading, 0..1 = progress */
    val downloadProgress = MutableStateFlow(-1f)

    /** The offered update and the download progress, as AppUpdateDialog reads them. */
    val updateFlow: StateFlow<VersionInfo?> get() = updateInfo
    val progressFlow: StateFlow<Float> get() = downloadProgress

    /** Downloads, checks and opens the installer for [update]; false when the download failed. */
    suspend fun downloadUpdate(update: VersionInfo): Boolean {
        val context = AppSession.context ?: return false
        updateInfo.value = update
        downloadAndInstall(context, update.updateUrl, ApiClient.authToken)
        return downloadProgress.value >= 1f
    }

    private val repoScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * True when [token] is present and [url] has the same host and scheme
     * as the API base URL, so the token may be sent to it.
     */
    fun isSameHost(url: String, token: String?): Boolean {
        val baseUrlStr = ApiClient.baseUrl
        if (token.isNullOrBlank()) return false
        val apkUrl = url.toHttpUrlOrNull() ?: return false
        val baseUrl = baseUrlStr.toHttpUrlOrNull() ?: return false
        return apkUrl.host.equals(baseUrl.host, ignoreCase = true)
                && apkUrl.scheme == baseUrl.scheme
    }

    fun buildRequest(url: String, token: String?): Request {
        val builder = Request.Builder().url(url).header("Cache-Control", "no-cache")
        // A mismatched host must not receive the bearer token.
        if (isSameHost(url, token)) {
            builder.header("Authorization", "Bearer $token")
        }
        return builder.build()
    }

    suspend fun checkForUpdate() {
        try {
            val result = ApiClient.getVersion()
            if (result.isFailure) return
            val info = result.getOrThrow()
            updateInfo.value = if (ApiClient.appVersionCode < info.latestVersion) info else null
            blockedFlow.value = info.takeIf { ApiClient.appVersionCode in info.killedVersions || ApiClient.appVersionCode < info.minVersion }
        } catch (e: Exception) {
            // A failed check leaves updateInfo unchanged.
        }
    }

    suspend fun downloadAndInstall(context: Context, url: String, token: String?) {
        downloadProgress.value = 0f
        try {
            val file = withContext(Dispatchers.IO) {
                AppUpdateDownloader(downloadUrl = url, expectedSha256 = updateInfo.value?.sha256.orEmpty(), context = context).download()
            }
            if (file == null) return
            downloadProgress.value = 1f

            val apkUri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(apkUri, "application/vnd.android.package-archive")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: CancellationException) {
            downloadProgress.value = -1f
            throw e
        } catch (e: Exception) {
            downloadProgress.value = -1f
        }
    }
}
