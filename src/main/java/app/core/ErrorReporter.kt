package app.core

import java.io.File

/** One telemetry file, [fileName] in [directory]. */
class ErrorReporter(directory: String, fileName: String) {
    @JvmField
    val file = File(directory, fileName)

    /** A second reporter over the same file (the security-event queue over its store). */
    constructor(store: ErrorReporter) : this(store.file.parent ?: "", store.file.name)

    /** The stored text, or null when nothing was written yet. */
    fun read(): String? = if (file.exists()) file.readText() else null

    fun write(text: String) {
        file.parentFile?.mkdirs()
        file.writeText(text)
    }
}
