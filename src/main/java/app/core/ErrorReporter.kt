package app.core

import java.io.File

/** One telemetry file, [fileName] in [directory]. */
class ErrorReporter(directory: String, fileName: String) {
    @JvmField
    val file = File(directory, fileName)
}
