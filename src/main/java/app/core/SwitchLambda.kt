package app.core

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.DragHandleColors
import androidx.compose.material3.DragHandleKt
import androidx.compose.material3.DragHandleShapes
import androidx.compose.material3.EnterAlwaysSearchBarScrollBehavior
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt
import androidx.compose.material3.internal.BasicTooltipKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LifecycleOwner
import com.welrotra.domain.model.GroupInfo
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import io.ktor.client.plugins.cache.HttpCacheKt
import io.ktor.http.content.OutgoingContent
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.webrtc.PeerConnectionFactory
import androidx.navigation.NavHostController
import androidx.lifecycle.Lifecycle

/** A single [Function1] whose body is chosen by [kind]; the captured values are held in [first], [second] and [third]. */
class SwitchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Byte
) : Function1<Any?, Any?> {

    // The function argument is stored as the second capture, the other value as the third.
    constructor(first: Any?, third: Any?, second: Function1<*, *>?, kind: Byte) : this(first, second, third, kind)

    /**
     * Arguments arrive in a different order from the fields; kind 7 expects the handler in the
     * second slot.
     */
    constructor(second: Function1<*, *>?, first: AndroidNavigationPlatform?, third: NavHostController?) : this(first, second, third, 7)

    /**
     * Kind 20 reads the Function0 from the third slot and passes it first.
     */
    constructor(third: Function0<*>?, first: AnimationSpec<*>?, second: DecayAnimationSpec<*>?) : this(first, second, third, 20)

    /**
     * Each branch casts the captures and the argument to fixed types, so a SwitchLambda built with
     * the wrong kind for its values fails with ClassCastException here; kinds outside 0–28 fall
     * through to the message list branch.
     */
    override fun invoke(value: Any?): Any? {
        when (this.kind.toInt()) {
            0 -> return AccessibilityServiceStateProvider_androidKt.b(this.first as LifecycleOwner, this.second as Function1<Any?, Any?>, this.third as Function0<Any?>, value as DisposableEffectScope)
            1 -> {
                val state = this.first as MutableState<Uri?>
                val context = this.second as android.content.Context
                val onAttachmentReady = this.third as MutableState<((Attachment) -> Unit)?>
                // Nothing happens on false, on a missing Uri, when the Uri cannot be read, or when
                // no attachment handler is set.
                if (value as Boolean) {
                    val uri = state.value
                    if (uri != null) {
                        val attachment = ChatPlatformFactory.readUriAttachment(context, uri)
                        if (attachment != null) {
                            (onAttachmentReady.value as Function1<Attachment, Unit>?)?.invoke(attachment)
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val nav = this.first as AndroidNavigationPlatform
                val cmdString = this.second as String
                val paramsString = this.third as String
                val callback = value as Function0<Unit>
                
                var activity: HostActivity? = null
                val context = nav.context
                // Only a HostActivity context can show the prompt; any other context leaves
                // activity null.
                if (context is HostActivity) {
                    activity = context
                }
                // Without a hosting activity no prompt can be shown, so the callback runs directly.
                if (activity != null) {
                    val pm = PromptInfoBuilder.flags
                    val authCallback = CallbackWrapper(callback, 0)
                    val onError = ComposeFactory(4)
                    val onSuccess = StartupTask(10)
                    
                    // Main-thread executor: the platform one from API 28, a Handler-backed one before.
                    val executor: Executor = if (Build.VERSION.SDK_INT >= 28) {
                        ExecutorCompat.mainExecutor(activity)
                    } else {
                        MainThreadExecutor(Handler(activity.mainLooper), 2)
                    }
                    
                    val biometricCallback = PromptCallbacks(authCallback, onError, onSuccess, 0)
                    val prompt = AuthPrompt(activity, executor, biometricCallback)
                    val info = NavEntryData(1)
                    info.primaryText = cmdString
                    info.secondaryText = paramsString
                    // This label appears as the prompt's alternative to biometrics.
                    info.fallbackLabel = "Use PIN"
                    info.flags = 15
                    prompt.authenticate(info.build())
                } else {
                    callback()
                }
                return Unit
            }
            3 -> return AppBarKt.x(this.first as FloatValue, this.second as TopAppBarState, this.third as FloatValue, value as AnimationScope<Float, *>)
            4 -> return AppBarKt.e(this.first as FloatValue, this.second as BottomAppBarState, this.third as FloatValue, value as AnimationScope<Float, *>)
            5 -> {
                val targetTag = this.first as String
                val groupsMap = this.second as GroupInfo
                val myHex = this.third as String
                val authHeader = value as String
                // The removal runs in a newly created main-dispatcher scope, not one tied to the
                // caller.
                CoroutineLauncher.launch(ScopeFactory.create(Dispatchers.Main, true), null, null, GroupMemberRemover(targetTag, authHeader, groupsMap, myHex, null), 3)
                return Unit
            }
            6 -> {
                val context = this.first as NavHostController
                val deviceName = this.second as String
                val primaryAlias = this.third as String
                val fallbackAlias = value as String
                val url = FeatureRouter.buildDeviceSetupUrl(deviceName, primaryAlias, null, fallbackAlias)
                RouteNavigator.navigate(context, url)
                return Unit
            }
            7 -> {
                val navHandler = this.second as ((CameraActionTask) -> Unit)?
                val nav = this.first as AndroidNavigationPlatform
                val context = this.third as NavHostController
                val callId = value as String
                // A supplied handler receives the call as a CameraActionTask; without one the chat
                // route opens directly.
                if (navHandler != null) {
                    navHandler.invoke(CameraActionTask(callId, nav, context, 3))
                } else {
                    openChatRoute(callId, nav, context)
                }
                return Unit
            }
            8 -> return BasicTooltipKt.d(this.first as String, this.second as CoroutineScope, this.third as TooltipState, value as SemanticsPropertyReceiver)
            9 -> return androidx.compose.foundation.BasicTooltipKt.c(this.first as String, this.second as CoroutineScope, this.third as BasicTooltipState, value as SemanticsPropertyReceiver)
            10 -> {
                val channel = this.first as String
                val timeText = this.second as String
                val status = this.third as String
                // Parts are joined with ", ", so "General", "10:42" and "Read" read out as
                // "General, 10:42, Read".
                (value as SemanticsPropertyReceiver).contentDescription = "$channel, $timeText, $status"
                return Unit
            }
            11 -> {
                val viewModel = this.first as CallViewModel
                val wideLayoutState = this.second as MutableState<Boolean>
                val hasPopOutState = this.third as MutableState<Boolean>
                val requestCode = value as String
                // Both layout flags change before the guard, so they are set even when there is no
                // active call or the code is blank.
                wideLayoutState.value = false
                hasPopOutState.value = true
                // The task starts only with an active call and a request code that is not blank.
                if (viewModel.activeCall.state.value != null && !requestCode.isBlank()) {
                    CoroutineLauncher.launch(Objects2.scopeOf(viewModel), null, null, SuspendTask2(viewModel, requestCode, null, 10), 3)
                }
                return Unit
            }
            12 -> {
                val viewModel = this.first as ChatViewModel
                val convId = this.second as String
                val recipientId = this.third as String
                val input = value as Message
                CoroutineLauncher.launch(Objects2.scopeOf(viewModel), null, null, SendMessageAction(convId, input, viewModel, recipientId, null), 3)
                return Unit
            }
            13 -> {
                val scrollScope = this.first as CoroutineScope
                val letterMap = this.second as Map<Char, Int>
                val listState = this.third as LazyListState
                val targetLetter = value as Char
                val alphabetList = alphabet
                
                // indexOf gives -1 for a character outside the alphabet, and drop(-1) throws
                // IllegalArgumentException, so callers must only pass letters taken from
                // ContactDirectoryKt.alphabet.
                val targetIdx = alphabetList.indexOf(targetLetter)
                var nearestLetter: Char? = null

                // First letter from the tapped one onwards that has entries.
                for (letter in alphabetList.drop(targetIdx)) {
                    if (letterMap.containsKey(letter)) {
                        nearestLetter = letter
                        break
                    }
                }

                // Otherwise the last letter that has entries; throws when there is none.
                val finalLetter = nearestLetter ?: alphabetList.last { letterMap.containsKey(it) }

                CoroutineLauncher.launch(scrollScope, null, null, ScrollToLetterEffect(listState, letterMap, finalLetter, null), 3)
                return Unit
            }
            14 -> {
                val favorites = this.first as List<Message>
                val pendingRequestIds = this.third as Set<String>
                val safetyNumberConfig = this.second as ((String) -> Unit)
                val lazyScopeContext = value as LazyListScope
                
                // Lazy list keys must be unique, so keys built for the favorites must not repeat
                // each other or equal "fav_header".
                lazyScopeContext.item(key = "fav_header", content = ComposableLambdas.favHeader)
                
                val getInviteScope = ItemKeyFactory(7)
                // The count comes from the same favorites list captured by the key, contentType
                // and content lambdas, so each index is valid in all four.
                val messageCount = favorites.size
                lazyScopeContext.items(
                    count = messageCount,
                    key = IndexedListAction(getInviteScope, favorites, 2),
                    contentType = ItemLambda(favorites, 4),
                    itemContent = composableLambdaInstance(802480018, true, ContactListItem2(favorites, pendingRequestIds, safetyNumberConfig))
                )
                return Unit
            }
            15 -> return CoreTextFieldKt.g(this.first as LegacyTextFieldState, this.second as TextFieldValue, this.third as OffsetMapping, value as DrawScope)
            16 -> return DefaultTextContextMenuDropdownProvider_androidKt.j(this.first as TextContextMenuData, this.second as android.content.Context, this.third as TextContextMenuSession, value as ContextMenuScope)
            17 -> {
                val backstack = this.first as SnapshotStateList<StackEntry>
                val currentEntry = this.second as StackEntry
                val navigator = this.third as EntryNavigator
                val disposableScope = value as DisposableEffectScope
                // The entry joins the back stack when the effect starts; the returned handle gets
                // the navigator, entry and back stack for disposal.
                backstack.add(currentEntry)
                return DisposableWrapper(navigator, currentEntry, backstack, 1)
            }
            18 -> return DragHandleKt.b(this.first as DragHandleShapes, this.second as State<Float>, this.third as MutableState<Float>, value as GraphicsLayerScope)
            19 -> return DragHandleKt.a(this.first as DragHandleColors, this.second as State<Float>, this.third as MutableState<Float>, value as DrawScope)
            // The order here follows the constructor above: the Function0 from third, the two
            // specs from first and second.
            20 -> return EnterAlwaysSearchBarScrollBehavior.Companion.a(this.third as Function0<Int>, this.first as AnimationSpec<Float>, this.second as DecayAnimationSpec<Float>, value as List<Float>)
            21 -> {
                val queryState = this.first as MutableState<String>
                val messagesState = this.second as State<List<Message>>
                val matchedIdsState = this.third as MutableState<List<String>?>
                val queryVal = value as String
                // The query is stored before filtering, so the field shows the new text even when
                // nothing matches.
                queryState.value = queryVal
                // A blank query clears matches to an empty list, not null.
                if (queryVal.isBlank()) {
                    matchedIdsState.value = emptyList()
                } else {
                    val allMessages = messagesState.value
                    // Only text messages are searched, case-insensitively; a query of "hel"
                    // matches a body of "Hello there".
                    val matchedIds = allMessages.filter {
                        (it.content as? MessageContent.Text)?.body?.contains(queryVal, ignoreCase = true) == true
                    }.map { it.id }
                    matchedIdsState.value = matchedIds
                }
                return Unit
            }
            22 -> return HttpCacheKt.a(this.first as OutgoingContent, this.second as Function1<String, String?>, this.third as Function1<String, List<String>?>, value as String)
            23 -> {
                val manager = this.first as Marker7
                val ringState = this.second as RingingState
                val originCallIdState = this.third as MutableState<String?>
                val disposableScope = value as DisposableEffectScope
                val newCallId = ringState.callId
                val callManager = manager as CallManager
                val currentCallData = callManager.activeCall
                
                val currentCallId = currentCallData?.first
                // A missing active call gives a null current id, so any non-null ringing id starts
                // the job; nothing starts when the ids match or no PeerConnectionFactory exists
                // yet.
                if (currentCallId != newCallId) {
                    val receivingJob: PeerConnectionFactory? = callManager.peerConnectionFactory
                    if (receivingJob != null) {
                        // The job is launched in AppSession.scope on the main dispatcher and is
                        // not handed to the returned handle.
                        CoroutineLauncher.launch(AppSession.scope, Dispatchers.Main, null, SuspendTasks(callManager, newCallId, receivingJob, null, 17), 2)
                    }
                }
                // The returned handle holds the manager and the origin call id state for disposal.
                return DisposeHandle(manager, originCallIdState, 3)
            }
            24 -> return LazyStaggeredGridMeasureKt.a(this.first as List<Int>, this.second as LazyStaggeredGridMeasureContext, this.third as LazyLayoutMeasureScope, value as Placeable.PlacementScope)
            25 -> return LazyStaggeredGridMeasureKt.c(this.first as LazyStaggeredGridMeasureContext, this.second as ArrayList<Function1<Placeable.PlacementScope, Unit>?>, this.third as LazyLayoutMeasureScope, value as Placeable.PlacementScope)
            26 -> {
                val owner = this.first as LifecycleOwner
                val targetEvent = this.second as Lifecycle.Event
                val contextState = this.third as State<Context?>
                val disposableScope = value as DisposableEffectScope
                val observer = Callback(targetEvent, contextState, 1)
                // The observer is registered as soon as the effect runs; owner and observer go to
                // the returned handle so both are available on dispose.
                owner.lifecycle.addObserver(observer)
                return DisposeHandle(owner, observer, 4)
            }
            27 -> {
                val owner = this.first as LifecycleOwner
                val onResume = this.second as Function1<Any?, Unit>
                val onStop = this.third as ContextScope
                val disposableScope = value as DisposableEffectScope
                // A fresh signal per effect run is shared by the observer and the returned handle.
                val latestOnResume = CollectorSignal()
                val observer = LifecycleObserverWrapper(onStop, latestOnResume, onResume, 1)
                owner.lifecycle.addObserver(observer)
                return DisposableWrapper(owner, observer, latestOnResume, 3)
            }
            28 -> {
                val owner = this.first as LifecycleOwner
                val onResume = this.second as Function1<Any?, Unit>
                val onStop = this.third as LifecycleOwnerHolder
                val disposableScope = value as DisposableEffectScope
                // Same wiring as kind 27 with a LifecycleOwnerHolder in place of a ContextScope
                // and different variant numbers.
                val latestOnResume = CollectorSignal()
                val observer = LifecycleObserverWrapper(onStop, latestOnResume, onResume, 0)
                owner.lifecycle.addObserver(observer)
                return DisposableWrapper(owner, observer, latestOnResume, 2)
            }
            else -> {
                val list = this.first as List<Message>
                val chatViewModel = this.second as PatternMatcher
                val ui = this.third as AppPalette
                val listScope = value as LazyListScope
                
                // Items get a null key, so Compose keys them by position and item state follows
                // the slot, not the message, when the sort order changes.
                val sortedItems = list.sortedWith(SortComparator(25))
                val totalCount = sortedItems.size
                // The sorted copy, not the original list, is captured by both contentType and the
                // renderer, so every index points into the same ordering.
                listScope.items(
                    count = totalCount,
                    key = null,
                    contentType = ItemLambda(sortedItems, 21),
                    itemContent = composableLambdaInstance(802480018, true, MessageItemRenderer(sortedItems, chatViewModel, ui))
                )
                return Unit
            }
        }
    }
}
