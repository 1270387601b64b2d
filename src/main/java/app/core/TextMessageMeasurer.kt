/*
 * Measures a message in two subcomposition slots: "ts" holds the timestamp, and "content" holds
 * the message text with its link preview. Each pass records the widest and tallest placeable in
 * its slot. The layout is as wide as the wider of the two, clamped to the maximum width, and as
 * tall as both heights added together. PlacementBlock receives both placeable lists, showTimestamp
 * and that size, and positions the pieces.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import com.welrotra.domain.model.LinkPreview
import com.welrotra.domain.model.MessageContent

class TextMessageMeasurer(
    private val timestampContent: @Composable () -> Unit,
    private val messageText: MessageContent.Text,
    private val onLinkClick: () -> Unit,
    private val annotations: Map<String, LinkPreview>,
    private val onAction: (Any?) -> Unit,
    private val isMine: Boolean,
    private val isSelected: Boolean,
    private val colorValue: Long,
    private val style: MessageStyle,
    private val onLongPress: (Any?) -> Unit,
    private val linkPreview: LinkPreview?,
    private val expandedState: MutableState<*>,
    private val visibleState: MutableState<*>,
    private val showTimestamp: Boolean
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {

    override fun invoke(subcomposeMeasureScope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        // The timestamp is measured without constraints, the message content under the incoming ones.
        val timestampMeasurables = subcomposeMeasureScope.subcompose("ts") { timestampContent() }
        val timestampPlaceables = ArrayList<Placeable>(timestampMeasurables.size)
        var maxWidth = 0
        var maxHeight = 0
        for (measurable in timestampMeasurables) {
            val placementable = measurable.measure(Constraints())
            timestampPlaceables.add(placementable)
            maxWidth = maxOf(maxWidth, placementable.width)
            maxHeight = maxOf(maxHeight, placementable.height)
        }

        // A new FloatValue is created on every measure pass and handed to the content composition.
        val floatValueObj = FloatValue()
        val placementables = subcomposeMeasureScope.subcompose("content") {
            messageLinkPreview(messageText, onLinkClick, annotations, onAction, isMine, isSelected, colorValue, style, onLongPress, linkPreview, floatValueObj, expandedState, visibleState)
        }

        val contentPlaceables = ArrayList<Placeable>(placementables.size)
        var contentWidth = 0
        var contentHeight = 0
        for (measurable in placementables) {
            val placementable = measurable.measure(constraints)
            contentPlaceables.add(placementable)
            contentWidth = maxOf(contentWidth, placementable.width)
            contentHeight = maxOf(contentHeight, placementable.height)
        }

        subcomposeMeasureScope.density
        // For example, content 180 wide with a timestamp 60 wide and a maximum of 200 gives 180. A
        // timestamp 250 wide would be clamped to 200.
        val width = maxOf(contentWidth, maxWidth).coerceIn(0, constraints.maxWidth)
        // Heights are added: content 40 and timestamp 14 give 54. This sum is not clamped to
        // constraints.maxHeight.
        val height = contentHeight + maxHeight

        return subcomposeMeasureScope.layout(
            width,
            height,
            placementBlock = PlacementBlock(contentPlaceables, timestampPlaceables, showTimestamp, width, height)
        )
    }
}
