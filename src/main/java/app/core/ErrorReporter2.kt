package app.core

/** Throws IllegalStateException with the given message. */
object ErrorReporter2 {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** The same throw under the name most Java callers use (they follow it with `throw null` or a dead return). */
    @JvmStatic
    fun report(message: String): Nothing = throw IllegalStateException(message)

    /** Throws IllegalArgumentException with the given message (androidx.security's MasterKey checks). */
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** Throws IllegalArgumentException with the message followed by value. */
    @JvmStatic
    fun throwIllegalArgumentAppended(message: String, value: Any?): Nothing = throw IllegalArgumentException(message + value)

    /** Throws NoSuchElementException: the queue or iterator being read is empty. */
    @JvmStatic
    fun reportEmpty(): Nothing = throw NoSuchElementException()
}
