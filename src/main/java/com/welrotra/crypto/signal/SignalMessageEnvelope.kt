/*
 * Turns Signal protocol messages into text message bodies and back, in two prefixed wire formats.
 * The first builds an envelope of Base64 fields, serializes it to JSON, then Base64-encodes the
 * JSON again behind its prefix; decode undoes each step in reverse. The libsignal format skips
 * JSON and carries only a one-letter type and the raw ciphertext. Both formats go through the
 * private Base64 helpers below, so those helpers' encoder and decoder must stay in step with each
 * other.
 */
package com.welrotra.crypto.signal

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Envelope for Signal protocol encrypted messages.
 *
 * Wire format: `__E2E__:1:` prefix with
 * Base64-encoded JSON payload. Binary fields (keys, ciphertext) are
 * additionally Base64-encoded within the JSON.
 */
@Serializable
data class SignalMessageEnvelope(
    val type: String,
    val ciphertext: String,           // Base64
    val senderRatchetKey: String?,    // Base64 or null
    val counter: Int,
    val previousCounter: Int,
    val senderIdentityKey: String?,   // Base64 or null
    val ephemeralKey: String?,        // Base64 or null
    val usedOneTimePreKeyId: Int? = null
) {
    companion object {
        /**
         * Both prefixes are matched with startsWith, so a body is routed to a format only by these
         * exact leading characters.
         */
        private const val PREFIX = "__E2E__:1:"
        private const val LS_PREFIX = "__LSIG__:1:"
        private const val BASE64_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
        /**
         * ignoreUnknownKeys lets decode accept envelopes carrying extra fields, and encodeDefaults
         * makes usedOneTimePreKeyId appear in the JSON even when it is null.
         */
        private val json = Json {
            ignoreUnknownKeys = true
            encodeDefaults = true
        }

        /** Check if a message body is an E2E encrypted message. */
        fun isEncrypted(body: String): Boolean = body.startsWith(PREFIX)

        /** Encode a [SignalMessage] into the wire format. */
        fun encode(
            message: SignalMessage,
            senderIdentityKey: ByteArray? = null,
            ephemeralKey: ByteArray? = null,
            usedOneTimePreKeyId: Int? = null
        ): String {
            // Null key arguments stay null in the envelope rather than becoming empty strings, so
            // decode can tell absent keys from empty ones.
            val envelope = SignalMessageEnvelope(
                type = message.type.name,
                ciphertext = message.ciphertext.toBase64(),
                senderRatchetKey = message.senderRatchetKey?.toBase64(),
                counter = message.counter,
                previousCounter = message.previousCounter,
                senderIdentityKey = senderIdentityKey?.toBase64(),
                ephemeralKey = ephemeralKey?.toBase64(),
                usedOneTimePreKeyId = usedOneTimePreKeyId
            )
            val jsonStr = json.encodeToString(serializer(), envelope)
            // The JSON is taken as UTF-8 bytes and Base64-encoded, so everything after the prefix
            // uses only the Base64 alphabet and '='.
            val encoded = jsonStr.encodeToByteArray().toBase64()
            return "$PREFIX$encoded"
        }

        /** Decode the wire format back into a [SignalMessage] and key material. */
        fun decode(body: String): DecodedEnvelope? {
            if (!isEncrypted(body)) return null
            return try {
                val payload = body.removePrefix(PREFIX)
                val jsonStr = payload.fromBase64String()
                // Malformed JSON or a missing required field throws here and ends in the null
                // result below.
                val envelope = json.decodeFromString(serializer(), jsonStr)

                val message = SignalMessage(
                    type = SignalMessageType.valueOf(envelope.type),
                    ciphertext = envelope.ciphertext.fromBase64(),
                    senderRatchetKey = envelope.senderRatchetKey?.fromBase64(),
                    counter = envelope.counter,
                    previousCounter = envelope.previousCounter
                )

                DecodedEnvelope(
                    message = message,
                    senderIdentityKey = envelope.senderIdentityKey?.fromBase64(),
                    ephemeralKey = envelope.ephemeralKey?.fromBase64(),
                    usedOneTimePreKeyId = envelope.usedOneTimePreKeyId
                )
            } catch (_: Exception) {
                // Callers get null both for bodies without the prefix and for bodies whose payload
                // fails any decoding step.
                null
            }
        }

        // ── libsignal-compatible wire format ──────────────────────────────

        /** Check if a message body uses the libsignal wire format. */
        fun isLibsignal(body: String): Boolean = body.startsWith(LS_PREFIX)

        /**
         * Encode libsignal ciphertext bytes into the wire format.
         * Format: `__LSIG__:1:<P|W>:<base64>`
         * P = PRE_KEY_MESSAGE
         * W = any other message type
         */
        fun encodeLibsignal(type: SignalMessageType, ciphertext: ByteArray): String {
            // Every type other than PRE_KEY_MESSAGE is written as W, so decoding gives back
            // WHISPER_MESSAGE for all of them.
            val typeChar = if (type == SignalMessageType.PRE_KEY_MESSAGE) "P" else "W"
            return "$LS_PREFIX$typeChar:${ciphertext.toBase64()}"
        }

        /** Decode libsignal wire format back to type + raw ciphertext. */
        fun decodeLibsignal(body: String): Pair<SignalMessageType, ByteArray>? {
            if (!isLibsignal(body)) return null
            return try {
                val rest = body.removePrefix(LS_PREFIX)
                // Without a ':' both substringBefore and substringAfter return the whole
                // remainder, so that text is used as the type letter and also as the Base64 data.
                val typeChar = rest.substringBefore(':')
                val b64 = rest.substringAfter(':')
                // Any letter other than "P", including an empty one, is read as WHISPER_MESSAGE.
                val type = when (typeChar) {
                    "P" -> SignalMessageType.PRE_KEY_MESSAGE
                    else -> SignalMessageType.WHISPER_MESSAGE
                }
                type to b64.fromBase64()
            } catch (_: Exception) {
                null
            }
        }

        // Standard Base64 with '=' padding
        private fun ByteArray.toBase64(): String {
            val sb = StringBuilder()
            // Each 3 input bytes become 4 characters. For example, bytes 0x4D 0x61 give indices
            // 19, 22 and 4, which encode as "TWE=", with one '=' filling the missing third byte.
            for (i in indices step 3) {
                val b0 = this[i].toInt() and 0xFF
                val b1 = if (i + 1 < size) this[i + 1].toInt() and 0xFF else 0
                val b2 = if (i + 2 < size) this[i + 2].toInt() and 0xFF else 0
                sb.append(BASE64_CHARS[(b0 shr 2) and 0x3F])
                sb.append(BASE64_CHARS[((b0 shl 4) or (b1 shr 4)) and 0x3F])
                sb.append(if (i + 1 < size) BASE64_CHARS[((b1 shl 2) or (b2 shr 6)) and 0x3F] else '=')
                sb.append(if (i + 2 < size) BASE64_CHARS[b2 and 0x3F] else '=')
            }
            return sb.toString()
        }

        // Padding characters are dropped before decoding
        private fun String.fromBase64(): ByteArray {
            // Removing every '=' means a trailing group of 2 or 3 characters marks the end of the
            // data.
            val clean = filter { it != '=' }
            val bytes = mutableListOf<Byte>()
            for (i in clean.indices step 4) {
                val c0 = BASE64_CHARS.indexOf(clean[i])
                val c1 = if (i + 1 < clean.length) BASE64_CHARS.indexOf(clean[i + 1]) else 0
                val c2 = if (i + 2 < clean.length) BASE64_CHARS.indexOf(clean[i + 2]) else 0
                val c3 = if (i + 3 < clean.length) BASE64_CHARS.indexOf(clean[i + 3]) else 0
                // A full group of 4 characters gives 3 bytes, a group of 3 gives 2, and a group of
                // 2 gives 1. For example, "TWE" gives (19 shl 2) or (22 shr 4) = 77 and then (6
                // shl 4) or (4 shr 2) = 97.
                bytes.add(((c0 shl 2) or (c1 shr 4)).toByte())
                if (i + 2 < clean.length) {
                    bytes.add((((c1 and 0xF) shl 4) or (c2 shr 2)).toByte())
                }
                if (i + 3 < clean.length) {
                    bytes.add((((c2 and 3) shl 6) or c3).toByte())
                }
            }
            return bytes.toByteArray()
        }

        /**
         * decodeToString replaces invalid UTF-8 sequences with replacement characters rather than
         * throwing.
         */
        private fun String.fromBase64String(): String = fromBase64().decodeToString()
    }

    /** Decoded envelope containing the message and optional X3DH material. */
    data class DecodedEnvelope(
        val message: SignalMessage,
        val senderIdentityKey: ByteArray?,
        val ephemeralKey: ByteArray?,
        val usedOneTimePreKeyId: Int? = null
    )
}
