/*
 * Supplies fixed row contents, each an icon or a text drawn inside a RowScope. Every object holds
 * one @JvmStatic extension, so Java callers can invoke it as a static method with the RowScope as
 * first argument; the Any result is whatever Icon or Text returns.
 */
package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

// Small row contents shared by the screens, each written from its name.

object LeadingIconContent {
    @JvmStatic
    @Composable
    fun RowScope.content(): Any = Icon(AppIcons.rowIcon(), contentDescription = null)
}

object TrailingIconContent {
    @JvmStatic
    @Composable
    fun RowScope.content(): Any = Icon(AppIcons.navigationIcon(), contentDescription = null)
}

object HeaderContents {
    @JvmStatic
    @Composable
    fun RowScope.headerContent(): Any = Text(stringResource(Res.string.dialog_section_header), style = MaterialTheme.typography.titleSmall)
}

object CommonDefaults {
    @JvmStatic
    @Composable
    fun RowScope.defaultContent(): Any = Text(stringResource(CommonStrings.continueLabel.value))
}

/**
 * The cast throws ClassCastException during composition if the value is not a StringResource.
 */
object BadgeContents {
    @JvmStatic
    @Composable
    fun RowScope.badgeContent(): Any = Text(stringResource(UiStrings2.orgVerifiedBadge.value as StringResource), style = MaterialTheme.typography.labelSmall)
}
