package app.core

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.welrotra.domain.model.CallType
import com.welrotra.domain.model.Message
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Call and message actions launched from Java callbacks; kind picks which one runs, and the
 * constructor used for a kind fills a, b and c with that kind's values.
 */
class CallActionCoroutine private constructor(
    val kind: Byte,
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
) : suspend (CoroutineScope) -> Unit {

    /** Kind 0: dial [target] from the 1:1 call screen's view model. */
    constructor(vm: CallViewModel, target: String, type: CallType, completion: Continuation<*>?) :
        this(0, vm, target, type)

    /** Kind 1: a call is already in progress, so its screen is opened again instead. */
    constructor(host: CallScreens?, callId: String, nav: NavHostController, completion: Continuation<*>?, kind: Byte, flag: Boolean) :
        this(kind, host, callId, nav)

    /** Kind 11: start or join the group call of [target]. */
    constructor(settings: ChatSettings, target: String, type: CallType, completion: Continuation<*>?, kind: Byte) :
        this(kind, settings, target, type)

    /** Kind 14: run a member action; its error message goes to [errorState]. */
    constructor(action: kotlin.jvm.functions.Function2<*, *, *>, member: GroupMemberDisplay, errorState: MutableState<*>, completion: Continuation<*>?, kind: Byte) :
        this(kind, action, member, errorState)

    /** Kind 18: tell [senderId] that their view-once [message] was opened. */
    constructor(userId: String, senderId: String, message: Message, completion: Continuation<*>?, kind: Byte) :
        this(kind, userId, senderId, message)

    /** Kind 25: answer [callId] from its Telecom connection. */
    constructor(callId: String, connection: TelecomCallConnection, completion: Continuation<*>?, kind: Byte) :
        this(kind, callId, connection, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val manager = AppSession.callManager ?: return
                manager.startOutgoingCall(b as String, c as CallType)
            }
            1 -> {
                val current = (a as AndroidCallNavigation?)?.currentCall() ?: return
                (c as NavHostController).navigate("active_call/" + current.id)
            }
            11 -> {
                val settings = a as ChatSettings
                val type = c as CallType
                if (type == CallType.VIDEO) settings.startVideo(b as String, "", type) else settings.startAudio(b as String, "", type)
            }
            14 -> {
                val action = a as suspend (GroupMemberDisplay) -> Any?
                try {
                    action(b as GroupMemberDisplay)
                } catch (e: Exception) {
                    (c as MutableState<String?>).value = e.message
                }
            }
            18 -> {
                val userId = a as String
                val senderId = b as String
                val message = c as Message
                // A failed send is dropped; the local copy is already marked viewed.
                try {
                    ApiClient.sendRelayMessage(
                        CallRecord(System.currentTimeMillis(), "viewonce_" + message.id, userId, senderId,
                            message.conversationId, E2EHelper.encrypt(senderId, "__VIEW_ONCE_READ__:" + message.id)),
                    )
                } catch (e: Exception) {
                    e.message
                }
            }
            25 -> AppSession.callManager?.acceptCall(a as String)
        }
    }
}
