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

    /** Logs a warning under [tag]; nothing is thrown. */
    @JvmStatic
    fun warn(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }

    /** Throws NoSuchElementException under the names the iterators call it by. */
    @JvmStatic
    fun noSuchElement(): Nothing = throw NoSuchElementException()

    @JvmStatic
    fun failNoSuchElement(): Nothing = throw NoSuchElementException()

    @JvmStatic
    fun throwNoSuchElement(): Nothing = throw NoSuchElementException()

    /** Throws IllegalStateException with the given message, under the names other callers use. */
    @JvmStatic
    fun failIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun reportState(message: String): Nothing = throw IllegalStateException(message)

    /** Throws IllegalArgumentException with the given message, under the names other callers use. */
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun raiseIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun requireFailed(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun reportInvalid(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun reportError(message: String): Nothing = throw IllegalArgumentException(message)

    /** Throws IndexOutOfBoundsException with the given message. */
    @JvmStatic
    fun indexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)

    /** Throws AssertionError with the given cause: an IOException from appending to a StringBuilder, which cannot happen. */
    @JvmStatic
    fun assertionError(cause: Throwable): Nothing = throw AssertionError(cause)
}
