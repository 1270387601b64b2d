/*
 * Bundles several UI actions into one no-argument callable: the constructor picks a phase, and
 * invoke runs that phase's branch. Each branch first resets or checks Compose state synchronously,
 * then launches the follow-up work in the given scope. Every constructor stores different kinds of
 * values in the same fields, so invoke casts them back to what that constructor stored.
 */
package app.core

import android.content.Context
import androidx.compose.runtime.MutableState
import com.welrotra.domain.model.GroupInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LambdaAction : Function0<Unit> {

  val context: Any
  /**
   * The first, second and fourth constructors fix this at 1, 0 and 3; the third passes it through,
   * so branch 2 and the else branch are reached only through that constructor.
   */
  val phase: Byte
  val errorMessage: MutableState<Any?>
  val parent: Any
  /**
   * Holds a MutableState for phases 0 and 1 and a String for the rest, which is why each branch
   * casts it differently.
   */
  val busy: Any
  val scope: CoroutineScope
  val plaintext: MutableState<Any?>
  val session: MutableState<Any?>

  constructor(
    scope: CoroutineScope,
    plaintext: MutableState<Any?>,
    peer: MutableState<Any?>,
    errorMessage: MutableState<Any?>,
    busy: MutableState<Any?>,
    result: MutableState<Any?>,
    context: Context,
  ) {
    phase = 1
    this.scope = scope
    this.plaintext = plaintext
    this.session = peer
    this.errorMessage = errorMessage
    this.busy = busy
    this.parent = result
    this.context = context
  }

  constructor(
    scope: CoroutineScope,
    plaintext: MutableState<Any?>,
    peer: MutableState<Any?>,
    errorMessage: MutableState<Any?>,
    context: MessageListState,
    busy: MutableState<Any?>,
    result: MutableState<Any?>,
  ) {
    phase = 0
    this.scope = scope
    this.plaintext = plaintext
    this.session = peer
    this.errorMessage = errorMessage
    this.context = context
    this.busy = busy
    this.parent = result
  }

  constructor(
    scope: CoroutineScope,
    plaintext: MutableState<Any?>,
    busy: String,
    result: GroupMemberDisplay,
    context: Any,
    peer: MutableState<Any?>,
    errorMessage: MutableState<Any?>,
    phase: Byte,
  ) {
    this.phase = phase
    this.scope = scope
    this.plaintext = plaintext
    this.busy = busy
    this.parent = result
    this.context = context
    this.session = peer
    this.errorMessage = errorMessage
  }

  constructor(
    plaintext: MutableState<Any?>,
    peer: MutableState<Any?>,
    errorMessage: MutableState<Any?>,
    busy: String,
    result: String,
    context: String,
    scope: CoroutineScope,
  ) {
    phase = 3
    this.busy = busy
    this.scope = scope
    this.plaintext = plaintext
    this.session = peer
    this.errorMessage = errorMessage
    this.parent = result
    this.context = context
  }

  override fun invoke() {
    when (phase.toInt()) {
      0 -> {
        // These flags change before the coroutine is launched, so they are already set while the
        // launched call runs.
        plaintext.value = false
        session.value = true
        errorMessage.value = null
        scope.launch {
          GroupService.settleGroupCall(
            context as MessageListState,
            busy as MutableState<Any?>,
            errorMessage,
            parent as MutableState<Any?>,
            session,
          )
        }
      }

      1 -> {
        // Both states must hold Strings here; if either is empty or whitespace-only, such as "  ",
        // only the error is set and nothing is launched.
        if ((plaintext.value as String).isBlank() || (session.value as String).isBlank()) {
          errorMessage.value = "Enter plaintext and select a peer"
        } else {
          (busy as MutableState<Any?>).value = true
          errorMessage.value = null
          (parent as MutableState<Any?>).value = null
          scope.launch {
            normalizeAttachmentMime(
              context as Context,
              session,
              plaintext,
              parent as MutableState<Any?>,
              errorMessage,
              busy as MutableState<Any?>,
            )
          }
        }
      }

      2 -> {
        plaintext.value = null
        scope.launch {
          normalizeZoteroAPIError(
            busy as String,
            parent as GroupMemberDisplay,
            context as Callback,
            session,
            errorMessage,
          )
        }
      }

      3 -> {
        plaintext.value = false
        // The trimmed text, e.g. " 15 " becoming "15", becomes the new timer value and is also
        // written into errorMessage.
        val minutes = (session.value as String).trim().toString()
        errorMessage.value = minutes
        val registry = ServiceLocator.cryptoProviderCache
        // The local cache is changed and flushed only when the group id is found, but the launched
        // update below runs either way.
        val info: GroupInfo? = registry?.find(busy as String)
        if (info != null) {
          // Only the fourth field of the group info is replaced; the rest keep their values
          ServiceLocator.cryptoProviderCache?.update(busy as String, info.copy(disappearTimer = minutes))
          ServiceLocator.cryptoProviderCache?.flush()
        }
        scope.launch {
          GroupService.updateDisappearTimer(busy as String, minutes, parent as String, context as String)
        }
      }

      else -> {
        // Same shape as branch 2, except context is cast to a String and a different call is
        // launched.
        plaintext.value = null
        scope.launch {
          enforceContentFilters(
            busy as String,
            parent as GroupMemberDisplay,
            context as String,
            session,
            errorMessage,
          )
        }
      }
    }
  }
}
