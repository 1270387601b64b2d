package app.core

import android.content.Context
import android.content.ContextWrapper
import android.view.SurfaceView
import android.view.TextureView
import androidx.compose.animation.core.AnimationKt
import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.AndroidExternalSurface_androidKt
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.AnchoredDraggableKt
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt
import androidx.compose.material3.internal.AccessibilityUtilKt
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedStringKt
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json

/**
 * Selects one of many callbacks by kind; each branch casts arg to the type it expects, so a
 * mismatched arg throws ClassCastException.
 */
class MultiFunction(private val kind: Byte) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? =
        when (kind.toInt()) {
            0 -> AccessibilityServiceStateProvider_androidKt.c(arg as AccessibilityStateListener)
            1 -> AccessibilityUtilKt.c(arg as SemanticsPropertyReceiver)
            2 -> AccessibilityUtilKt.a(arg as SemanticsPropertyReceiver)
            3 -> {
                val context = arg as Context
                // Unwraps one level only; a Context that is not a ContextWrapper yields null.
                if (context is ContextWrapper) context.baseContext else null
            }
            4 -> AnchoredDraggableDefaults.a(arg as Float)
            5 -> AnchoredDraggableKt.c(arg)
            6 -> AnchoredDraggableKt.e(arg)
            7 -> AnchoredDraggableKt.b(arg as PointerType)
            8 -> AnchoredDraggableKt.a(arg as Int)
            9 -> AnchoredDraggableState.b(arg)
            10 -> androidx.compose.foundation.gestures.AnchoredDraggableState.c(arg)
            11 -> AnchoredDraggableState.d(arg)
            12 -> androidx.compose.foundation.gestures.AnchoredDraggableState.b(arg)
            13 -> androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.f(arg)
            14 -> androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.e(arg)
            15 -> androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.c(arg)
            16 -> AndroidExternalSurface_androidKt.f(arg as SurfaceView)
            17 -> AndroidExternalSurface_androidKt.c(arg as Context)
            18 -> AndroidExternalSurface_androidKt.a(arg as TextureView)
            // Kind 19 ignores arg and returns Unit.
            19 -> Unit
            20 -> (arg as PatternMatcher).execute()
            21 -> AnimationKt.b(arg as AnimationVector)
            22 -> AnimationKt.a(arg as AnimationVector)
            23 -> AnnotatedStringKt.e(arg as AnnotatedString.Annotation<*>)
            24 -> {
                val flags = arg as FlagSet
                // Sets lenient and ignoreUnknown on the flags; the branch result is Unit.
                flags.lenient = true
                flags.ignoreUnknown = true
                Unit
            }
            // Kinds 25 and 26 both install the shared ApiClient.json2 codec.
            25, 26 -> {
                (arg as ContentNegotiationConfig).json(ApiClient.json2)
                Unit
            }
            27 -> {
                val config = arg as HttpTimeoutConfig
                // 30_000 ms is 30 s for connect and socket; other timeout fields are left as they
                // were.
                config.connectTimeoutMillis = 30_000L
                config.socketTimeoutMillis = 30_000L
                Unit
            }
            // Returns the close cause instead of Unit.
            28 -> (arg as ClosedSender).cause
            else -> {
                // Any kind not listed applies the same 30 s timeouts as kind 27, so arg must be an
                // HttpTimeoutConfig.
                val config = arg as HttpTimeoutConfig
                config.connectTimeoutMillis = 30_000L
                config.socketTimeoutMillis = 30_000L
                Unit
            }
        }
}
