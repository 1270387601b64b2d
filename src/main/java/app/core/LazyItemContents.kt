package app.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

/** Cell of the grid of [list] (LambdaDispatcher kind 5): the element's text. */
fun GridItemContent(list: List<Any?>, text: String): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    Text(list[index].toString())
}

/** Row of the [ItemCatalog] list (LambdaDispatcher kind 17): the item's text. */
fun CatalogItemContent(
    items: List<Any?>,
    selection: SnapshotStateList<*>,
    state: MutableState<*>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    Text(items[index].toString())
}

/** Header above the value rows (LambdaDispatcher kind 23). */
fun HeaderContent(model: ScreenModel, state: MutableState<*>, op: Int): @Composable LazyItemScope.() -> Unit = {
    Text(model.title)
}

/** Row of one value (LambdaDispatcher kind 23): the value's text. */
fun ValueRowContent(values: List<Any?>): @Composable LazyItemScope.(Int) -> Unit = { index ->
    Text(values[index].toString())
}

/** How the rows of ComposeLambda2 kind 8 are drawn; nothing builds one yet. */
interface ItemStyle

/** Row of the list of ComposeLambda2 kind 8: the row's text. */
fun MessageRowContent(
    rows: List<*>,
    label: String,
    onRowAction: (Any?) -> Any?,
    keys: List<*>,
    style: ItemStyle,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    Text(rows[index].toString())
}
