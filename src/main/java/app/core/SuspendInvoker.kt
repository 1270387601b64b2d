/*
 * Holds a suspend block with its argument and runs it on request, setting resumed first.
 */
package app.core

class SuspendInvoker<T>(
    private val variant: Byte,
    private val block: suspend (T) -> Any?,
    private val scope: T
) {
    private var resumed = false

    suspend fun invokeBlock(): Any? {
        resumed = true
        return block.invoke(scope)
    }
}
