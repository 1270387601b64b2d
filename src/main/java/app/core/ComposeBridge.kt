@file:JvmName("ComposeBridge")

package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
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
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.AssistChip
import androidx.compose.material3.ChipColors
import androidx.compose.material3.ChipElevation
import androidx.compose.material3.ElevatedAssistChip
import androidx.compose.foundation.BasicTooltipBox
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.DismissibleDrawerSheet
import androidx.compose.material3.DrawerState
import androidx.compose.material3.InputChip
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.SearchBarColors
import androidx.compose.material3.SearchBarScrollBehavior
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.TopSearchBar
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.state.ToggleableState
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.NavigationRailItemColors
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.ui.window.PopupPositionProvider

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

@JvmName("width_3ABfNKs")
fun bridgeWidth(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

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

@JvmName("getPolite_0phEisY")
fun bridgePoliteLiveRegion(): LiveRegionMode = LiveRegionMode.Polite

@JvmName("setLiveRegion_hR3wRGc")
fun bridgeSetLiveRegion(receiver: SemanticsPropertyReceiver, mode: LiveRegionMode) {
    receiver.liveRegion = mode
}

@JvmName("getImage_o7Vup1c")
fun bridgeImageRole(): Role = Role.Image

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

@JvmName("Color_box_impl")
fun bridgeBoxColor(value: Long): Any = Color(value.toULong())

@JvmName("Dp_box_impl")
fun bridgeBoxDp(value: Float): Any = Dp(value)

// Default of LocalRippleConfiguration (its factory is private in material3; Java can't pass the defaults).
fun defaultRippleConfiguration(): Any = androidx.compose.material3.RippleConfiguration()

@JvmName("Updater_set_impl")
fun <T, V> bridgeUpdaterSet(composer: Composer, value: V, block: T.(V) -> Unit) {
    Updater<T>(composer).set(value, block)
}

// Restart lambdas of library composables (the body R8 left as AlertDialogKt.a, CardKt.f ...):
// each replays the public composable with the captured arguments. The captured changed and default
// flags are taken for the caller's signature; the arguments are already resolved, so they are passed
// as they are. They return Unit as an Object, as the lambdas did.

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("BasicAlertDialog_lambda")
fun bridgeBasicAlertDialogLambda(
    onDismissRequest: () -> Unit,
    modifier: Modifier,
    properties: androidx.compose.ui.window.DialogProperties,
    content: @Composable () -> Unit,
    changed: Int,
    default: Int,
): Any {
    androidx.compose.material3.BasicAlertDialog(onDismissRequest, modifier, properties, content)
    return Unit
}

@Suppress("DEPRECATION")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("AlertDialog_lambda")
fun bridgeAlertDialogLambda(
    onDismissRequest: () -> Unit,
    modifier: Modifier,
    properties: androidx.compose.ui.window.DialogProperties,
    content: @Composable () -> Unit,
    changed: Int,
    default: Int,
): Any {
    androidx.compose.material3.AlertDialog(onDismissRequest, modifier, properties, content)
    return Unit
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("ElevatedCard_lambda")
fun bridgeElevatedCardLambda(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    colors: CardColors,
    elevation: CardElevation,
    interactionSource: MutableInteractionSource?,
    content: @Composable ColumnScope.() -> Unit,
    changed: Int,
    default: Int,
): Any {
    ElevatedCard(onClick, modifier, enabled, shape, colors, elevation, interactionSource, content)
    return Unit
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("TriStateCheckbox_lambda")
fun bridgeTriStateCheckboxLambda(
    state: ToggleableState,
    onClick: (() -> Unit)?,
    checkmarkStroke: Stroke,
    outlineStroke: Stroke,
    modifier: Modifier,
    enabled: Boolean,
    colors: CheckboxColors,
    interactionSource: MutableInteractionSource?,
    changed: Int,
    default: Int,
): Any {
    TriStateCheckbox(state, onClick, checkmarkStroke, outlineStroke, modifier, enabled, colors, interactionSource)
    return Unit
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("DatePicker_lambda")
fun bridgeDatePickerLambda(
    state: DatePickerState,
    modifier: Modifier,
    dateFormatter: DatePickerFormatter,
    colors: DatePickerColors,
    title: (@Composable () -> Unit)?,
    headline: (@Composable () -> Unit)?,
    showModeToggle: Boolean,
    focusRequester: FocusRequester?,
    changed: Int,
    default: Int,
): Any {
    DatePicker(state, modifier, dateFormatter, colors, title, headline, showModeToggle, focusRequester)
    return Unit
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("DateRangePicker_lambda")
fun bridgeDateRangePickerLambda(
    state: DateRangePickerState,
    modifier: Modifier,
    dateFormatter: DatePickerFormatter,
    colors: DatePickerColors,
    title: (@Composable () -> Unit)?,
    headline: (@Composable () -> Unit)?,
    showModeToggle: Boolean,
    focusRequester: FocusRequester?,
    changed: Int,
    default: Int,
): Any {
    DateRangePicker(state, modifier, dateFormatter, colors, title, headline, showModeToggle, focusRequester)
    return Unit
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("OutlinedIconButton_lambda")
fun bridgeOutlinedIconButtonLambda(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    colors: IconButtonColors,
    border: BorderStroke?,
    interactionSource: MutableInteractionSource?,
    content: @Composable () -> Unit,
    changed: Int,
    default: Int,
): Any {
    OutlinedIconButton(onClick, modifier, enabled, shape, colors, border, interactionSource, content)
    return Unit
}

// The library's hidden LazyColumn/LazyRow without userScrollEnabled handed on with true.
@Composable
@JvmName("LazyColumn_lambda")
fun bridgeLazyColumnLambda(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal,
    flingBehavior: FlingBehavior,
    content: LazyListScope.() -> Unit,
    changed: Int,
    default: Int,
): Any {
    LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, true, content = content)
    return Unit
}

@Composable
@JvmName("LazyRow_lambda")
fun bridgeLazyRowLambda(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    flingBehavior: FlingBehavior,
    content: LazyListScope.() -> Unit,
    changed: Int,
    default: Int,
): Any {
    LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, true, content = content)
    return Unit
}

@JvmName("LazyColumn_lambda")
fun bridgeLazyColumnOverscrollLambda(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect?,
    content: LazyListScope.() -> Unit,
    changed: Int,
    default: Int,
    composer: Composer,
    force: Int,
): Any = replay(composer, force) {
    LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content)
}

@JvmName("LazyRow_lambda")
fun bridgeLazyRowOverscrollLambda(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect?,
    content: LazyListScope.() -> Unit,
    changed: Int,
    default: Int,
    composer: Composer,
    force: Int,
): Any = replay(composer, force) {
    LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content)
}

@OptIn(ExperimentalMaterial3Api::class)
@JvmName("NavigationRailItem_lambda")
fun bridgeNavigationRailItemLambda(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    label: (@Composable () -> Unit)?,
    alwaysShowLabel: Boolean,
    colors: NavigationRailItemColors,
    interactionSource: MutableInteractionSource?,
    changed: Int,
    default: Int,
    composer: Composer,
    force: Int,
): Any = replay(composer, force) {
    NavigationRailItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors, interactionSource)
}

@OptIn(ExperimentalMaterial3Api::class)
@JvmName("TooltipBox_lambda")
fun bridgeTooltipBoxLambda(
    positionProvider: PopupPositionProvider,
    tooltip: @Composable TooltipScope.() -> Unit,
    state: TooltipState,
    modifier: Modifier,
    onDismissRequest: () -> Unit,
    focusable: Boolean,
    enableUserInput: Boolean,
    hasAction: Boolean,
    content: @Composable () -> Unit,
    changed: Int,
    default: Int,
    composer: Composer,
    force: Int,
): Any = replay(composer, force) {
    TooltipBox(positionProvider, tooltip, state, modifier, onDismissRequest, focusable, enableUserInput, hasAction, content)
}

@OptIn(ExperimentalMaterial3Api::class)
@JvmName("AssistChip_lambda")
fun bridgeAssistChipLambda(
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    shape: Shape,
    colors: ChipColors,
    elevation: ChipElevation?,
    border: BorderStroke?,
    interactionSource: MutableInteractionSource?,
    changed: Int,
    changed1: Int,
    default: Int,
    composer: Composer,
    force: Int,
): Any = replay(composer, force) {
    AssistChip(onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource)
}

@OptIn(ExperimentalMaterial3Api::class)
@JvmName("ElevatedAssistChip_lambda")
fun bridgeElevatedAssistChipLambda(
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    shape: Shape,
    colors: ChipColors,
    elevation: ChipElevation?,
    border: BorderStroke?,
    interactionSource: MutableInteractionSource?,
    changed: Int,
    changed1: Int,
    default: Int,
    composer: Composer,
    force: Int,
): Any = replay(composer, force) {
    ElevatedAssistChip(onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource)
}

// BasicTooltipBox and the Android one it hands on to (BasicTooltipBoxAndroid) take the same arguments.
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
@JvmName("BasicTooltipBox_lambda")
fun bridgeFoundationBasicTooltipBoxLambda(
    positionProvider: PopupPositionProvider,
    tooltip: @Composable () -> Unit,
    state: BasicTooltipState,
    modifier: Modifier,
    focusable: Boolean,
    enableUserInput: Boolean,
    content: @Composable () -> Unit,
    changed: Int,
    default: Int,
): Any {
    BasicTooltipBox(positionProvider, tooltip, state, modifier, focusable, enableUserInput, content)
    return Unit
}

@OptIn(ExperimentalMaterial3Api::class)
@JvmName("InputChip_lambda")
fun bridgeInputChipLambda(
    selected: Boolean,
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    leadingIcon: (@Composable () -> Unit)?,
    avatar: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    shape: Shape,
    colors: SelectableChipColors,
    elevation: SelectableChipElevation?,
    border: BorderStroke?,
    interactionSource: MutableInteractionSource?,
    changed: Int,
    changed1: Int,
    default: Int,
    composer: Composer,
    force: Int,
): Any = replay(composer, force) {
    InputChip(selected, onClick, label, modifier, enabled, leadingIcon, avatar, trailingIcon, shape, colors, elevation, border, interactionSource)
}

// The library's hidden CircularProgressIndicator(progress: Float, ...) hands on to the lambda form.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("CircularProgressIndicator_lambda")
fun bridgeCircularProgressIndicatorLambda(
    progress: Float,
    modifier: Modifier,
    color: Color,
    strokeWidth: Dp,
    trackColor: Color,
    strokeCap: StrokeCap,
    changed: Int,
    default: Int,
): Any {
    CircularProgressIndicator(progress = { progress }, modifier = modifier, color = color, strokeWidth = strokeWidth, trackColor = trackColor, strokeCap = strokeCap)
    return Unit
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("ModalDrawerSheet_lambda")
fun bridgeModalDrawerSheetLambda(
    drawerState: DrawerState,
    modifier: Modifier,
    drawerShape: Shape,
    drawerContainerColor: Color,
    drawerContentColor: Color,
    drawerTonalElevation: Dp,
    windowInsets: WindowInsets,
    content: @Composable ColumnScope.() -> Unit,
    changed: Int,
    default: Int,
): Any {
    ModalDrawerSheet(drawerState, modifier, drawerShape, drawerContainerColor, drawerContentColor, drawerTonalElevation, windowInsets, content)
    return Unit
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("DismissibleDrawerSheet_lambda")
fun bridgeDismissibleDrawerSheetLambda(
    drawerState: DrawerState,
    modifier: Modifier,
    drawerShape: Shape,
    drawerContainerColor: Color,
    drawerContentColor: Color,
    drawerTonalElevation: Dp,
    windowInsets: WindowInsets,
    content: @Composable ColumnScope.() -> Unit,
    changed: Int,
    default: Int,
): Any {
    DismissibleDrawerSheet(drawerState, modifier, drawerShape, drawerContainerColor, drawerContentColor, drawerTonalElevation, windowInsets, content)
    return Unit
}


@JvmName("ListItem_lambda")
fun bridgeListItemLambda(
    headlineContent: @Composable () -> Unit,
    modifier: Modifier,
    overlineContent: (@Composable () -> Unit)?,
    supportingContent: (@Composable () -> Unit)?,
    leadingContent: (@Composable () -> Unit)?,
    trailingContent: (@Composable () -> Unit)?,
    colors: ListItemColors,
    tonalElevation: Dp,
    shadowElevation: Dp,
    changed: Int,
    default: Int,
    composer: Composer,
    force: Int,
): Any = replay(composer, force) {
    ListItem(headlineContent, modifier, overlineContent, supportingContent, leadingContent, trailingContent, colors, tonalElevation, shadowElevation)
}

@OptIn(ExperimentalMaterial3Api::class)
@JvmName("TopSearchBar_lambda")
fun bridgeTopSearchBarLambda(
    state: SearchBarState,
    inputField: @Composable () -> Unit,
    modifier: Modifier,
    shape: Shape,
    colors: SearchBarColors,
    tonalElevation: Dp,
    shadowElevation: Dp,
    windowInsets: WindowInsets,
    scrollBehavior: SearchBarScrollBehavior?,
    changed: Int,
    default: Int,
    composer: Composer,
    force: Int,
): Any = replay(composer, force) {
    TopSearchBar(state, inputField, modifier, shape, colors, tonalElevation, shadowElevation, windowInsets, scrollBehavior)
}

// Composables with more than ten parameters take a second changed int, so a @Composable bridge can't
// keep the restart lambda's (..., Composer, int) tail; these bridges run the call as a composable
// body with the Composer and flag the lambda received instead.
@Suppress("UNCHECKED_CAST")
private fun replay(composer: Composer, force: Int, body: @Composable () -> Unit): Any {
    (body as (Composer, Int) -> Unit)(composer, force)
    return Unit
}

@Composable
@JvmName("DropdownMenu_IlH_yew")
fun bridgeDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier,
    offset: DpOffset = DpOffset(Dp(0f), Dp(0f)),
    scrollState: ScrollState = rememberScrollState(),
    properties: PopupProperties = PopupProperties(focusable = true),
    shape: Shape,
    containerColor: Color,
    tonalElevation: Dp,
    shadowElevation: Dp,
    border: BorderStroke?,
    content: @Composable ColumnScope.() -> Unit,
) {
    DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, border, content)
}

// ImageVector.Builder's constructors take Dp, an inline class, so Java can't call them; sizes are
// in dp and name, tint colour and blend mode keep their defaults.
fun imageVectorBuilder(
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    autoMirror: Boolean,
): ImageVector.Builder = ImageVector.Builder(
    defaultWidth = Dp(defaultWidth),
    defaultHeight = Dp(defaultHeight),
    viewportWidth = viewportWidth,
    viewportHeight = viewportHeight,
    autoMirror = autoMirror,
)
