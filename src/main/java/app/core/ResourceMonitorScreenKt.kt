/*
 * Renders a resource monitor screen that polls a ResourceMonitor every five seconds and shows its
 * data as one scrolling list. The monitor's samples and daily flows are collected into Compose
 * state, so each new emission recomposes the screen. The newest sample drives the CPU and memory
 * gauges and the power and thermal row. The flattened hourly rollups follow, then every recent
 * sample. A button clears the daily stats on a scope tied to the screen.
 */
@file:JvmName("ResourceMonitorScreenKt")
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.round
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Resource monitor screen.
 *
 * Shows CPU / memory gauges and the power / thermal state of the latest
 * sample, followed by hourly rollups and the recent samples.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResourceMonitorScreen(onBack: () -> Unit = {}) {
    val palette = ThemeLocals.LocalPalette.current
    // One monitor instance feeds both collected flows, the polling loop and the clear button.
    val monitor = ServiceLocator.sessionLazy.value as ResourceMonitor

    // recent is the whole sample list, and its last element is treated as the latest sample by the
    // gauges and status row.
    val latest = monitor.samples.collectAsState()
    val recent: List<ResourceSample> = latest.value

    val dailyFlow = monitor.daily.collectAsState()
    // Each daily entry carries its own hours, and flatMap joins them in day order then hour order,
    // so two days give one list of all their buckets.
    val daily = dailyFlow.value.flatMap { it.hours }

    // Clear jobs launched on this scope are cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // The Unit key starts the loop once per entry into composition, and leaving cancels it at the
    // delay. Because the delay comes first, the first collectSample call happens five seconds
    // after the screen opens, not immediately.
    LaunchedEffect(Unit) {
        while (true) {
            delay(5000L)
            monitor.collectSample()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { ResourceMonitorComposables.titleLambda.invoke(currentComposer, 0) },
                navigationIcon = {
                    IconButton(onClick = onBack, content = { ResourceMonitorComposables.iconLambda.invoke(currentComposer, 0) })
                },
                colors = AppBars.appToolbarColors(),
            )
        },
        contentWindowInsets = stableScaffoldInsets(),
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(vertical = 8.dp),
        ) {
            // lastOrNull yields null on an empty list, so the gauges and status row fall back to
            // em-dash placeholders instead of throwing.
            item { resourceGauges(recent.lastOrNull()) }
            item { statusRow(recent.lastOrNull(), palette) }
            item { captionText(palette) }
            item { actionButtons(coroutineScope, monitor) }
            // The empty-history text appears only when both lists are empty, and one hourly bucket
            // or one sample is enough to hide it.
            if (daily.isEmpty() && recent.isEmpty()) item { sectionHeader(palette) }
            // Rows have no keys, so items are tracked by position, and hourly rows always come
            // before the sample rows.
            items(daily) { HourRow(it) }
            items(recent) { SampleRow(it) }
        }
    }
}

// Java restart lambdas (ComposeLambda3) reach the gauge through this public form.
@Composable
fun gauge(title: String, value: String, modifier: Modifier = Modifier) = Gauge(title, value, modifier)

/**
 * The value is drawn bold above its smaller title, giving a large-number card.
 */
@Composable
private fun Gauge(title: String, value: String, modifier: Modifier = Modifier) {
    val palette = ThemeLocals.LocalPalette.current
    Surface(modifier = modifier, shape = AppTheme.cornerShape, color = palette.tokens.surface3) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = value,
                color = palette.tokens.ink,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = title,
                color = palette.tokens.ink2,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

@Composable
private fun LazyItemScope.resourceGauges(sample: ResourceSample?) {
    val cpuTitle = stringResource(Res.string.perf_cpu_now)
    val cpuValue =
        sample?.cpuPercent?.let { "$it%" } ?: "—" // em-dash placeholder
    val memTitle = stringResource(Res.string.perf_memory_now)
    val memValue = sample?.memoryMb?.let { "$it MB" } ?: "—" // em-dash placeholder
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Both gauges take weight 1, so they split the row width equally after the 12dp gap.
        Gauge(cpuTitle, cpuValue, Modifier.weight(1f))
        Gauge(memTitle, memValue, Modifier.weight(1f))
    }
}

