/*
 * Adds one lazy-list item per filter preset, each a rounded tile that draws the same placeholder
 * bitmap through that preset's colour matrix, with the preset name below. Selection comes from
 * comparing each item's index with selectedIndex. A selected tile gets a 2 dp border in the
 * primary colour and a primary-coloured label. Taps report the index back through onClick, so the
 * caller owns the selected state.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Renders one media thumbnail in the carousel for each entry of [items].
 *
 * @param items The thumbnail data.
 * @param selectedIndex Index of the currently selected thumbnail.
 * @param onClick Called with the index when the user taps a thumbnail.
 * @param theme Palette supplying the highlight and outline colours.
 * @param placeholder Bitmap drawn inside every thumbnail.
 */
internal fun LazyListScope.MediaThumbnailItem(
    items: List<FilterPreset>,
    selectedIndex: Int,
    onClick: (Int) -> Unit,
    theme: AppPalette,
    placeholder: ImageBitmap
) {
    itemsIndexed(items) { index, item ->
        val selected: Boolean = index == selectedIndex
        // The pointerInput block is keyed on the preset, so the tap detector restarts when the
        // item at this position changes. The padding comes after the clip and tap handler, so the
        // 4 dp padding lies inside the tappable area.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.clip(RoundedCornerShape(12.dp)).pointerInput(item) { detectTapGestures(onTap = { onClick(index) }) }.padding(4.dp)
        ) {
            // The 58 dp tile has a constant background colour behind the image. Its border is 2 dp
            // wide when selected and 1 dp otherwise.
            Box(
                modifier = Modifier.size(58.dp).clip(RoundedCornerShape(12.dp)).background(Color(4280689195L)).border(
                    width = (if (selected) 2 else 1).dp,
                    color = (if (selected) theme.colors.primary else theme.colors.outline),
                    shape = RoundedCornerShape(12.dp)
                ),
                contentAlignment = Alignment.Center
            ) {
                // A preset without a matrix gets no colour filter, so the placeholder shows
                // unchanged; otherwise its array becomes a ColorMatrix filter.
                Image(
                    bitmap = placeholder,
                    contentDescription = item.name,
                    modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop,
                    colorFilter = item.matrix?.let { cm ->
                        ColorFilter.colorMatrix(ColorMatrix(cm))
                    }
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = item.name,
                fontSize = 11.sp,
                color = (if (selected) theme.colors.primary else Color.White.copy(alpha = 0.85F))
            )
        }
    }
}
