package stubserver

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/*
 * Stand-in for the app's backend (not part of the app): the encrypted relay tunnel
 * POST /api/secure/relay that app/core/RelayInterceptor speaks.
 *
 * Wire format (both ways): Base64 of (12-byte IV || AES-256-GCM ciphertext with its 16-byte tag), keyed
 * by the 32-byte key whose Base64 the client sends as X-Sec-Key (CryptoHelper.sessionKey; the answer
 * decrypts with the same bytes, CryptoHelper.responseKey).
 * Request plaintext: {"method", "path" (path?query), "headers": {name: value}, "body": text}.
 * Answer plaintext: {"status", "contentType", "headers": {name: value}, "body": Base64 of the bytes}.
 * The inner request is sent to this server's own routes, so it gets the same answer a direct call gets.
 */
class Tunnel(private val server: StubServer) {
    private val random = SecureRandom()
    private val client: HttpClient by lazy { HttpClient.newBuilder().sslContext(server.clientSslContext()).build() }

    fun handle(secKey: String, envelope: String): String {
        val key = runCatching { Base64.getDecoder().decode(secKey.trim()) }.getOrNull()?.takeIf { it.size == 32 }
            ?: throw IllegalArgumentException("X-Sec-Key must be a Base64 AES-256 key")
        val inner = wire.parseToJsonElement(String(decrypt(key, envelope.trim()), Charsets.UTF_8)) as JsonObject
        val method = (inner["method"] as? JsonPrimitive)?.contentOrNull ?: "GET"
        val path = (inner["path"] as? JsonPrimitive)?.contentOrNull ?: "/"
        val body = (inner["body"] as? JsonPrimitive)?.contentOrNull.orEmpty()
        val builder = HttpRequest.newBuilder(URI.create(server.baseUrl + path))
        (inner["headers"] as? JsonObject)?.forEach { (name, value) ->
            if (name.lowercase() !in RESTRICTED) (value as? JsonPrimitive)?.contentOrNull?.let { builder.header(name, it) }
        }
        val publisher = if (body.isEmpty() && method.uppercase() in setOf("GET", "DELETE")) HttpRequest.BodyPublishers.noBody()
        else HttpRequest.BodyPublishers.ofString(body)
        builder.method(method.uppercase(), publisher)
        val response = client.send(builder.build(), HttpResponse.BodyHandlers.ofByteArray())
        val answer = buildJsonObject {
            put("status", response.statusCode())
            put("contentType", response.headers().firstValue("content-type").orElse("application/octet-stream"))
            putJsonObject("headers") {
                response.headers().map().forEach { (name, values) ->
                    if (name.lowercase() !in setOf("content-length", "transfer-encoding", "connection", ":status")) put(name, values.joinToString(","))
                }
            }
            put("body", Base64.getEncoder().encodeToString(response.body()))
        }
        return encrypt(key, answer.toString().toByteArray(Charsets.UTF_8))
    }

    fun encrypt(key: ByteArray, plain: ByteArray): String {
        val iv = ByteArray(12).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(plain))
    }

    fun decrypt(key: ByteArray, text: String): ByteArray {
        val all = Base64.getDecoder().decode(text)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, all, 0, 12))
        return cipher.doFinal(all, 12, all.size - 12)
    }

    private companion object {
        val RESTRICTED = setOf("connection", "content-length", "expect", "host", "upgrade", "transfer-encoding")
    }
}