@Composable
private fun LazyItemScope.statusRow(sample: ResourceSample?, palette: AppPalette) {
    val live = sample
    val quick =
        when (live?.charging) {
            true -> stringResource(Res.string.perf_charging)
            false -> stringResource(Res.string.perf_on_battery)
            null -> "—"
        }
    val statusLabel = stringResource(Res.string.perf_power_state)
    // With charging true, thermalState "nominal" and lowPowerMode true, the result is the charging
    // string, then " · nominal (low power)".
    val statusValue =
        buildString {
            append(quick)
            append(" · ")
            append(live?.thermalState ?: "—")
            // Comparing with true treats a null flag or missing sample as not low power.
            if (live?.lowPowerMode == true) append(" (low power)")
        }
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(statusLabel, color = palette.tokens.ink2, style = MaterialTheme.typography.bodyMedium)
        Text(statusValue, color = palette.tokens.ink, style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
private fun LazyItemScope.captionText(palette: AppPalette) {
    val note = stringResource(Res.string.perf_note)
    Text(
        text = note,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        color = palette.tokens.muted,
        style = MaterialTheme.typography.bodySmall,
    )
}

@Composable
private fun LazyItemScope.actionButtons(
    coroutineScope: CoroutineScope,
    monitor: ResourceMonitor,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        // The click starts clearDailyStats on the screen scope and does not wait for it, so the
        // list changes only when the daily flow emits again.
        TextButton(
            onClick = { coroutineScope.launch { monitor.clearDailyStats() } },
            shape = AppTheme.cornerShape,
            content = { Text(stringResource(UiStrings2.perfClearHistory.value as StringResource)) },
        )
    }
}

@Composable
private fun LazyItemScope.sectionHeader(palette: AppPalette) {
    val empty = stringResource(Res.string.perf_history_empty)
    Text(
        text = empty,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = palette.tokens.muted,
        style = MaterialTheme.typography.bodyMedium,
    )
}

@Composable
fun HourRow(bucket: HourBucket) {
    val palette = ThemeLocals.LocalPalette.current
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // The end hour wraps with % 24, so hour 23 reads "23:00–00:00" and hour 5 reads
        // "05:00–06:00", followed by the bucket's sample count.
        val hourLabel = "${bucket.hour.toString().padStart(2, '0')}:00–${((bucket.hour + 1) % 24).toString().padStart(2, '0')}:00 · ${bucket.samples} samples"
        Text(hourLabel, color = palette.tokens.muted, style = AppTextStyles.mono.copy(fontSize = 11.sp))
        // Round to one decimal and drop a trailing ".0"
        val cpuStr = (round(bucket.avgCpu * 10) / 10).let { if (it == it.toLong().toDouble()) it.toLong().toString() else it.toString() }
        // Multiplying by 10, rounding and dividing keeps one decimal. For example, 512.46 becomes
        // 512.5, and 512.04 becomes 512.0, which prints as "512" because it equals its whole
        // value. CPU is handled the same way.
        val memStr = (round(bucket.avgMemoryMb * 10) / 10).let { if (it == it.toLong().toDouble()) it.toLong().toString() else it.toString() }
        Text(
            "avg ${cpuStr}% · $memStr MB",
            color = palette.tokens.ink2,
            style = AppTextStyles.mono.copy(fontSize = 11.sp),
        )
    }
}

@Composable
fun SampleRow(sample: ResourceSample) {
    val palette = ThemeLocals.LocalPalette.current
    // The epoch-millisecond timestamp is converted in the device's current time zone. Only the
    // time of day is kept, so samples from different days can show the same label.
    val dt = sample.timestampMs.let {
        kotlinx.datetime.Instant.fromEpochMilliseconds(it).toLocalDateTime(TimeZone.currentSystemDefault())
    }
    // Each field is zero-padded to two digits, so 9:05:03 prints as "09:05:03".
    val timeStr = "${dt.hour.toString().padStart(2, '0')}:${dt.minute.toString().padStart(2, '0')}:${dt.second.toString().padStart(2, '0')}"
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 3.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(timeStr, color = palette.tokens.muted, style = AppTextStyles.mono.copy(fontSize = 12.sp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // A null reading prints as "CPU —%" or "MEM — MB", so each row keeps its shape.
            val cpuLabel = sample.cpuPercent?.toString() ?: "—"
            Text("CPU ${cpuLabel}%", color = palette.tokens.ink2, style = AppTextStyles.mono.copy(fontSize = 12.sp))
            val memLabel = sample.memoryMb?.toString() ?: "—"
            Text("MEM ${memLabel} MB", color = palette.tokens.ink2, style = AppTextStyles.mono.copy(fontSize = 12.sp))
        }
    }
}

/** The resource monitor's back button. */
@Composable
@JvmName("navigationIcon")
fun resourceMonitorNavigationIcon(onBack: () -> Unit): Any =
    IconButton(onClick = onBack, content = { ResourceMonitorComposables.iconLambda.invoke(currentComposer, 0) })

/** The resource monitor's top bar: title and back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBar(onBack: () -> Unit): Any = TopAppBar(
    title = { ResourceMonitorComposables.titleLambda.invoke(currentComposer, 0) },
    navigationIcon = { resourceMonitorNavigationIcon(onBack) },
    colors = AppBars.appToolbarColors(),
)
