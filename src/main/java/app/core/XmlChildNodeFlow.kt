/*
 * Yields each child of the wrapped DOM node in document order, wrapping Element children as
 * ElementNode and all other nodes as Adapter; a null item throws.
 */
package app.core

import org.w3c.dom.Element

internal class XmlChildNodeFlow(
    private val element: ElementNode
) {
    suspend fun SequenceScope<Adapter>.invoke() {
        val nodeList = element.node.childNodes
        for (index in 0 until nodeList.length) {
            val child = nodeList.item(index)
            val next = when (child) {
                is Element -> ElementNode(child)
                null -> throw NullPointerException()
                else -> Adapter(child, 29)
            }
            yield(next)
        }
    }
}
