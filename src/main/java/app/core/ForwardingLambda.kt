package app.core

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.view.View
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionKt
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManagerKt
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TooltipScopeImpl
import androidx.compose.material3.WideNavigationRailKt
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import io.ktor.client.engine.UtilsKt
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.content.OutgoingContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer

/**
 * A single Function1 shared by many call sites. kind picks the branch, first and second are
 * captured values, and p0 is the call argument. Every branch casts them to fixed types, so a
 * mismatched kind throws ClassCastException.
 */
class ForwardingLambda(val first: Any?, val second: Any?, val kind: Byte) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        // Any kind above 22, or a negative one, falls through to the WindowInsetsHolder branch.
        // Branch results are returned as they are, and branches 4, 6 and 7 return Unit.
        return when (kind.toInt()) {
            0 -> SelectionManager.b(first as SelectionManager, second as Function1<Any?, Any?>, p0 as Selection)
            1 -> SelectionManagerKt.b(first as SelectionManager, second as ContextMenuState, p0 as ContextMenuScope)
            2 -> SelectionManager_androidKt.h(first as SelectionManager, second as Context,
                p0 as TextContextMenuBuilderScope)
            3 -> SerializableSaverKt.a(first as KSerializer<Any?>, second as SaverConfiguration, p0 as Bundle)
            // The state is set first, so the UI reflects the choice even when nothing is saved or
            // applied.
            4 -> {
                val owner = first as PreferenceOwner?
                val languageState = second as MutableState<String>
                val language = p0 as String
                languageState.value = language
                // The language is saved under the "language" key only when there is both an owner
                // and a store; otherwise nothing is persisted here.
                if (owner != null) {
                    val store: SettingsStore? = AppPreferences.store
                    if (store != null) {
                        store.preferences().edit().putString("language", language).apply()
                    }
                }
                // Locales are applied only while AppSession.host is non-null. The chosen string is
                // parsed as a list of language tags.
                if (AppSession.host != null) {
                    LocaleApplier.setLocales(LocaleTags.fromLanguageTags(language))
                }
                Unit
            }
            5 -> `SnapshotStateList$Companion$CREATOR$1`.a(first as Parcel, second as ClassLoader, p0 as Int)
            6 -> {
                ResultDispatcher.dispatch(first as Function2<Any?, Any?, Any?>, second as MutableState<Any?>,
                    p0 as DispatchResult)
                Unit
            }
            7 -> {
                // The gap item with the fixed key comes first, so list entries start at index 1.
                // Item keys must never equal "starred_top_gap", because lazy list keys have to be
                // unique.
                val items = first as List<Any?>
                val onAction = second as Function2<Any?, Any?, Any?>
                val scope = p0 as LazyListScope
                scope.item(key = "starred_top_gap", content = StarredListSingletons.topGap)
                val keyOf = MergedLambda(17)
                // The item count is items.size at the moment this block runs, and the same list is
                // captured by the key, type and content lambdas.
                scope.items(items.size, IndexedLambda(keyOf, items, 8), ListLambda(items, 2),
                    composableLambdaInstance(802480018, true, StarredItemContent(items, onAction)))
                Unit
            }
            8 -> SuspendAnimationKt.c(first as Function2<Any?, Any?, Any?>, second as TwoWayConverter<Any?, *>,
                p0 as AnimationScope<Any?, *>)
            9 -> TextFieldImplKt.c(first as Outline, second as ColorProducer, p0 as DrawScope)
            10 -> TextFieldImplKt.h(first as Shape, second as ColorProducer, p0 as CacheDrawScope)
            11 -> TextFieldPressGestureFilterKt.a(first as MutableState<Any?>, second as MutableInteractionSource,
                p0 as DisposableEffectScope)
            12 -> TextLinkScope.d(first as TextLinkScope, second as AnnotatedString.Range<*>, p0 as GraphicsLayerScope)
            13 -> TimePickerKt.G(first as AnalogTimePickerState, second as TimePickerColors, p0 as ContentDrawScope)
            14 -> TooltipScopeImpl.a(first as Function2<Any?, Any?, Any?>, second as TooltipScopeImpl,
                p0 as CacheDrawScope)
            15 -> Transition.b(first as CoroutineScope, second as Transition<*>, p0 as DisposableEffectScope)
            16 -> TransitionKt.e(first as Transition<*>, second as Transition<*>, p0 as DisposableEffectScope)
            17 -> TransitionKt.h(first as Transition<*>, second as Transition<*>.DeferredAnimation<*, *>,
                p0 as DisposableEffectScope)
            18 -> TransitionKt.g(first as Transition<*>, second as Transition<*>.TransitionAnimationState<*, *>,
                p0 as DisposableEffectScope)
            19 -> TypefaceRequestCache.a(first as TypefaceRequestCache, second as TypefaceRequest,
                p0 as TypefaceResult)
            20 -> UpdatableAnimationState.a(first as UpdatableAnimationState, second as Function1<Any?, Any?>,
                p0 as Long)
            21 -> UtilsKt.b(first as Headers, second as OutgoingContent, p0 as HeadersBuilder)
            22 -> WideNavigationRailKt.a(first as String, second as MutableState<Any?>, p0 as SemanticsPropertyReceiver)
            else -> WindowInsetsHolder.Companion.a(first as WindowInsetsHolder, second as View,
                p0 as DisposableEffectScope)
        }
    }

}
