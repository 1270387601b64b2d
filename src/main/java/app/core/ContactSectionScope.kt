/*
 * Fills a lazy list with one section: a header item, then one item per contact, with the byte
 * variant choosing which header argument, key helper and row content are used.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

internal class ContactSectionScope(
    private val contacts: List<ContactDisplay>,
    private val headerState: SectionHeaderState,
    private val selectedState: MutableState<String?>,
    private val variant: Byte,
) : Function1<LazyListScope, Unit> {

    override fun invoke(item: LazyListScope) {
        // Only variant 0 takes the first branch; every other byte value, including negatives, uses
        // the second.
        when (variant.toInt()) {
            0 -> {
                // The header uses a fixed string key, so it stays one stable item across
                // recompositions.
                item.item(
                    key = "__section_contacts__",
                    content = composableLambdaInstance(-146605628, true, SectionHeader(headerState, 10)),
                )
                val vz = ComposeFactory(11)
                // One row per contact, keyed and typed per index over the same contacts list, with
                // selectedState shared into each row's content.
                item.items(
                    count = contacts.size,
                    key = IndexedListAction(vz, contacts, 0),
                    contentType = ItemLambda(contacts, 2),
                    itemContent = composableLambdaInstance(2039820996, true, SelectedContactContent(contacts, selectedState)),
                )
            }
            else -> {
                item.item(
                    key = "__section_contacts__",
                    content = composableLambdaInstance(2066398143, true, SectionHeader(headerState, 16)),
                )
                val vz = RestorableDispatcher(7)
                item.items(
                    count = contacts.size,
                    key = IndexedListAction(vz, contacts, 4),
                    contentType = ItemLambda(contacts, 15),
                    itemContent = composableLambdaInstance(2039820996, true, ContactListItemContent(contacts, selectedState)),
                )
            }
        }
    }
}
