/*
 * Packs many single-argument callbacks into one class. The kind byte fixed at construction picks a
 * branch. invoke casts the argument to the type that branch expects, then either passes it to
 * LibraryLambdas.invokeStatic with a class name and member name, or does the work inline on
 * Android, JSON or HTTP client configuration objects.
 */
package app.core

import android.content.Context
import android.content.ContextWrapper
import android.view.SurfaceView
import android.view.TextureView
import androidx.compose.animation.core.AnimationVector
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import kotlinx.serialization.json.JsonBuilder
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json

/**
 * kind is read as an Int in invoke, and any value outside 0..28 falls through to the else branch.
 */
class MultiFunction(private val kind: Byte) : (Any?) -> Any? {

    /**
     * Each cast is checked only at call time, so an argument of the wrong type, or null where a
     * cast needs a value, throws instead of returning.
     */
    override fun invoke(arg: Any?): Any? =
        when (kind.toInt()) {
            0 -> LibraryLambdas.invokeStatic("androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt", "ObserveState\$lambda\$6\$lambda\$5", arg)
            1 -> LibraryLambdas.invokeStatic("androidx.compose.material3.internal.AccessibilityUtilKt", "IncreaseVerticalSemanticsBounds\$lambda\$5", arg as SemanticsPropertyReceiver)
            2 -> LibraryLambdas.invokeStatic("androidx.compose.material3.internal.AccessibilityUtilKt", "IncreaseHorizontalSemanticsBounds\$lambda\$2", arg as SemanticsPropertyReceiver)
            3 -> {
                val context = arg as Context
                // Unwraps one level only: for a ContextWrapper it returns the base context it
                // wraps, and for any other Context it returns null.
                if (context is ContextWrapper) context.baseContext else null
            }
            4 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.gestures.AnchoredDraggableDefaults", "PositionalThreshold\$lambda\$0", arg as Float)
            5 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.gestures.AnchoredDraggableKt", "AnchoredDraggableState\$lambda\$2", arg)
            6 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.gestures.AnchoredDraggableKt", "AnchoredDraggableState\$lambda\$4", arg)
            7 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.gestures.AnchoredDraggableKt", "AlwaysDrag\$lambda\$0", arg)
            8 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.gestures.AnchoredDraggableKt", "GetOrNan\$lambda\$10", arg as Int)
            9 -> LibraryLambdas.invokeStatic("androidx.compose.material3.internal.AnchoredDraggableState", "_init_\$lambda\$0", arg)
            10 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.gestures.AnchoredDraggableState", "_init_\$lambda\$0", arg)
            11 -> LibraryLambdas.invokeStatic("androidx.compose.material3.internal.AnchoredDraggableState", "_init_\$lambda\$1", arg)
            12 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.gestures.AnchoredDraggableState", "confirmValueChange\$lambda\$1", arg)
            13 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.gestures.AnchoredDraggableState\$Companion", "Saver\$lambda\$2", arg)
            14 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.gestures.AnchoredDraggableState\$Companion", "Saver\$lambda\$1", arg)
            15 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.gestures.AnchoredDraggableState\$Companion", "Saver\$lambda\$5", arg)
            16 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.AndroidExternalSurface_androidKt", "AndroidExternalSurface_58FFMhA\$lambda\$5\$lambda\$4", arg as SurfaceView)
            17 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.AndroidExternalSurface_androidKt", "AndroidEmbeddedExternalSurface_sv6N_fY\$lambda\$11\$lambda\$10", arg as Context)
            18 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.AndroidExternalSurface_androidKt", "AndroidEmbeddedExternalSurface_sv6N_fY\$lambda\$13\$lambda\$12", arg as TextureView)
            // The argument is ignored and Unit is returned.
            19 -> Unit
            // Returns the next match after the given one, or null once there are no more.
            20 -> (arg as MatchResult).next()
            21 -> LibraryLambdas.invokeStatic("androidx.compose.animation.core.AnimationKt", "createAnimation\$lambda\$1", arg as AnimationVector)
            22 -> LibraryLambdas.invokeStatic("androidx.compose.animation.core.AnimationKt", "createAnimation\$lambda\$0", arg as AnimationVector)
            23 -> LibraryLambdas.invokeStatic("androidx.compose.ui.text.AnnotatedStringKt", "substringWithoutParagraphStyles\$lambda\$10", arg as AnnotatedString.Annotation)
            24 -> {
                val flags = arg as JsonBuilder
                // Lenient parsing plus ignored unknown keys lets JSON with extra or loosely
                // formatted fields decode without errors; Unit is returned because the builder is
                // changed in place.
                flags.isLenient = true
                flags.ignoreUnknownKeys = true
                Unit
            }
            25, 26 -> {
                (arg as ContentNegotiationConfig).json(ApiClient.json2)
                Unit
            }
            27 -> {
                val config = arg as HttpTimeoutConfig
                // Sets both connect and socket timeouts to 30000 ms, which is 30 seconds.
                config.connectTimeoutMillis = 30_000L
                config.socketTimeoutMillis = 30_000L
                Unit
            }
            28 -> (arg as ClosedSender).cause
            else -> {
                // Same settings as kind 27, so an unknown kind such as 29 still expects an
                // HttpTimeoutConfig and throws for anything else.
                val config = arg as HttpTimeoutConfig
                config.connectTimeoutMillis = 30_000L
                config.socketTimeoutMillis = 30_000L
                Unit
            }
        }
}
