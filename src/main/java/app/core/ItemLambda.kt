package app.core

/**
 * The index lambda a lazy list's items(count, key, contentType, ...) takes over [list]: with [fn],
 * fn of the element at the index (a key or content type); without it, null (no content type).
 * kind only tells the call sites apart.
 */
class ItemLambda<R>(private val fn: ((Any?) -> R)?, private val list: List<*>, private val kind: Byte) : (Int) -> R {
    constructor(list: List<*>, kind: Byte) : this(null, list, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): R {
        val item = list[index]
        return if (fn != null) fn.invoke(item) else null as R
    }
}
