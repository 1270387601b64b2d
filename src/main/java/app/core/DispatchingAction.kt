/*
 * Maps a one-byte variant to one of many small conversions and configuration steps, used as plain
 * (Any?) -> Any? values. Each case casts its input to the type it expects, so a wrong type throws
 * ClassCastException. Value cases return directly, while configuring cases mutate their input and
 * end with Unit. Variants 9 to 12 form a chain that sets up a Ktor OkHttp client: 9 installs
 * WebSockets, configured by 10, and the engine, configured by 11, which hands the
 * OkHttpClient.Builder to 12.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import android.content.ContextWrapper

import androidx.compose.animation.core.tween
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.SheetValue
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextLayoutResult

import com.welrotra.android.service.MessageService

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.http.toContentType
import kotlinx.serialization.json.JsonBuilder
import io.ktor.util.toLowerCasePreservingASCIIRules
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.compose.BackStackEntryIdViewModel
import androidx.navigation.internal.NavBackStackEntryImpl
import kotlinx.io.Source
import kotlinx.io.readByteArray
import java.nio.ByteBuffer

import java.util.Collections

import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

        class DispatchingAction(val variant: Byte) : (Any?) -> Any? {
            override operator fun invoke(input: Any?): Any? {
                when (variant) {
                    // Reads the whole Source and wraps the bytes without copying them.
                    0.toByte() -> return ByteBuffer.wrap((input as Source).readByteArray())
                    1.toByte() -> return (input as TimedMessage).message.timestamp
                    2.toByte() -> return (input as TimedMessage).message.id
                    3.toByte() -> return SnapSpec<Any?>(0)
                    4.toByte() -> {
                        // Variants 4, 7 and 8 set the same two flags, so decoding tolerates keys
                        // without matching properties and relaxed JSON syntax; they return Unit.
                        val flags = input as JsonBuilder; flags.ignoreUnknownKeys = true; flags.isLenient = true
                    }
                    5.toByte() -> return (input as ChatMember).id
                    6.toByte() -> {
                        input as TextLayoutResult
                        val pattern: Regex = boldPattern
                    }
                    7.toByte() -> {
                        val flags = input as JsonBuilder; flags.ignoreUnknownKeys = true; flags.isLenient = true
                    }
                    8.toByte() -> {
                        val flags = input as JsonBuilder; val isRunning = MessageService.isRunning; flags.ignoreUnknownKeys = true; flags.isLenient = true
                    }
                    9.toByte() -> {
                        val config = (input as HttpClientConfig<OkHttpConfig>); val isRunning = MessageService.isRunning; config.install(WebSockets) { DispatchingAction(10).invoke(this) }; config.engine { DispatchingAction(11).invoke(this) }
                    }
                    10.toByte() -> {
                        // Ktor sends a WebSocket ping every 15,000 ms, that is every 15 seconds.
                        val config = (input as WebSockets.Config); val isRunning = MessageService.isRunning; config.pingIntervalMillis = 15_000L
                    }
                    11.toByte() -> {
                        val config = (input as OkHttpConfig); val isRunning = MessageService.isRunning; config.config { DispatchingAction(12).invoke(this) }
                    }
                    12.toByte() -> {
                        val builder = (input as OkHttpClient.Builder); val isRunning = MessageService.isRunning
                        // Only this one spec is passed, so connections must negotiate TLS 1.3 or
                        // 1.2 and no cleartext spec is listed.
                        builder.connectionSpecs(
                            Collections.singletonList(
                                ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                                    .tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2).build()
                            )
                        )
                        // Every configured SHA-256 pin is bound to the configured server host.
                        val builder2 = CertificatePinner.Builder()
                        // Each entry from getEnabledFeatures gets the prefix "sha256/" before
                        // being added, and AppConfigHolder.config is looked up again on every pass
                        // of the loop.
                        for (pin in ApiClient.getEnabledFeatures()) {
                            // Without an AppConfig, report throws IllegalStateException before
                            // certificatePinner is set (the return null after it is not reached).
                            val appConfig = AppConfigHolder.config ?: run { ErrorReporter2.report("AppConfig.install(...) must be called from the platform entry point before any network use"); return null }; builder2.add(appConfig.serverHost, PathShapesKt.concatStrings("sha256/", pin))
                        }
                        builder.certificatePinner(builder2.build())
                    }
                    // Parses one "extension,type" line. Blank lines give null. Otherwise the text
                    // before the first comma loses one leading dot and is lowercased, and the rest
                    // becomes a ContentType, so ".PNG,image/png" gives the pair "png" to
                    // image/png.
                    13.toByte() -> return (input as String).trim().let { line -> if (line.isEmpty()) null else line.indexOf(',').let { index -> line.substring(0, index).removePrefix(".").toLowerCasePreservingASCIIRules() to line.substring(index + 1).toContentType() } }
                    // Every SheetValue is accepted: the result is true whatever the value.
                    14.toByte() -> return (input as SheetValue).let { true }
                    // Halves the input, e.g. 12f becomes 6f.
                    15.toByte() -> return (input as Float) * 0.5f
                    // Formats the paragraph's character range as a half-open interval, e.g. "[0,
                    // 42)".
                    16.toByte() -> return (input as ParagraphInfo).let { "[${it.startIndex}, ${it.endIndex})" }
                    // Variants 17 and 18 build view models from a SavedStateHandle created out of
                    // the CreationExtras.
                    17.toByte() -> return BackStackEntryIdViewModel((input as CreationExtras).createSavedStateHandle())
                    18.toByte() -> return NavBackStackEntryImpl.SavedStateViewModel((input as CreationExtras).createSavedStateHandle())
                    // Unwraps one level of ContextWrapper; any other input, including null, gives
                    // null.
                    19.toByte() -> return if (input is ContextWrapper) input.baseContext else null
                    // Returns the parent graph only when this destination is that graph's start
                    // destination. With no parent the comparison is false and the result is null;
                    // variant 21 applies the same rule.
                    20.toByte() -> return (input as NavDestination).let { if (it.parent?.startDestinationId == it.id) it.parent else null }
                    21.toByte() -> return (input as NavDestination).let { if (it.parent?.startDestinationId == it.id) it.parent else null }
                    22.toByte() -> return (input as NavDestination).let { it.id }
                    23.toByte() -> return NavControllerViewModel()
                    24.toByte() -> return (input as NavDestination).parent
                    // For a NavGraph, looks up its start destination node; any other destination
                    // gives null.
                    25.toByte() -> return (input as NavDestination).let { if (it is NavGraph) { val state = it; state.findNode(state.startDestinationId) } else null }
                    26.toByte() -> return fadeIn(
                        animationSpec = tween(
                            durationMillis = 700
                        )
                    )
                    // Variant 28 fades out over 700 ms, while 26 and every variant not listed,
                    // such as 27, fade in over the same 700 ms.
                    28.toByte() -> return fadeOut(
                        animationSpec = tween(
                            durationMillis = 700
                        )
                    )
                    else -> return fadeIn(
                        animationSpec = tween(
                            durationMillis = 700
                        )
                    )
                }
                // Cases without their own return, 4 and 6 to 12, end here with Unit.
                return Unit
            }

        }
