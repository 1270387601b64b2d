package app.core

/**
 * The array factory a combine gets when it needs none: it always gives null, so each round's
 * values are handed on without a copy.
 */
object CombineHelpers : () -> Array<Any?>? {
    override fun invoke(): Array<Any?>? = null
}
