/*
 * Emits a letter-grouped contact list into a LazyListScope and can be passed wherever list content
 * is expected: first an optional header, then, for each letter that has entries, a sticky header
 * followed by its contact rows.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class AlphabetIndexContent(
    private val header: (LazyListScope.() -> Unit)?,
    private val itemsByLetter: Map<Char, List<ContactItem>>,
    private val theme: AppPalette,
    private val tag: String,
    private val selectedKeys: Set<String>,
    private val expandedKeys: Set<String>,
    private val onItemClick: (ContactItem) -> Unit,
    private val title: String,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        header?.invoke(lazyListScope)
        // Letter order comes from alphabet, not from the map, so map letters missing from alphabet
        // are skipped.
        for (letter in alphabet) {
            val mappedItems = itemsByLetter[letter]
            if (mappedItems != null) {
                lazyListScope.stickyHeader(key = "letter_$letter") {
                    LetterHeader(letter, theme)
                }
                // Each key joins the letter, the user id and the field name, with an empty name
                // when field is null, so one contact can have a row for each field.
                lazyListScope.items(mappedItems, key = { item -> "${letter}_${item.contact.userId}_${item.field?.name ?: ""}" }) { item ->
                    DirectoryContactRow(item, tag, selectedKeys, expandedKeys, onItemClick, title)
                }
            }
        }
    }
}
