/*
 * Implements a single-argument function whose body is chosen by the byte code op, with first and
 * second as the two captured values. invoke casts first, second and the call argument to the types
 * that code expects. It then either does the work inline or passes the three values to
 * LibraryLambdas.invokeStatic along with a class and member name. The inline work includes placing
 * layouts, writing state, filling lazy lists and grids, configuring an HTTP client, saving drafts
 * to a database and building navigation options. Calls share no state other than the captured
 * pair, so the same instance can be invoked repeatedly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, kotlin.time.ExperimentalTime::class)

package app.core

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.collection.MutableScatterSet
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.lifecycle.LifecycleOwner
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer

/**
 * Single-argument lambda whose behaviour is selected by [op]; [first] and [second] hold the captured values.
 */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher(
    val first: Any?,
    val second: Any?,
    val op: Byte,
) : (Any?) -> Any? {

    /**
     * Takes the action first but stores it as second and the state as first, with code 4, which
     * matches the order in which branch 4 reads them back.
     */
    constructor(action: () -> Unit, state: MutableState<*>) : this(state, action, 4)

    /**
     * Codes 0 to 28 each have their own branch; every other byte value, including negative ones,
     * falls through to the last branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (op.toInt()) {
            // Forwarding branches pass the two captured values and the argument, after casting, to
            // LibraryLambdas.invokeStatic; whatever that returns becomes the result of invoke.
            0 -> LibraryLambdas.invokeStatic("androidx.compose.material3.ExposedDropdownMenu_androidKt", "SoftKeyboardListener\$lambda\$5\$lambda\$4", first as View, second as () -> Unit, p1 as DisposableEffectScope)

            1 -> {
                // Places the main placeable and then each entry of the list at offset (0, 0), so
                // they all stack at the parent's origin; with an empty list only the main one is
                // placed.
                val placeable = first as Placeable
                val others = second as ArrayList<*>
                val scope = p1 as Placeable.PlacementScope
                // place is a member of Placeable.PlacementScope, so the calls need that scope as
                // receiver.
                with(scope) {
                    placeable.place(0, 0)
                    for (index in 0 until others.size) {
                        (others[index] as Placeable).place(0, 0)
                    }
                }
                Unit
            }

            // Here the argument may be null, because the cast is to a nullable Throwable.
            2 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.FocusableNode", "emitWithFallback\$lambda\$6", first as MutableInteractionSource, second as Interaction, p1 as Throwable?)

            3 -> LibraryLambdas.invokeStatic(FontFamilyResolverImpl::class.java, "resolve\$lambda\$5",
                first as FontFamilyResolverImpl,
                second as TypefaceRequest,
                p1 as (Any?) -> Unit
            )

            // Writes the new boolean into the state and runs the action only when it is false. For
            // example, invoking with false sets the state to false and then calls the action,
            // while true only updates the state.
            4 -> {
                val action = second as () -> Unit
                val state = first as MutableState<Boolean>
                val visible = p1 as Boolean
                // The state is written before the action runs, so the action already sees the new
                // value.
                state.value = visible
                if (!visible) {
                    action.invoke()
                }
                Unit
            }

            // Declares one grid cell per list element, so an empty list gives no cells. The key
            // and content-type functions are ListLambda instances with codes 13 and 14, and the
            // span argument is passed as null.
            5 -> {
                val list = first as List<Any?>
                val text = second as String
                val scope = p1 as LazyGridScope
                val keyLambda = KeyLambda(15)
                scope.items(
                    list.size,
                    ListLambda(keyLambda, list, 13),
                    null,
                    ListLambda(list, 14),
                    composableLambdaInstance(-1117249557, true, GridItemContent(list, text)) as @Composable LazyGridItemScope.(Int) -> Unit
                )
                Unit
            }

            // Sets the "voice" flag synchronously and then starts a ViewModelTask for the input in
            // the view model's coroutine scope; invoke returns without waiting for that task.
            6 -> {
                val viewModel = first as VoiceViewModel
                val text = second as String
                val input = p1 as VoiceInput
                FlagStore.setFlag("voice", true)
                CoroutineLauncher.launch(
                    Objects2.viewModelScope(viewModel),
                    null,
                    null,
                    ViewModelTask(input, viewModel, text, null, 12) as Function2<*, *, *>,
                    3
                )
                Unit
            }

            7 -> {
                // Looks the argument up as a key with getValue, which throws
                // NoSuchElementException when the key is absent. The found value must be a Number
                // and is widened to Long, so Int 5 is delivered to the second function as 5L; that
                // function's result is discarded.
                val map = first as Map<*, *>
                (second as (Any?) -> Any?).invoke(((map as Map<String, *>).getValue(p1 as String) as Number).toLong())
                Unit
            }

            8 -> {
                val host = first as CallbackHost
                val task = second as ScheduledRunnable
                // Removes pending runs of the captured task from the host's handler.
                host.handler.removeCallbacks(task)
                Unit
            }

            9 -> LibraryLambdas.invokeStatic("io.ktor.http.auth.HttpAuthHeader\$Parameterized", "render\$lambda\$4",
                first as HttpAuthHeader.Parameterized,
                second as HeaderValueEncoding,
                p1 as HeaderValueParam
            )

            10 -> {
                // Runs the caller's configuration block first and only then registers the engine
                // block built from the factory, so the factory's engine settings are added after
                // the caller's.
                val configure = first as (HttpClientConfig<*>) -> Unit
                val factory = second as ClientEngineFactory
                val config = p1 as HttpClientConfig<HttpClientEngineConfig>
                configure.invoke(config)
                config.engine(EngineConfigLambda(factory, 0) as HttpClientEngineConfig.() -> Unit)
                Unit
            }

            11 -> LibraryLambdas.invokeStatic(IndicatorLineNode::class.java, "drawWithCacheModifierNode\$lambda\$3\$lambda\$2", first as Path, second as IndicatorLineNode, p1 as ContentDrawScope)

            12 -> LibraryLambdas.invokeStatic("androidx.compose.animation.core.InfiniteTransitionKt", "animateValue\$lambda\$6\$lambda\$5",
                first as InfiniteTransition,
                second as InfiniteTransition.TransitionAnimationState<*, *>,
                p1 as DisposableEffectScope
            )

            13 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.lazy.grid.LazyGridMeasureKt", "measureLazyGrid_t1x4au0\$lambda\$9",
                first as LazyGridMeasuredLineProvider,
                second as LazyGridMeasuredItemProvider,
                p1 as Int
            )

            14 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.lazy.layout.LazySaveableStateHolder\$Companion", "saver\$lambda\$2",
                first as SaveableStateRegistry,
                second as SaveableStateHolder,
                p1 as Map<*, *>
            )

            // For each conversation id, takes its pending draft text. A non-empty text is upserted
            // together with the current time, while null, empty or missing text deletes that
            // conversation's row. An empty id list touches nothing, and a repeated id is written
            // again.
            15 -> {
                val conversationIds = first as List<String>
                val store = second as DraftStore
                for (conversationId in conversationIds) {
                    val drafts = store.pendingDrafts as LinkedHashMap<String, String?>
                    val queries = (store.database as AppDatabase).draftQueries
                    val text = drafts[conversationId]
                    if (!text.isNullOrEmpty()) {
                        // The timestamp is read per row, so rows written in one call can carry
                        // different millisecond values.
                        val updatedAt = kotlin.time.Clock.System.now().toEpochMilliseconds()
                        (queries.driver as DatabaseDriver).execute(
                            2137947235,
                            "INSERT OR REPLACE INTO drafts (conversation_id, text, updated_at) VALUES (?, ?, ?)",
                            DraftInsertBinder(updatedAt, conversationId, text)
                        )
                        // Each write is followed by notifyQueries with the same identifier that
                        // was passed to execute, so queries tied to that statement are notified.
                        queries.notifyQueries(2137947235, AffectedTablesLambda(20))
                        // Skips the delete below once the row has been upserted.
                        continue
                    }
                    (queries.driver as DatabaseDriver).execute(
                        41858361,
                        "DELETE FROM drafts WHERE conversation_id = ?",
                        ConversationIdBinder(conversationId, 12)
                    )
                    // Deletion is also the path for ids that have no entry in the pending map.
                    queries.notifyQueries(41858361, AffectedTablesLambda(19))
                }
                Unit
            }

            16 -> {
                val keySerializer = first as KSerializer<*>
                val valueSerializer = second as KSerializer<*>
                val builder = p1 as ClassSerialDescriptorBuilder
                // Declares the elements in the order key and then value, which gives them indices
                // 0 and 1 in the resulting descriptor.
                builder.element("key", keySerializer.descriptor)
                builder.element("value", valueSerializer.descriptor)
                Unit
            }

            17 -> {
                val selection = first as SnapshotStateList<*>
                val state = second as MutableState<*>
                val scope = p1 as LazyListScope
                // The row count comes from ItemCatalog.items at the moment the list is built. No
                // key function is passed, and the content type comes from ListLambda with code 19.
                val items = ItemCatalog.items
                scope.items(
                    items.size,
                    null,
                    ListLambda(items, 19),
                    composableLambdaInstance(2039820996, true, CatalogItemContent(items, selection, state)) as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }

            18 -> {
                val lineEnd = first as FloatValue
                val overflowState = second as MutableState<Boolean>
                val layout = p1 as TextLayoutResult
                // Reads the right edge of the last line, so a three-line layout uses line index 2.
                // The overflow flag is copied as it is.
                lineEnd.value = layout.getLineRight(layout.lineCount - 1)
                overflowState.value = layout.hasVisualOverflow
                Unit
            }

            19 -> LibraryLambdas.invokeStatic("androidx.compose.material3.ModalBottomSheetKt", "ModalBottomSheetContent_7___e2Q\$lambda\$23\$lambda\$22", first as SheetState, second as Animatable<*, *>, p1 as GraphicsLayerScope)

            20 -> {
                val destination = first as NavDestination
                val core = second as NavController
                val builder = p1 as NavOptionsBuilder
                val anim = builder
                // Sets both the enter and exit animation resources to 0 for this navigation.
                anim.anim { enter = 0; exit = 0 }
                if (destination is NavGraph) {
                    // Pop up to the start destination unless the target is already above the current destination
                    var matched = false
                    // hierarchy yields the destination and then each enclosing graph. If the
                    // current destination is null, its parent is null, nothing matches, and the
                    // pop below still happens.
                    for (node in destination.hierarchy) {
                        if (node == core.currentDestination?.parent) {
                            matched = true
                            break
                        }
                    }
                    if (!matched) {
                        val graph: NavGraph? = core.graph
                        // Without a graph the failure is reported and invoke returns null, so the
                        // builder keeps the zero animations but gets no popUpTo.
                        if (graph == null) {
                            ErrorReporter2.fail("You must call setGraph() before calling getGraph()")
                            return null
                        }
                        // Follows startDestinationId from the root down through nested graphs
                        // until it reaches a non-graph node or a lookup returns null. For example,
                        // root → home graph → screen A yields A.
                        val start = generateSequence(
                            graph as NavDestination,
                            { (it as? NavGraph)?.let { node -> node.findNode(node.startDestinationId) } }
                        ).last()
                        // Pops back to that start destination while keeping it on the stack, and
                        // saves the state of the popped entries.
                        builder.popUpTo(start.id) {
                        inclusive = false
                        saveState = true }
                    }
                }
                Unit
            }

            // Ignores the argument and returns a new EffectDisposer built from the captured state
            // and source.
            21 -> {
                val state = first as State<*>
                val source = second as ObservedSource
                EffectDisposer(state, source, 6)
            }

            22 -> {
                val controller: NavController = first as NavHostController
                val owner = second as LifecycleOwner
                val core = controller as NavHostController
                // Attaches the lifecycle owner to the controller; the returned dispose handler is
                // empty, so nothing is detached when the effect leaves.
                core.setLifecycleOwner(owner)
                (p1 as DisposableEffectScope).onDispose { }
            }

            23 -> {
                val model = first as ScreenModel
                val state = second as MutableState<*>
                val scope = p1 as LazyListScope
                // Adds one header item before the value rows, so a three-element list produces
                // four items in total.
                scope.item(
                    content = composableLambdaInstance(342552885, true, HeaderContent(model, state, 6)) as @Composable LazyItemScope.() -> Unit
                )
                // The state is read once here, so the row count reflects its value at the time
                // this builder runs.
                val values = state.value as List<Any?>
                val keyFactory = ItemKeyFactory(16)
                scope.items(
                    values.size,
                    KeyedItemLambda(keyFactory, values, 7),
                    ListLambda(values, 25),
                    composableLambdaInstance(802480018, true, ValueRowContent(values)) as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }

            // The argument is forwarded without a cast.
            24 -> LibraryLambdas.invokeStatic(Operations::class.java, "toCollectionString\$lambda\$14", first as Operations, second as String, p1)

            25 -> LibraryLambdas.invokeStatic("androidx.compose.material3.RadioButtonKt", "RadioButton\$lambda\$1\$lambda\$0", first as State<*>, second as State<*>, p1 as DrawScope)

            // Both the captured Throwable and the argument are nullable here.
            26 -> LibraryLambdas.invokeStatic(Recomposer::class.java, "effectJob\$lambda\$10\$lambda\$9\$lambda\$8\$lambda\$7", first as Recomposer, second as Throwable?, p1 as Throwable?)

            27 -> LibraryLambdas.invokeStatic("androidx.compose.runtime.Recomposer", "writeObserverOf\$lambda\$87", first as ControlledComposition, second as MutableScatterSet<*>, p1)

            // The argument must be a List for this branch to proceed.
            28 -> LibraryLambdas.invokeStatic("androidx.compose.material3.SearchBarState\$Companion", "Saver\$lambda\$1", first as AnimationSpec<*>, second as AnimationSpec<*>, p1 as List<*>)

            else -> LibraryLambdas.invokeStatic("androidx.compose.foundation.text.selection.SelectionContainerKt", "SelectionContainer\$lambda\$11\$lambda\$10", first as CoroutineScope, second as Clipboard, p1 as AnnotatedString)
        }
    }
}
