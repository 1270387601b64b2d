/*
 * A suspending task that fetches the string for groupMsgWaiting through getString in the compose
 * resources library and returns it, suspending if that lookup suspends.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StartupCoroutine : ArityLambda, (Any?) -> Any? {
    constructor(i: Int, continuation: Continuation<*>?) : super(i, continuation)
    override fun create(continuation: Continuation<*>): Continuation<Unit> = StartupCoroutine(1, continuation) as Continuation<Unit>
    /**
     * invoke builds a fresh instance for each call and runs its first step with a successful Unit,
     * so every call starts from the beginning.
     */
    override fun invoke(o: Any?): Any? = (create(o as Continuation<*>) as StartupCoroutine).invokeSuspend(Result.success(Unit))
    var started = false

    override fun invokeSuspend(o: Result<Any?>): Any? {
        when {
            started -> {
                if (!started) {
                    error("call to 'resume' before 'invoke' with coroutine")
                } else {
                    o.getOrThrow()
                    return o.getOrThrow()
                }
            }
            else -> {
                o.getOrThrow()
                val res = StringResources.groupMsgWaiting.value
                // started is set before getString runs. A resume after suspension therefore takes
                // the other branch, which rethrows a failed result or returns the string.
                started = true
                val tmp1 = LibraryLambdas.invokeStatic("org.jetbrains.compose.resources.StringResourcesKt", "getString", res, this)
                if(tmp1 == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }

                return tmp1
            }
        }
    }
}
