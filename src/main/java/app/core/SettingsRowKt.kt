/*
 * Provides the building blocks of a settings list in Compose: section headers marked with an
 * accent square, thin dividers, card-backed groups and icon rows. SettingsGroup provides
 * LocalInSettingsGroup as true, so each SettingsRow inside it draws a transparent container and
 * the card shows through. LocalIconTileEnabled makes each row's leading icon, in SettingsRow or
 * settingsRowIcon, either an accent tile or a plain tinted icon. SettingsRow also looks up its
 * trimmed title in NameResolver.resolvedNames to choose a test tag.
 */
@file:JvmName("SettingsRowKt")
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import java.util.Locale

// When true, row icons are drawn inside a tinted tile instead of as a plain icon.
public val LocalIconTileEnabled: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }

// Provided as true by SettingsGroup so rows inside a group use a transparent background.
public val LocalInSettingsGroup: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }

/**
 * The default color is read from the palette when the caller passes none; the palette read inside
 * the body is used only for the accent square.
 */
@Composable
public fun SectionKicker(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = ThemeLocals.palette.current.tokens.textMuted
) {
    val p: AppPalette = ThemeLocals.palette.current
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(6.dp).background(p.tokens.accent))
        Spacer(Modifier.width(8.dp))
        // Locale.ROOT keeps the uppercasing the same on every device, so a Turkish locale does not
        // turn "i" into a dotted capital.
        Text(text.uppercase(Locale.ROOT), color = color, style = AppTextStyles.kicker)
    }
}

@Composable
public fun SettingsDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier, thickness = 0.5.dp)
}

/**
 * Content runs inside the provider, so every SettingsRow composed in it sees LocalInSettingsGroup
 * as true.
 */
@Composable
public fun SettingsGroup(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    CompositionLocalProvider(LocalInSettingsGroup provides true) {
        // Padding comes before sentrixCard, so the 12dp/6dp margin stays outside the card.
        Column(
            modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 6.dp)
                .sentrixCard(Dimens.cardRadius, elevation = 0.dp)
        ) {
            content()
        }
    }
}

/**
 * minHeight is a count of dp, so the default of 56 gives a row at least 56.dp tall.
 */
@Composable
public fun SettingsRow(
    title: String,
    icon: ImageVector,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    trailing: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    minHeight: Int = 56
) {
    val p: AppPalette = ThemeLocals.palette.current
    // Rows with a known headline get a stable test tag.
    val tagKey = NameResolver.resolvedNames.value[title.trim()]
    val tag = if (tagKey != null) "settings_row_$tagKey" else null
    // The tag goes before the caller's modifier and the minimum height after it. For example, if "
    // Wi-Fi " trims to a key the map maps to "wifi", the tag is "settings_row_wifi"; a title with
    // no entry gets no tag.
    val sizedModifier = (if (tag != null) Modifier.testTag(tag).then(modifier) else modifier)
        .defaultMinSize(minHeight = minHeight.dp)
    // Only a row with onClick gets click handling, so a row without one is not clickable.
    val rowModifier = if (onClick != null) sizedModifier.clickable(onClick = onClick) else sizedModifier
    val colors = ListItemDefaults.colors(
        containerColor = if (LocalInSettingsGroup.current) Color.Transparent else p.tokens.rowBackground
    )
    // A null subtitle gives a null supportingContent, so the row has only a headline.
    ListItem(
        headlineContent = { Text(title) },
        modifier = rowModifier,
        supportingContent = subtitle?.let { { Text(it) } },
        leadingContent = {
            if (LocalIconTileEnabled.current) {
                SettingsIconTile(icon, p.tokens.accent)
            } else {
                Icon(icon, contentDescription = null, tint = p.tokens.iconTint)
            }
        },
        trailingContent = trailing,
        colors = colors
    )
}

/**
 * A row's leading icon as SettingsRow draws it, for the Java leading lambda (ImageVectorContent's
 * settings kind): the accent tile where icon tiles are on, else the tinted decorative icon.
 */
@Composable
fun settingsRowIcon(icon: ImageVector, p: AppPalette): Any = if (LocalIconTileEnabled.current) {
    SettingsIconTile(icon, p.tokens.accent)
} else {
    Icon(icon, contentDescription = null, tint = p.tokens.iconTint)
}

@Composable
public fun SettingsSectionHeader(
    title: String,
    modifier: Modifier = Modifier,
    topPadding: Int = 16
) {
    // With 0 or less no spacer is added; the default of 16 puts a 16dp gap above the kicker.
    if (topPadding > 0) {
        Spacer(Modifier.height(topPadding.dp))
    }
    // The 16dp horizontal and 8dp vertical padding is chained after the caller's modifier, so it
    // is added inside whatever that modifier already sets.
    SectionKicker(title, modifier.padding(horizontal = 16.dp, vertical = 8.dp))
}
