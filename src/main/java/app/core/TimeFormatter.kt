package app.core

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Time labels of the chat UI, from epoch milliseconds, in the device locale. A new formatter is
 * made on each call because SimpleDateFormat is not thread-safe.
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
}
