@file:JvmName("ComposeBridge")

package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit

// Java cannot name the Compose members whose JVM names carry a '-' suffix (Text-Nvy7gAk,
// size-3ABfNKs, Offset.box-impl ...). Each function here hands on to that member under a name Java
// can call; composables keep the library's parameters and defaults, so the changed and default
// flags Java passes mean the same.

@Composable
@JvmName("Text_Nvy7gAk")
fun bridgeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    autoSize: TextAutoSize? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        autoSize = autoSize,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style,
    )
}

@Composable
@JvmName("Icon_ww6aTOc_2")
fun bridgeIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    Icon(imageVector, contentDescription, modifier, tint)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("CircularProgressIndicator_4lLiAd8")
fun bridgeCircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
    gapSize: Dp = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
) {
    CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize)
}

@Composable
@JvmName("itemColors_5tl4gsc")
fun MenuDefaults.bridgeItemColors(
    textColor: Color = Color.Unspecified,
    leadingIconColor: Color = Color.Unspecified,
    trailingIconColor: Color = Color.Unspecified,
    disabledTextColor: Color = Color.Unspecified,
    disabledLeadingIconColor: Color = Color.Unspecified,
    disabledTrailingIconColor: Color = Color.Unspecified,
): MenuItemColors = itemColors(
    textColor,
    leadingIconColor,
    trailingIconColor,
    disabledTextColor,
    disabledLeadingIconColor,
    disabledTrailingIconColor,
)

@JvmName("size_3ABfNKs")
fun bridgeSize(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

@JvmName("height_3ABfNKs")
fun bridgeHeight(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

@JvmName("PaddingValues_YgX7TsA")
fun bridgePaddingValues(horizontal: Dp, vertical: Dp): PaddingValues = PaddingValues(horizontal, vertical)

@JvmName("BorderStroke_cXLIe8U")
fun bridgeBorderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, color)

@JvmName("performHapticFeedback_CdsT49E")
fun bridgePerformHapticFeedback(feedback: HapticFeedback, type: HapticFeedbackType) {
    feedback.performHapticFeedback(type)
}

@JvmName("getVirtualKey_5zf0vsI")
fun bridgeVirtualKey(): HapticFeedbackType = HapticFeedbackType.VirtualKey

@JvmName("getLongPress_5zf0vsI")
fun bridgeLongPress(): HapticFeedbackType = HapticFeedbackType.LongPress

@JvmName("getEllipsis_gIe3tQ8")
fun bridgeEllipsis(): TextOverflow = TextOverflow.Ellipsis

@JvmName("getButton_o7Vup1c")
fun bridgeButtonRole(): Role = Role.Button

@JvmName("setRole_kuIjeqM")
fun bridgeSetRole(receiver: SemanticsPropertyReceiver, role: Role) {
    receiver.role = role
}

@JvmName("getZero_F1C5BW0")
fun bridgeOffsetZero(): Offset = Offset.Zero

@JvmName("getPosition_F1C5BW0")
fun bridgePosition(change: PointerInputChange): Offset = change.position

@JvmName("getTopLeft_F1C5BW0")
fun bridgeTopLeft(rect: Rect): Offset = rect.topLeft

@JvmName("getSize_YbymL2g")
fun bridgeSize(coordinates: LayoutCoordinates): IntSize = coordinates.size

@JvmName("Offset_constructor_impl")
fun bridgeOffset(packedValue: Long): Offset = Offset(packedValue)

@JvmName("Offset_box_impl")
fun bridgeBoxOffset(offset: Offset): Any = offset

@JvmName("Offset_equals_impl0")
fun bridgeOffsetEquals(first: Offset, second: Offset): Boolean = first == second

@JvmName("Offset_toString_impl")
fun bridgeOffsetToString(offset: Offset): String = offset.toString()

@JvmName("Offset_hashCode_impl")
fun bridgeOffsetHashCode(offset: Offset): Int = offset.hashCode()

@JvmName("IntOffset_constructor_impl")
fun bridgeIntOffset(packedValue: Long): IntOffset = IntOffset(packedValue)

@JvmName("IntOffset_box_impl")
fun bridgeBoxIntOffset(offset: IntOffset): Any = offset

@JvmName("Color_equals_impl0")
fun bridgeColorEquals(first: Color, second: Color): Boolean = first == second

@JvmName("Color_toString_impl")
fun bridgeColorToString(color: Color): String = color.toString()

@JvmName("Color_hashCode_impl")
fun bridgeColorHashCode(color: Color): Int = color.hashCode()

@JvmName("Color_unbox_impl")
fun bridgeColorValue(color: Color?): Long = color!!.value.toLong()

@JvmName("Updater_set_impl")
fun <T, V> bridgeUpdaterSet(composer: Composer, value: V, block: T.(V) -> Unit) {
    Updater<T>(composer).set(value, block)
}
