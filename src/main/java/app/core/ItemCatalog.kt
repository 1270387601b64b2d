package app.core

/** The items the catalog list shows, in display order. */
object ItemCatalog {
    val items: List<String> = emptyList()
}
