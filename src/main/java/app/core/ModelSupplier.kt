/*
 * `ModelSupplier` is a zero-argument function object that maps its `kind` byte to one value: a
 * serializer or serial descriptor, a boolean state holder, a view-model factory, a nested
 * supplier, or a flag read from a system property. Each `invoke` evaluates its branch again, so
 * results are not cached between calls. Kinds 9, 10, 19–23 and 25 yield `Unit`. Every kind not
 * listed, including negative bytes and values above 28, falls through to the `else` branch.
 */
package app.core

import androidx.compose.foundation.OverscrollConfiguration_androidKt
import androidx.compose.material3.ModalBottomSheet_androidKt
import androidx.compose.material3.NavigationBarKt
import androidx.compose.material3.NavigationRailKt
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewmodel.viewModelFactory
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus
import com.welrotra.domain.model.Organization
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.http.MimesKt
import io.ktor.http.content.PartData
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

/** Factory whose result is selected by [kind]. */
public class ModelSupplier(public val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> Message.messageContentSerializer()
        1 -> Message.messageStatusSerializer()
        2 -> Message.reactionsMapSerializer()
        3 -> mutableStateOf(false)
        4 -> {
            // Reads the system property through reflection; any failure counts as "off"
            try {
                // `SystemProperties` is reached through reflection, and its `get(key, default)`
                // returns "0" when the property is unset. The flag is therefore true only when the
                // property reads exactly "1".
                val value = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String::class.java, String::class.java)
                    .invoke(null, "debug.aegiscomm.silence_chime", "0")
                (value as? String) == "1"
            } catch (e: Throwable) {
                // Catching `Throwable` also covers a missing class on a plain JVM and security or
                // linkage errors, all of which yield false.
                false
            }
        }
        5 -> MessageContent.buildSerializer()
        6 -> MessageContent.Deleted.buildDeletedSerializer()
        7 -> MessageContent.Media.buildMediaItemsTypeSerializer()
        8 -> MessageContent.Text.buildMessagesSerializer()
        9 -> Unit
        10 -> Unit
        11 -> MessageStatus.buildSerializer()
        12 -> MimesKt.b()
        13 -> ModalBottomSheet_androidKt.a()
        // The descriptor has a single element, "months", described as an `Int`.
        14 -> buildClassSerialDescriptor("kotlinx.datetime.MonthBased") {
            element("months", Int.serializer().descriptor)
        }
        15 -> EmptyModelSupplier()
        16 -> viewModelFactory {
            // The initializer registered for `ScreenViewModel` is a `DispatchingAction`
            // constructed with kind 17.
            addInitializer(ScreenViewModel::class, DispatchingAction(17.toByte()))
        }
        17 -> NavigationBarKt.j()
        18 -> NavigationRailKt.d()
        19 -> Unit
        20 -> Unit
        21 -> Unit
        22 -> Unit
        23 -> Unit
        24 -> OkHttpEngine.j()
        25 -> Unit
        26 -> Organization.stringListSerializer()
        27 -> {
            // The serializer is built from every `OverrideMode` constant under a fixed serial
            // name.
            val values = OverrideMode.values()
            val serialName = "com.welrotra.policy.OverrideMode"
            EnumSerializer(serialName, values)
        }
        28 -> OverscrollConfiguration_androidKt.a()
        else -> PartData.BinaryChannelItem.c()
    }
}
