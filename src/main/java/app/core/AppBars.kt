package app.core

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

/** The top app bar title and colours the screens share. */
object AppBars {
    /** A one-line title in the theme's title style. */
    @JvmStatic
    @Composable
    fun AppBarTitle(text: String, modifier: Modifier = Modifier) {
        Text(
            text = text,
            modifier = modifier,
            color = LocalSentrixPalette.current.ink,
            style = MaterialTheme.typography.titleLarge,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }

    /** Top app bar colours from the palette: the app surface behind, ink for title and icons. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun appToolbarColors(): TopAppBarColors {
        val palette = LocalSentrixPalette.current
        return TopAppBarDefaults.topAppBarColors(
            containerColor = palette.appSurface,
            scrolledContainerColor = palette.appSurface,
            navigationIconContentColor = palette.ink,
            titleContentColor = palette.ink,
            actionIconContentColor = palette.ink2,
        )
    }
}
