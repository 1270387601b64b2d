package app.core

/** Throws IllegalStateException with the given message. */
object ErrorReporter2 {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** The same throw under the name most Java callers use (they follow it with `throw null` or a dead return). */
    @JvmStatic
    fun report(message: String): Nothing = throw IllegalStateException(message)
}
