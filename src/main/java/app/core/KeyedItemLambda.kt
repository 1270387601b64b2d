package app.core

/** Key of the row at an index: [key] applied to the element of [list] there (kind 7). */
class KeyedItemLambda(
    private val key: (Any?) -> Any,
    private val list: List<Any?>,
    private val op: Int,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(list[index])
}
