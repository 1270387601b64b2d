package app.core

/** Key of a list row, chosen by [op]; kind 16 keys each row by its value. */
class ItemKeyFactory(private val op: Byte) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (op.toInt()) {
        16 -> p1!!
        else -> throw IllegalStateException("ItemKeyFactory kind $op")
    }
}
