/*
 * Holds the fixed composable slots of the add-contact screen as lambdas built once, so the same
 * instances go to the top bar and the buttons on every recomposition. Each slot reads its text
 * through stringResource when it is drawn.
 */
package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.QrCodeScanner
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.core.generated.resources.Res
import org.jetbrains.compose.resources.stringResource

/** The fixed composable pieces of the add-contact screen. */
object ComposableIcons {
    /**
     * The title resource comes from SettingsRegistry.getAddContact() rather than straight from
     * Res.
     */
    val topBarTitle: @Composable () -> Unit = { AppBars.AppBarTitle(stringResource(SettingsRegistry.getAddContact())) }

    val backIcon: @Composable () -> Unit = { Icon(AppIcons.back, stringResource(Res.string.common_back)) }

    /**
     * A 20 dp scanner icon, an 8 dp gap, then the semibold label. The icon's description is null,
     * so accessibility reads only the label.
     */
    val scanButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Outlined.QrCodeScanner, null, Modifier.size(20.dp))
        Spacer(Modifier.width(8.dp))
        Text(stringResource(Res.string.scan_qr_code), fontWeight = FontWeight.SemiBold)
    }

    val lookupButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.action_search), fontWeight = FontWeight.SemiBold)
    }

    /**
     * Save label for the outlined button; filledActionContent below gives the message label for
     * the filled one.
     */
    val outlinedActionContent: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.action_save)) }

    val filledActionContent: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.action_message)) }
}
