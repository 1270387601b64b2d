@file:JvmName("ResultBridge")

package app.core

// Java can't call kotlin.Result's box-impl, unbox-impl or exceptionOrNull-impl. A Result in a
// signature is passed raw (the value itself, or a Result.Failure), so these hand Java the same
// operations under plain names.

/** Result.box-impl: wraps a raw result (a value or a Result.Failure) as a kotlin.Result object. */
@JvmName("boxResult")
fun boxResult(raw: Result<Any?>): Any = raw

/** Result.unbox-impl: the raw result held by a kotlin.Result object. */
@Suppress("UNCHECKED_CAST")
@JvmName("unboxResult")
fun unboxResult(boxed: Any): Result<Any?> = boxed as Result<Any?>

/** Result.exceptionOrNull-impl: the exception of a raw failed result, else null. */
@JvmName("exceptionOrNull")
fun exceptionOrNull(raw: Result<Any?>): Throwable? = raw.exceptionOrNull()
