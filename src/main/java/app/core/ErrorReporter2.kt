package app.core

/** Throws IllegalStateException with the given message. */
object ErrorReporter2 {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
