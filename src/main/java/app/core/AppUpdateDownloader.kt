package app.core

import android.content.Context

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.MessageDigest
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

class AppUpdateDownloader(
    private val downloadUrl: String,
    private val expectedSha256: String,
    private val context: Context,
) {
    /**
     * A call timeout of 0 disables OkHttp's overall limit, so a large download is bounded only by
     * the connect and read timeouts.
     */
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .callTimeout(0, TimeUnit.SECONDS)
        .build()

    suspend fun download(): File? {
        var url = downloadUrl
        // A relative path is joined to the base URL; the "http" prefix check also matches "https".
        if (!url.startsWith("http")) url = ApiClient.resolveBaseUrl() + url
        if (expectedSha256.isNotBlank()) {
            // Appends to an existing query, e.g. "/u?v=2" becomes "/u?v=2&h=<hash>".
            val sep = if ('?' in url) '&' else '?'
            url = "$url${sep}h=$expectedSha256"
        }
        val authToken = ApiClient.authToken

        var response = httpClient.newCall(UpdateManager.buildRequest(url, authToken)).execute()
        // Retries only once, and only for the same host; a second 401 falls through to the failure
        // below.
        if (response.code == 401 && UpdateManager.isSameHost(url, authToken)) {
            // The first response is closed before the retry to release its connection.
            response.close()
            val sessionState = ApiClient.refreshSession(authToken)
            if (sessionState == RefreshOutcome.Refreshed || sessionState == RefreshOutcome.Superseded) {
                response = httpClient.newCall(UpdateManager.buildRequest(url, ApiClient.authToken)).execute()
            } else {
                // -1f marks a failed download in the progress value.
                UpdateManager.downloadProgress.value = -1f
                return null
            }
        }
        if (!response.isSuccessful) {
            response.close()
            UpdateManager.downloadProgress.value = -1f
            return null
        }
        val file = File(context.cacheDir, "updates").apply { mkdirs() }
            .let { File(it, "update.apk") }
        val body = response.body ?: run { UpdateManager.downloadProgress.value = -1f; return null }
        val totalBytes = body.contentLength()
        body.byteStream().use { inp ->
            FileOutputStream(file).use { out ->
                val buf = ByteArray(8192); var read: Int
                var downloaded = 0L
                while (inp.read(buf).also { read = it } != -1) {
                    out.write(buf, 0, read)
                    downloaded += read
                    // contentLength() is -1 when unknown, so progress is only reported for a known
                    // size.
                    if (totalBytes > 0) UpdateManager.downloadProgress.value = downloaded.toFloat() / totalBytes
                }
            }
        }
        // Without an expected hash the file cannot be checked, so it is deleted instead of
        // returned.
        if (expectedSha256.isBlank()) { file.delete(); UpdateManager.downloadProgress.value = -1f; return null }
        val digest = MessageDigest.getInstance("SHA-256")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(8192)
            var len: Int
            while (input.read(buffer).also { len = it } != -1) digest.update(buffer, 0, len)
        }
        // Hex digits are compared ignoring case, so an upper-case expected hash also matches.
        if (!digest.digest().joinToString("") { "%02x".format(it) }.equals(expectedSha256, ignoreCase = true)) {
            file.delete(); UpdateManager.downloadProgress.value = -1f; return null
        }
        return file
    }
}
