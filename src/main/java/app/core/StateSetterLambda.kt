/*
 * A single function object whose behavior is picked by kind. Most kinds cast the argument to an
 * expected type and store it in state. Some kinds store a derived value, and kinds 20 and 21 read
 * state instead of writing it. A wrong argument type makes the cast throw.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.welrotra.domain.model.Message
import kotlin.math.roundToInt

class StateSetterLambda(
    val state: MutableState<Any?>,
    val kind: Byte
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> state.value = p1 as String?
            1 -> state.value = p1 as Boolean
            2 -> state.value = p1 as String?
            3 -> state.value = p1 as String?
            4 -> {
                // The cast only checks the type. The value itself is ignored and true is always
                // stored.
                p1 as Boolean
                state.value = true
            }
            5 -> state.value = p1 as String?
            6 -> state.value = p1 as String?
            7 -> state.value = p1 as Message?
            8 -> state.value = p1 as Message?
            9 -> state.value = p1 as AttachmentInfo?
            10 -> state.value = p1 as AttachmentInfo?
            11 -> state.value = p1 as AttachmentInfo?
            12 -> state.value = p1 as AttachmentInfo?
            13 -> state.value = p1 as AttachmentInfo?
            14 -> state.value = p1 as String?
            15 -> state.value = p1 as String?
            16 -> state.value = p1 as String?
            17 -> state.value = (p1 as HomeTab).name
            18 -> {
                // The argument must be a Boolean, but state is reset to 0 whatever its value.
                p1 as Boolean
                state.value = 0
            }
            19 -> state.value = p1 as IntSize
            // Kinds 20 and 21 require state to already hold an Offset and return it rounded. For
            // example, Offset(2.6, -1.4) becomes IntOffset(3, -1).
            20 -> {
                val v = state.value as Offset
                return IntOffset(v.x.roundToInt(), v.y.roundToInt())
            }
            21 -> {
                val v = state.value as Offset
                return IntOffset(v.x.roundToInt(), v.y.roundToInt())
            }
            22 -> state.value = p1 as String?
            23 -> state.value = p1 as String?
            24 -> state.value = listOf(p1 as Offset)
            // Only the message id is stored, not the message.
            25 -> state.value = (p1 as Message).id
            26 -> state.value = (p1 as Message).id
            27 -> state.value = p1 as IntSize
            // Stores the element's bounds in window coordinates.
            28 -> state.value = (p1 as LayoutCoordinates).boundsInWindow()
            else -> state.value = p1 as SelectedEntry?
        }
        // Every setter kind returns Unit. Only kinds 20 and 21 return a value.
        return Unit
    }
}
