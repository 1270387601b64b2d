package app.core

/**
 * Whether a call id taken from an intent extra is well formed: 1 to 128 letters, digits, '-' or
 * '_' (UUIDs and "call_..." ids).
 */
fun String.isValidCallId(): Boolean =
    length in 1..128 && all { it.isLetterOrDigit() || it == '-' || it == '_' }
