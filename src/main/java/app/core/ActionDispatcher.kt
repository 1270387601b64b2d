/*
 * Turns a fixed variant number into one of several one-argument actions behind a single (Any?) ->
 * Any? function type. Each call casts its argument to the type that variant expects. Depending on
 * the variant, it builds an exit transition, sets navigation options on a NavOptionsBuilder,
 * formats a byte as hex, configures a Json builder, or passes the argument to
 * LibraryLambdas.invokeStatic. The variant is set once in the constructor, so a given instance
 * always runs the same branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import android.content.Context

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult

import io.ktor.client.plugins.api.ClientPluginBuilder
import androidx.navigation.NavOptionsBuilder

internal class ActionDispatcher(private val variant: Byte) : (Any?) -> Any? {
    /**
     * Values outside 0 to 28, negative ones included, fall through to the else branch. Branches
     * that only set builder fields return Unit. A null or wrongly typed argument fails its cast
     * with an exception.
     */
    override fun invoke(p1: Any?): Any? = when (variant.toInt()) {
        0 -> {
            val scope = p1 as AnimatedContentTransitionScope<*>
            // The fade and the slide both last 180 ms with FastOutSlowInEasing, so the content
            // fades while it moves toward the End edge. The two finish together, and plus merges
            // them into the single exit transition this branch returns.
            val exit = fadeOut(
                tween(
                    180,
                    easing = FastOutSlowInEasing,
                )
            )
            val slide = scope.slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.End,
                tween(
                    180,
                    easing = FastOutSlowInEasing,
                ),
            )
            exit.plus(slide)
        }
        1 -> {
            val builder = p1 as NavOptionsBuilder
            // With single-top set, the target is not pushed a second time when it is already at
            // the top of the back stack. Variants 2, 3, 5, 6, 7 and 14 set only this same flag.
            builder.launchSingleTop = true
        }
        2 -> {
            val builder = p1 as NavOptionsBuilder
            builder.launchSingleTop = true
        }
        3 -> {
            val builder = p1 as NavOptionsBuilder
            builder.launchSingleTop = true
        }
        // Variants 4, 8 and 9 pop up to a named route. Only variant 8
        // keeps that route on the stack and launches single-top.
        4 -> {
            val builder = p1 as NavOptionsBuilder
            // inclusive = true removes the named route as well as every entry above it. saveState
            // = false keeps the popped entries' state from being saved, so it cannot be restored
            // later.
            builder.popUpTo("biometric_unlock") {
                inclusive = true
                saveState = false
            }
        }
        5 -> {
            val builder = p1 as NavOptionsBuilder
            builder.launchSingleTop = true
        }
        6 -> {
            val builder = p1 as NavOptionsBuilder
            builder.launchSingleTop = true
        }
        7 -> {
            val builder = p1 as NavOptionsBuilder
            builder.launchSingleTop = true
        }
        8 -> {
            val builder = p1 as NavOptionsBuilder
            builder.popUpTo("home") {
                inclusive = false
                saveState = false
            }
            builder.launchSingleTop = true
        }
        9 -> {
            val builder = p1 as NavOptionsBuilder
            builder.popUpTo("create_group") {
                inclusive = true
                saveState = false
            }
        }
        // Variants 10 to 13 apply identical settings: pop up to index 0, inclusive, state not saved.
        10 -> {
            val builder = p1 as NavOptionsBuilder
            // This overload of popUpTo takes a numeric destination id rather than a route string.
            // Because inclusive is set, that destination is popped too.
            builder.popUpTo(0) {
                inclusive = true
                saveState = false
            }
        }
        11 -> {
            val builder = p1 as NavOptionsBuilder
            builder.popUpTo(0) {
                inclusive = true
                saveState = false
            }
        }
        12 -> {
            val builder = p1 as NavOptionsBuilder
            builder.popUpTo(0) {
                inclusive = true
                saveState = false
            }
        }
        13 -> {
            val builder = p1 as NavOptionsBuilder
            builder.popUpTo(0) {
                inclusive = true
                saveState = false
            }
        }
        14 -> {
            val builder = p1 as NavOptionsBuilder
            builder.launchSingleTop = true
        }
        15 -> {
            // The format pads to two lowercase hex digits and shows negative bytes as unsigned.
            // For example, 10 gives "0a" and -1 gives "ff".
            val bodyView = p1 as Byte
            "%02x".format(bodyView)
        }
        16 -> {
            val fetcher = p1 as kotlinx.serialization.json.JsonBuilder
            // Keys with no matching property are skipped instead of failing decoding. Lenient mode
            // accepts input that strict JSON parsing would reject, such as unquoted strings.
            fetcher.ignoreUnknownKeys = true
            fetcher.isLenient = true
        }
        // From here on, each variant passes a class name, a method name and its cast argument to
        // LibraryLambdas.invokeStatic, and returns that call's result.
        17 -> LibraryLambdas.invokeStatic("androidx.compose.material3.BadgeKt", "badgeBounds\$lambda\$7\$lambda\$5", p1 as RulerScope)
        18 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.text.BasicSecureTextFieldKt", "BasicSecureTextField_ltb6GB4\$lambda\$6\$lambda\$5", p1 as SemanticsPropertyReceiver)
        19 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.text.BasicSecureTextField_androidKt", "DefaultContentResolverForSecureTextField\$lambda\$8", p1 as Context)
        20 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.text.BasicTextFieldKt", "BasicTextField\$lambda\$36\$lambda\$35", p1 as TextLayoutResult)
        21 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.text.BasicTextFieldKt", "BasicTextField\$lambda\$49\$lambda\$48", p1 as TextLayoutResult)
        22 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.text.BasicTextFieldKt", "BasicTextField\$lambda\$54\$lambda\$53", p1 as TextLayoutResult)
        23 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.text.BasicTextFieldKt", "BasicTextField\$lambda\$58\$lambda\$57", p1 as TextLayoutResult)
        24 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.text.BasicTextKt", "selectionIdSaver\$lambda\$20", p1 as Long)
        25 -> LibraryLambdas.invokeStatic("io.ktor.client.plugins.BodyProgressKt", "BodyProgress\$lambda\$0", p1 as ClientPluginBuilder<*>)
        26 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.BorderKt", "drawContentWithoutBorder\$lambda\$0", p1 as ContentDrawScope)
        27 -> LibraryLambdas.invokeStatic("androidx.compose.material3.BottomAppBarState\$Companion", "Saver\$lambda\$1", p1 as List<*>)
        28 -> LibraryLambdas.invokeStatic("androidx.compose.material3.BottomSheetScaffoldKt", "rememberStandardBottomSheetState\$lambda\$5\$lambda\$4", p1 as SheetValue)
        else -> LibraryLambdas.invokeStatic("androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt", "LocalBringIntoViewSpec\$lambda\$0", p1 as CompositionLocalAccessorScope)
    }
}
