/*
 * Renders one DailyStat per lazy-list index as a padded column with its date heading and then one
 * HourRow per hour entry. The four-argument invoke casts body to a function that also takes a
 * Composer and an Int, then passes its arguments through, so a caller holding only ItemContent
 * reaches the composable invoke.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming")
class SectionListItem(
    val items: List<DailyStat>,
    val theme: AppPalette
) : ItemContent {
    // The composable body below, reached through its compiled form (scope, index, Composer, changed).
    private val body: @Composable (LazyItemScope, Int) -> Unit = { scope, index -> invoke(scope, index) }

    /**
     * Any argument of the wrong type throws ClassCastException here, and Unit is returned because
     * the override's result type is Any?.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        (body as (LazyItemScope, Int, Composer, Int) -> Unit)(p1 as LazyItemScope, p2 as Int, p3 as Composer, p4 as Int)
        return Unit
    }

    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int
    ){
        // Index must lie within items, or this throws IndexOutOfBoundsException.
        val section = items[index]
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(section.date, color = theme.tokens.textColor, style = MaterialTheme.typography.titleSmall)
            // Rows follow list order, and empty hours shows just the date.
            section.hours.forEach { item ->
                HourRow(item)
            }
        }
    }
}
