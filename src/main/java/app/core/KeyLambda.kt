package app.core

/** Key of a grid cell; kind 15 keys each cell by its element. */
class KeyLambda(private val op: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (op) {
        15 -> p1!!
        else -> throw IllegalStateException("KeyLambda kind $op")
    }
}
