package app.core

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Time labels of the chat UI, from epoch milliseconds, in the device locale. A new formatter is
 * made on each call because SimpleDateFormat is not thread-safe.
 *
 * PasswordHasher also calls two Argon2 steps under this name: [absorb] and [hashToLength].
 */
object TimeFormatter {
    /** Date and time, e.g. "3 Mar 2025, 14:05". */
    @JvmStatic
    fun format(millis: Long): String =
        SimpleDateFormat("d MMM yyyy, HH:mm", Locale.getDefault()).format(Date(millis))

    /** Time of day, e.g. "14:05". */
    @JvmStatic
    fun formatTime(millis: Long): String =
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(millis))

    /** The day, e.g. "3 Mar". */
    @JvmStatic
    fun formatDay(millis: Long): String =
        SimpleDateFormat("d MMM", Locale.getDefault()).format(Date(millis))

    /** The time for a message sent today, otherwise the day, e.g. "3 Mar". */
    @JvmStatic
    fun formatConversationTime(millis: Long): String {
        val then = Calendar.getInstance().apply { timeInMillis = millis }
        val now = Calendar.getInstance()
        val sameDay = then.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
        return if (sameDay) formatTime(millis) else SimpleDateFormat("d MMM", Locale.getDefault()).format(Date(millis))
    }

    /** Same label as [formatConversationTime]. */
    @JvmStatic
    fun formatTimestamp(millis: Long): String = formatConversationTime(millis)

    /**
     * The last path segment of [name] with every character other than letters, digits, '.', '_'
     * and '-' replaced by '_', for a file written into the share cache; "file" when nothing is left.
     */
    @JvmStatic
    fun safeFileName(name: String): String {
        val cleaned = name.substringAfterLast('/').substringAfterLast('\\')
            .map { if (it.isLetterOrDigit() || it == '.' || it == '_' || it == '-') it else '_' }
            .joinToString("").trimStart('.')
        return cleaned.ifEmpty { "file" }
    }

    /**
     * Feeds [bytes] to [digest] as Argon2 does for H0: its length as a little-endian int (0 for
     * null), written through [buffer], then the bytes themselves.
     */
    @JvmStatic
    fun absorb(buffer: ByteArray, digest: HashDigest, bytes: ByteArray?) {
        Delay.writeInt(buffer, bytes?.size ?: 0, 0)
        digest.update(buffer, 0, 4)
        if (bytes != null) digest.update(bytes, 0, bytes.size)
    }

    /**
     * Argon2's variable-length hash H' of [input] into the first [length] bytes of [out]:
     * BLAKE2b of the length and the input when [length] is at most 64; otherwise a chain of
     * 64-byte BLAKE2b digests, 32 bytes taken from each, the last one sized to what is left.
     */
    @JvmStatic
    fun hashToLength(length: Int, input: ByteArray, out: ByteArray) {
        val lengthBytes = ByteArray(4)
        Delay.writeInt(lengthBytes, length, 0)
        if (length <= 64) {
            val digest = HashDigest(length * 8)
            digest.update(lengthBytes, 0, 4)
            digest.update(input, 0, input.size)
            digest.finish(0, out)
            return
        }
        var digest = HashDigest(512)
        val chunk = ByteArray(64)
        digest.update(lengthBytes, 0, 4)
        digest.update(input, 0, input.size)
        digest.finish(0, chunk)
        System.arraycopy(chunk, 0, out, 0, 32)
        var position = 32
        val steps = (length + 31) / 32 - 2
        for (i in 2..steps) {
            digest.update(chunk, 0, 64)
            digest.finish(0, chunk)
            System.arraycopy(chunk, 0, out, position, 32)
            position += 32
        }
        digest = HashDigest((length - 32 * steps) * 8)
        digest.update(chunk, 0, 64)
        val last = ByteArray(length - 32 * steps)
        digest.finish(0, last)
        System.arraycopy(last, 0, out, position, last.size)
    }
}
