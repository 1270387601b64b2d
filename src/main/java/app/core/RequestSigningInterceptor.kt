package app.core

import com.welrotra.crypto.CryptoProvider
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.http.encodedPath
import kotlin.time.Clock

/**
 * Adds timestamp, hash, platform and install id headers to every request before it is sent.
 */
class RequestSigningInterceptor(
    val cryptoProvider: CryptoProvider
) : suspend (Sender, HttpRequestBuilder) -> HttpClientCall {

    /** The form CryptoPluginKt builds: (crypto provider, continuation). */
    constructor(cryptoProvider: CryptoProvider, completion: kotlin.coroutines.Continuation<Any?>?) : this(cryptoProvider)

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(requestBuilder: Sender, request: HttpRequestBuilder): HttpClientCall {
        val requestPath: String = request.url.encodedPath

        // Matched by path suffix, so any path ending in "/avatar" counts as an upload.
        val isLargeUpload = requestPath.endsWith("/api/media/upload") ||
            requestPath.endsWith("/api/system/upload") ||
            requestPath.endsWith("/api/profile/photo") ||
            requestPath.endsWith("/avatar")

        // Upload bodies are left out of the hash.
        val body = if (isLargeUpload) ByteArray(0) else when (val content = request.body) {
            is OutgoingContent.ByteArrayContent -> content.bytes()
            else -> ByteArray(0)
        }
        val ts = Clock.System.now().toEpochMilliseconds().toString()
        // Timestamp, path and body are joined with no separators, so "1000" and "/a" hash
        // "1000/a". Non-byte-array bodies hash as empty.
        val toHash = ts.toByteArray() + requestPath.toByteArray() + body
        // Must carry the same ts string that was hashed.
        request.headers["X-Timestamp"] = ts
        request.headers["X-Request-Hash"] = cryptoProvider.sha256(toHash).toHexString()
        request.headers["X-Client-Platform"] = "mobile"

        // A blank install id sends no header.
        val installId: String? = ApiClient.getInstallId().takeIf { !it.isBlank() }
        if (installId != null) {
            request.headers["X-Install-Id"] = installId
        }

        return requestBuilder.execute(request)
    }
}
