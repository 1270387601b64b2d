package app.core

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.core.generated.resources.Res
import org.jetbrains.compose.resources.stringResource

/** The update notice's icon: a download, in the accent colour. */
@Composable
fun UpdateIcon(palette: AppPalette): Any =
    Icon(AppIcons.Download, stringResource(Res.string.about_update_available), tint = palette.accent)
