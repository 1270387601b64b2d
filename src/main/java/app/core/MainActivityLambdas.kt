package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Splash content of the main activity: app mark, app name and tagline. */
internal object MainActivityLambdas {
    @Composable
    fun `content`() {
        // Background and text colors come from LocalSentrixPalette, so they follow whichever theme
        // encloses this call.
        val c = LocalSentrixPalette.current
        val branding = LocalFlavorTheme.current
        val p = c.colors
        Box(
            modifier = Modifier.fillMaxSize().background(p.background),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                FlavorMark(112.dp)
                Spacer(modifier = Modifier.height(20.dp))
                // A blank branding name falls back to "SENTRIX", so the title line is never empty.
                val name = branding.appName.ifBlank { "SENTRIX" }
                Text(text = name, color = p.textPrimary, fontSize = 30.sp, fontWeight = FontWeight.Bold, letterSpacing = 4.sp)
                Spacer(modifier = Modifier.height(6.dp))
                // The tagline is a fixed literal, not from branding or resources, so it changes
                // with neither flavor nor locale.
                Text(
                    text = "Military-Grade Encrypted Communication",
                    color = p.textSecondary,
                    fontSize = 13.sp,
                )
            }
        }
    }

    // Wraps the splash content in the dark app theme.
    @Composable
    fun AnimatedVisibilityScope.themedContent() {
        SentrixTheme(true) {
            content()
        }
    }

    // The splash content as the activity's animated content shows it.
    @JvmStatic
    @Composable
    fun AnimatedVisibilityScope.animatedContent(): Any = themedContent()
}
