package app.core

/** A [ClipboardHandle] that can also read and write plain text (DispatchTask kinds 22 and 23). */
interface ClipboardAccess {
    /** The clipboard's text, or null when it holds none. */
    fun readText(): String?

    fun writeText(text: String)
}
