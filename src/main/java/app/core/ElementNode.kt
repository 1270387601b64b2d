package app.core

import org.w3c.dom.Element

/**
 * A DOM element among the child nodes that XmlChildNodeFlow yields; the other nodes stay plain
 * Adapters (kind 29) around their node.
 */
internal class ElementNode(val node: Element) : Adapter(node, 29)
