/*
 * Shows an animated banner at the top of the screen for the active call, with a per-second
 * duration counter once the call is connected. GlobalActiveCallBanner collects the activeCall flow
 * from ServiceLocator.lockCache and passes any non-null call to GlobalActiveCallBannerContent,
 * which owns the timer state and the layout. Clicking anywhere on the row passes the current call
 * to onBannerClick.
 */
@file:JvmName("GlobalActiveCallBannerKt")
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welrotra.domain.model.Call
import com.welrotra.domain.model.CallStatus
import kotlinx.coroutines.flow.flowOf
import org.jetbrains.compose.resources.stringResource

/**
 * Banner shown at the top of the screen while a call is active, unless [hidden] is set.
 */
@Composable
fun GlobalActiveCallBanner(
    hidden: Boolean,
    onBannerClick: (Call) -> Unit,
    modifier: Modifier = Modifier
) {
    // Stable empty flow when no cache is available.
    val activeFlow = remember {
        // The cache is read only on the first composition because remember has no keys, so a cache
        // that appears later is not picked up while this composable stays in composition.
        val activeCallCache = ServiceLocator.lockCache
        if (activeCallCache != null) {
            activeCallCache.activeCall
        } else {
            flowOf<Call?>(null)
        }
    }
    // With an initial value of null, the banner stays hidden until the flow emits a call.
    val activeCall = activeFlow.collectAsState(initial = null).value

    AnimatedVisibility(
        visible = activeCall != null && !hidden,
        modifier = modifier,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        // When the call becomes null, this block renders nothing while the shrink animation plays.
        activeCall?.let { call ->
            GlobalActiveCallBannerContent(call = call, onBannerClick = onBannerClick)
        }
    }
}

@Composable
private fun GlobalActiveCallBannerContent(
    call: Call,
    onBannerClick: (Call) -> Unit
) {
    // Keyed on call.id, so a new call restarts at zero, but a status change on the same call keeps
    // the count.
    var durationSeconds by remember(call.id) { mutableLongStateOf(0L) }
    val isConnected = call.status == CallStatus.CONNECTED

    LaunchedEffect(call.id, isConnected, call.startedAt) {
        // Computed once per effect launch from the last shown count, so a missing startedAt
        // continues counting rather than resetting: at 30 seconds shown, the fallback start is 30
        // s before now.
        val fallbackStartMs = System.currentTimeMillis() - 1000L * durationSeconds
        // isConnected is fixed for this launch, so the loop either runs until a key change cancels
        // the effect, or does not run at all.
        while (isConnected) {
            val startMs = call.startedAt?.toEpochMilliseconds()
                ?: fallbackStartMs
            // Integer division floors the result, so 2500 ms elapsed shows as 2 seconds.
            durationSeconds = (System.currentTimeMillis() - startMs) / 1000L
            kotlinx.coroutines.delay(1000L)
        }
    }

    // While the call is not connected, the waiting text is shown and the count is not displayed.
    val text = if (isConnected) {
        stringResource(
            LockscreenStrings.bannerActiveCall,
            formatDuration(durationSeconds)
        )
    } else {
        stringResource(LockscreenStrings.bannerActiveCallWaiting)
    }

    val appColors = LocalSentrixPalette.current.appColors

    // statusBarsPadding comes after background, so the accent colour fills behind the status bar
    // while the content sits below it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(appColors.accent)
            .clickable { onBannerClick(call) }
            .statusBarsPadding()
            .padding(horizontal = 12.dp, vertical = 10.dp)
            .testTag("global_active_call_banner"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = AppIcons.activeCall,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = appColors.onAccent
        )
        Spacer(Modifier.width(8.dp))
        // The weight makes the label take the remaining width, which pushes the arrow icon to the
        // end of the row.
        Text(
            text = stringResource(LockscreenStrings.bannerActiveCallLabel, text),
            modifier = Modifier.weight(1f),
            color = appColors.onAccent,
            style = MaterialTheme.typography.bodySmall
        )
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = appColors.onAccent
        )
    }
}
