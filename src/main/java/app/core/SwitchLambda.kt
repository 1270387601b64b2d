/*
 * Packs many one-argument callbacks into one class: each instance holds up to three captured
 * values plus a kind byte, and invoke casts the captures and its argument to the types that kind's
 * branch expects, then runs that branch. The branches cover lifecycle observers inside disposable
 * effects, app bar settle animations, semantics actions, navigation, a biometric prompt, search
 * filtering, lazy list population, header lookup for outgoing HTTP content, call setup, and
 * forwarding to library methods named by class and method. Nothing checks that the kind matches
 * the stored values, so a mismatch shows up only as a ClassCastException at invoke. The secondary
 * constructors move their arguments into the primary slots, and two of them fix the kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.foundation.ExperimentalFoundationApi::class, io.ktor.utils.io.InternalAPI::class)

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
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.lifecycle.LifecycleEventObserver
import kotlin.math.abs
import kotlinx.coroutines.launch
import androidx.compose.ui.semantics.onLongClick
import io.ktor.http.HttpHeaders
import io.ktor.client.engine.KTOR_DEFAULT_USER_AGENT
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.DragHandleColors
import androidx.compose.material3.DragHandleShapes
import androidx.compose.material3.EnterAlwaysSearchBarScrollBehavior
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TopAppBarState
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
import io.ktor.http.content.OutgoingContent
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.webrtc.PeerConnectionFactory
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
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
     * Fixes kind 7: the handler goes into second, the navigation platform into first and the
     * controller into third, which is the layout branch 7 casts back out.
     */
    constructor(second: Function1<*, *>?, first: AndroidNavigationPlatform?, third: NavHostController?) : this(first, second, third, 7)

    /**
     * Fixes kind 20: the Function0 goes into third, and the two specs go into first and second;
     * branch 20 later passes them on in the order third, first, second.
     */
    constructor(third: Function0<*>?, first: AnimationSpec<*>?, second: DecayAnimationSpec<*>?) : this(first, second, third, 20)

    /**
     * Dispatches on kind as an Int. Any kind without its own case, including 29 and above, falls
     * to the else branch and is treated as the sorted message list renderer, so a new kind needs
     * its own case. The argument's type for each branch is set by whoever built the instance.
     */
    override fun invoke(value: Any?): Any? {
        when (this.kind.toInt()) {
            // Kind 0 registers an observer that forwards every lifecycle event to the second
            // capture. On dispose it runs the third capture first and removes the observer
            // afterwards, so the cleanup callback runs while the observer is still attached.
            0 -> return (value as DisposableEffectScope).run { val owner = this@SwitchLambda.first as LifecycleOwner; val handleEvent = this@SwitchLambda.second as Function1<Any?, Any?>; val observer = LifecycleEventObserver { _, event -> handleEvent(event) }; owner.lifecycle.addObserver(observer); onDispose { (this@SwitchLambda.third as Function0<Any?>).invoke(); owner.lifecycle.removeObserver(observer) } }
            1 -> {
                // Kind 1 acts only on a true argument. A false argument, a null Uri in first, or
                // an attachment that readUriAttachment cannot build all return Unit and leave the
                // callback in third uncalled.
                val state = this.first as MutableState<Uri?>
                val context = this.second as android.content.Context
                val onAttachmentReady = this.third as MutableState<((AttachmentInfo) -> Unit)?>
                if (value as Boolean) {
                    val uri = state.value
                    if (uri != null) {
                        val attachment = ChatPlatformFactory.readUriAttachment(context, uri)
                        if (attachment != null) {
                            (onAttachmentReady.value as Function1<AttachmentInfo, Unit>?)?.invoke(attachment)
                        }
                    }
                }
                return Unit
            }
            2 -> {
                // Kind 2 shows a biometric prompt titled by the second capture and subtitled by
                // the third; the argument is the callback that the prompt path wraps.
                val nav = this.first as AndroidNavigationPlatform
                val cmdString = this.second as String
                val paramsString = this.third as String
                val callback = value as Function0<Unit>
                
                var activity: androidx.fragment.app.FragmentActivity? = null
                val context = nav.context
                // Any other context type leaves activity null and takes the direct-callback path
                // below.
                if (context is androidx.fragment.app.FragmentActivity) {
                    activity = context
                }
                // Without a hosting activity no prompt can be shown, so the callback runs directly.
                if (activity != null) {
                    // The callback reaches the prompt only through this wrapper, which
                    // PromptCallbacks receives together with the error and success handlers built
                    // on the next lines.
                    val authCallback = CallbackWrapper(callback, 0)
                    val onError = ComposeFactory(4)
                    val onSuccess = StringProvider(10)
                    
                    // Main-thread executor: the platform one from API 28, a Handler-backed one before.
                    val executor: Executor = if (Build.VERSION.SDK_INT >= 28) {
                        androidx.core.content.ContextCompat.getMainExecutor(activity)
                    } else {
                        MainThreadExecutor(Handler(activity.mainLooper), 2)
                    }
                    
                    val biometricCallback = PromptCallbacks(authCallback, onError, onSuccess, 0)
                    val prompt = androidx.biometric.BiometricPrompt(activity, executor, biometricCallback)
                    val info = androidx.biometric.BiometricPrompt.PromptInfo.Builder()
                    info.setTitle(cmdString)
                    info.setSubtitle(paramsString)
                    // The negative button label is fixed text and is not taken from any capture.
                    info.setNegativeButtonText("Use PIN")
                    info.setAllowedAuthenticators(15)
                    // Each invoke builds a new prompt, executor and callback set and starts
                    // authentication once; nothing from an earlier call is reused.
                    prompt.authenticate(info.build())
                } else {
                    callback()
                }
                return Unit
            }
            // Kind 3 runs once per frame of a settle animation. The change since the last frame is
            // added to the top app bar's heightOffset, and consumed is how far the offset actually
            // moved. The frame value is stored in first and the velocity in third, and the
            // animation is cancelled when the change and the consumed amount differ by more than
            // 0.5. Example: last 10, frame 14, offset -50 that the state accepts unchanged gives
            // delta 4, offset -46, consumed 4 and a difference of 0, so the animation continues.
            3 -> return (value as AnimationScope<Float, *>).let { scope -> val last = this.first as FloatValue; val state = this.second as TopAppBarState; val delta = scope.value - last.value; val before = state.heightOffset; state.heightOffset = before + delta; val consumed = abs(before - state.heightOffset); last.value = scope.value; (this.third as FloatValue).value = scope.velocity; if (abs(delta - consumed) > 0.5f) scope.cancelAnimation(); Unit }
            // Kind 4 is the same frame step for a BottomAppBarState; a change to either branch has
            // to be repeated in the other.
            4 -> return (value as AnimationScope<Float, *>).let { scope -> val last = this.first as FloatValue; val state = this.second as BottomAppBarState; val delta = scope.value - last.value; val before = state.heightOffset; state.heightOffset = before + delta; val consumed = abs(before - state.heightOffset); last.value = scope.value; (this.third as FloatValue).value = scope.velocity; if (abs(delta - consumed) > 0.5f) scope.cancelAnimation(); Unit }
            5 -> {
                // Kind 5 creates a new CoroutineScope on Dispatchers.Main on every call and
                // launches GroupMemberRemover with the three captures and the argument string in
                // the auth header position.
                val targetTag = this.first as String
                val groupsMap = this.second as GroupInfo
                val myHex = this.third as String
                val authHeader = value as String
                CoroutineLauncher.launch(CoroutineScope(Dispatchers.Main), null, null, GroupMemberRemover(targetTag, authHeader, groupsMap, myHex, null) as Function2<*, *, *>, 3)
                return Unit
            }
            6 -> {
                // Kind 6 builds the setup route from the captures, passing the argument as the
                // fourth parameter and null as the third, and navigates the captured controller
                // there.
                val context = this.first as NavHostController
                val deviceName = this.second as String
                val primaryAlias = this.third as String
                val fallbackAlias = value as String
                val url = FeatureRouter.buildDeviceSetupUrl(deviceName, primaryAlias, null, fallbackAlias)
                context.navigate(url)
                return Unit
            }
            7 -> {
                // Kind 7 gives the handler a CameraActionTask built from the argument id and both
                // navigation objects. With no handler, openChatRoute is called directly with the
                // same three values.
                val navHandler = this.second as ((CameraActionTask) -> Unit)?
                val nav = this.first as AndroidNavigationPlatform
                val context = this.third as NavHostController
                val callId = value as String
                if (navHandler != null) {
                    navHandler.invoke(CameraActionTask(callId, nav, context, 3))
                } else {
                    openChatRoute(callId, nav, context)
                }
                return Unit
            }
            // Kinds 8 and 9 add a long-click action labelled by first. The action launches show on
            // the captured scope and returns true at once, before the tooltip appears. Kind 8
            // targets a TooltipState and kind 9 a BasicTooltipState.
            8 -> return (value as SemanticsPropertyReceiver).onLongClick(this.first as String) { (this.second as CoroutineScope).launch { (this@SwitchLambda.third as TooltipState).show() }; true }
            9 -> return (value as SemanticsPropertyReceiver).onLongClick(this.first as String) { (this.second as CoroutineScope).launch { (this@SwitchLambda.third as BasicTooltipState).show() }; true }
            10 -> {
                // Kind 10 joins the three captures with a comma and a space. Example: "General",
                // "9:05" and "Sent" give the description "General, 9:05, Sent".
                val channel = this.first as String
                val timeText = this.second as String
                val status = this.third as String
                (value as SemanticsPropertyReceiver).contentDescription = "$channel, $timeText, $status"
                return Unit
            }
            11 -> {
                // Kind 11 sets the wide layout flag to false and the pop-out flag to true on every
                // call, even for a blank code. The invite is sent only while the view model
                // reports a current call and the code is not blank.
                val viewModel = this.first as CallViewModel
                val wideLayoutState = this.second as MutableState<Boolean>
                val hasPopOutState = this.third as MutableState<Boolean>
                val requestCode = value as String
                wideLayoutState.value = false
                hasPopOutState.value = true
                if (viewModel.currentCall() != null && !requestCode.isBlank()) {
                    viewModel.inviteParticipant(requestCode)
                }
                return Unit
            }
            12 -> {
                // Kind 12 launches SendMessageAction on the scope that Objects2.scopeOf returns
                // for the view model, with the argument as the message, and returns before the
                // send finishes.
                val viewModel = this.first as ChatViewModel
                val convId = this.second as String
                val recipientId = this.third as String
                val input = value as Message
                Objects2.scopeOf(viewModel).launch { SendMessageAction(convId, input, viewModel, recipientId).invoke() }
                return Unit
            }
            13 -> {
                val scrollScope = this.first as CoroutineScope
                val letterMap = this.second as Map<Char, Int>
                val listState = this.third as LazyListState
                val targetLetter = value as Char
                val alphabetList = alphabet
                
                // The tapped letter must be in alphabet: otherwise indexOf gives -1, and drop
                // rejects a negative count. Example: with alphabet A to Z and entries only under
                // A, C and F, tapping D scans D, E, F and picks F, while tapping G finds nothing
                // onwards and falls back to F.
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

                // The scroll runs in a launched coroutine, so invoke returns before the list has
                // moved.
                scrollScope.launch { ScrollToLetterEffect(listState, letterMap, finalLetter).run() }
                return Unit
            }
            14 -> {
                // Kind 14 reads its captures in a different slot order from the other list
                // branches: the set of pending ids is in third and the function is in second.
                val favorites = this.first as List<Message>
                val pendingRequestIds = this.third as Set<String>
                val safetyNumberConfig = this.second as ((String) -> Unit)
                val lazyScopeContext = value as LazyListScope
                
                // The header key sits in the same key space as the item keys from
                // IndexedListAction, and a lazy list rejects duplicate keys, so no favorite may
                // produce "fav_header".
                lazyScopeContext.item(key = "fav_header", content = ComposableLambdas.favHeader)
                
                val getInviteScope = ItemKeyFactory(7)
                val messageCount = favorites.size
                // One item is added per favorite. The key, content type and content lambdas all
                // index into the same favorites list, so they stay aligned by position.
                lazyScopeContext.items(
                    count = messageCount,
                    key = IndexedListAction(getInviteScope, favorites, 2) as (Int) -> Any,
                    contentType = ItemLambda(favorites, 4),
                    itemContent = composableLambdaInstance(802480018, true, ContactListItem2(favorites, pendingRequestIds, safetyNumberConfig)) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            // Kinds 15, 16, 18, 19, 24 and 25 pass the three captures and the argument, in a fixed
            // order, to LibraryLambdas.invokeStatic along with a class and method name, and return
            // its result unchanged; the order must match that method's parameters.
            15 -> return LibraryLambdas.invokeStatic("androidx.compose.foundation.text.CoreTextFieldKt", "CoreTextField\$lambda\$26\$lambda\$25", this.first as LegacyTextFieldState, this.second as TextFieldValue, this.third as OffsetMapping, value as DrawScope)
            16 -> return LibraryLambdas.invokeStatic("androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt", "DefaultTextContextMenuDropdown\$lambda\$10\$lambda\$9", this.first as TextContextMenuData, this.second as android.content.Context, this.third as TextContextMenuSession, value as ContextMenuScope)
            17 -> {
                val backstack = this.first as SnapshotStateList<NavBackStackEntry>
                val currentEntry = this.second as NavBackStackEntry
                val navigator = this.third as androidx.navigation.compose.DialogNavigator
                val disposableScope = value as DisposableEffectScope
                // Kind 17 forwards the back stack, current entry, dialog navigator and effect
                // scope in that order, and returns whatever the named method returns as the
                // dispose result.
                return LibraryLambdas.invokeStatic("androidx.navigation.compose.DialogHostKt\$DialogHost\$1\$2", "invoke\$lambda\$2\$lambda\$1", backstack, currentEntry, navigator, disposableScope)
            }
            18 -> return LibraryLambdas.invokeStatic("androidx.compose.material3.DragHandleKt", "VerticalDragHandle\$lambda\$10\$lambda\$9", this.first as DragHandleShapes, this.second as State<Float>, this.third as MutableState<Float>, value as GraphicsLayerScope)
            19 -> return LibraryLambdas.invokeStatic("androidx.compose.material3.DragHandleKt", "VerticalDragHandle\$lambda\$15\$lambda\$14", this.first as DragHandleColors, this.second as State<Float>, this.third as MutableState<Float>, value as DrawScope)
            // Kind 20 passes the Function0 from third ahead of the two specs, matching how the
            // kind-20 constructor stored them.
            20 -> return LibraryLambdas.invokeStatic("androidx.compose.material3.EnterAlwaysSearchBarScrollBehavior\$Companion", "Saver\$lambda\$1", this.third as Function0<Int>, this.first as AnimationSpec<Float>, this.second as DecayAnimationSpec<Float>, value as List<Float>)
            21 -> {
                // Kind 21 always stores the query first. A blank query sets the matches to an
                // empty list rather than null. Otherwise the matches are the ids of text messages
                // whose body contains the query, ignoring case; other content types never match.
                // Example: the query "hi" matches the body "Hi there".
                val queryState = this.first as MutableState<String>
                val messagesState = this.second as State<List<Message>>
                val matchedIdsState = this.third as MutableState<List<String>?>
                val queryVal = value as String
                queryState.value = queryVal
                if (queryVal.isBlank()) {
                    matchedIdsState.value = emptyList()
                } else {
                    val allMessages = messagesState.value
                    val matchedIds = allMessages.filter {
                        (it.content as? MessageContent.Text)?.body?.contains(queryVal, ignoreCase = true) == true
                    }.map { it.id }
                    matchedIdsState.value = matchedIds
                }
                return Unit
            }
            // Kind 22 resolves one header for outgoing content. Content-Length and Content-Type
            // come from the content itself, or an empty string when it has none. User-Agent is
            // taken from the content headers, then from the second capture, then Ktor's default.
            // Any other header uses the content's values, then the third capture, then an empty
            // list, all joined with ";". Example: Accept values "a" and "b" give "a;b".
            22 -> return (value as String).let { header -> val content = this.first as OutgoingContent; when (header) { HttpHeaders.ContentLength -> content.contentLength?.toString() ?: ""; HttpHeaders.ContentType -> content.contentType?.toString() ?: ""; HttpHeaders.UserAgent -> content.headers[HttpHeaders.UserAgent] ?: (this.second as Function1<String, String?>).invoke(HttpHeaders.UserAgent) ?: KTOR_DEFAULT_USER_AGENT; else -> (content.headers.getAll(header) ?: (this.third as Function1<String, List<String>?>).invoke(header) ?: emptyList()).joinToString(";") } }
            23 -> {
                // Kind 23 compares the ringing call id with the active call's id. When they
                // differ, including when there is no active call, and a peer factory exists,
                // SuspendTasks is launched on AppSession.scope with Dispatchers.Main. When the ids
                // match nothing is launched.
                val manager = this.first as CallManager
                val ringState = this.second as RingingState
                val originCallIdState = this.third as MutableState<String?>
                val disposableScope = value as DisposableEffectScope
                val newCallId = ringState.callId
                val callManager = manager as CallManager
                val currentCallData = callManager.activeCall.value
                
                val currentCallId = currentCallData?.id
                if (currentCallId != newCallId) {
                    val receivingJob: PeerConnectionFactory? = callManager.peerFactory
                    if (receivingJob != null) {
                        CoroutineLauncher.launch(AppSession.scope, Dispatchers.Main, null, SuspendTasks(callManager, newCallId, receivingJob, null, 17), 2)
                    }
                }
                // The EffectDisposer is returned as the effect's dispose result in both cases, so
                // it runs on dispose whether or not a task was launched.
                return EffectDisposer(manager, originCallIdState, 3)
            }
            24 -> return LibraryLambdas.invokeStatic("androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt", "measure\$lambda\$49\$lambda\$48\$lambda\$47", this.first as List<Int>, this.second as LazyStaggeredGridMeasureContext, this.third as LazyLayoutMeasureScope, value as Placeable.PlacementScope)
            25 -> return LibraryLambdas.invokeStatic("androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt", "measure\$lambda\$49\$lambda\$48", this.first as LazyStaggeredGridMeasureContext, this.second as ArrayList<Function1<Placeable.PlacementScope, Unit>?>, this.third as LazyLayoutMeasureScope, value as Placeable.PlacementScope)
            26 -> {
                // Kind 26 forwards the owner, target event, context state and effect scope to the
                // named lifecycle method and returns its dispose result.
                val owner = this.first as LifecycleOwner
                val targetEvent = this.second as Lifecycle.Event
                val contextState = this.third as State<Context?>
                val disposableScope = value as DisposableEffectScope
                return LibraryLambdas.invokeStatic("androidx.lifecycle.compose.LifecycleEffectKt", "LifecycleEventEffect\$lambda\$4\$lambda\$3", owner, targetEvent, contextState, disposableScope)
            }
            27 -> {
                // Kind 27 passes the third capture before the second, so the slot order differs
                // from the parameter order here.
                val owner = this.first as LifecycleOwner
                val onResume = this.second as Function1<Any?, Unit>
                val onStop = this.third as androidx.lifecycle.compose.LifecycleResumePauseEffectScope
                val disposableScope = value as DisposableEffectScope
                return LibraryLambdas.invokeStatic("androidx.lifecycle.compose.LifecycleEffectKt", "LifecycleResumeEffectImpl\$lambda\$34\$lambda\$33", owner, onStop, onResume, disposableScope)
            }
            28 -> {
                // Kind 28 swaps the second and third captures in the same way as kind 27, but
                // calls the start/stop method instead of the resume/pause one.
                val owner = this.first as LifecycleOwner
                val onResume = this.second as Function1<Any?, Unit>
                val onStop = this.third as androidx.lifecycle.compose.LifecycleStartStopEffectScope
                val disposableScope = value as DisposableEffectScope
                return LibraryLambdas.invokeStatic("androidx.lifecycle.compose.LifecycleEffectKt", "LifecycleStartEffectImpl\$lambda\$19\$lambda\$18", owner, onStop, onResume, disposableScope)
            }
            else -> {
                // The else branch renders messages. The second capture, a Regex, and the third, an
                // AppPalette, are handed unchanged to MessageItemRenderer.
                val list = this.first as List<Message>
                val chatViewModel = this.second as Regex
                val ui = this.third as AppPalette
                val listScope = value as LazyListScope
                
                // sortedWith returns a new list, so the captured list stays in its order, and the
                // content type and renderer both index into the same sorted copy.
                val sortedItems = list.sortedWith(SortComparator(25))
                val totalCount = sortedItems.size
                // With a null key, items are identified by position, so reordering the sorted list
                // changes which message each slot holds.
                listScope.items(
                    count = totalCount,
                    key = null,
                    contentType = ItemLambda(sortedItems, 21),
                    itemContent = composableLambdaInstance(802480018, true, MessageItemRenderer(sortedItems, chatViewModel, ui)) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
        }
    }
}
