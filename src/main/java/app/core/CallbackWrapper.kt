package app.core

/** Runs [callback] whatever argument it is given (the success handler of SwitchLambda kind 2). */
class CallbackWrapper(
    private val callback: () -> Any?,
    val kind: Byte,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        callback()
        return Unit
    }
}
