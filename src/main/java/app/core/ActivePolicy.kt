package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

/** The policy bundle in effect, observed so a newly held bundle recomposes; the defaults while none is held. */
@Composable
fun rememberActivePolicy(): PolicyBundle =
    FlagSourceProvider.state.collectAsState().value ?: PolicyBundle.getDefaults()
