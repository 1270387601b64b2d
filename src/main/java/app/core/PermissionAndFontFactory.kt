/*
 * Builds one value per call, chosen by kind: font resources for kinds 0 to 4, reflective
 * SQLiteDatabase method lookups for 10 and 11, serializers for 12, 24 and 25, a Compose state for
 * 17 and a list for 28. Every other kind yields Unit. Nothing is stored between calls, so each
 * invoke evaluates its expression again.
 */
package app.core

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal

import androidx.compose.runtime.mutableStateOf

import com.welrotra.domain.model.Group
import com.welrotra.domain.model.GroupMember
import com.welrotra.domain.model.GroupMemberRole

import kotlinx.serialization.builtins.ListSerializer

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

import java.lang.reflect.Method
import java.util.Collections

/**
 * Values built on demand; [kind] selects which one.
 *
 * kind 10 = getThreadSession method, 11 = beginTransaction method
 */
@OptIn(InternalResourceApi::class)
class PermissionAndFontFactory(val kind: Byte) : () -> Any? {
    override fun invoke(): Any? =
        when (kind.toInt()) {

            // Each font has a single ResourceItem with an empty qualifier set, so one file serves
            // every configuration. The path is relative to the packaged compose resources.
            0 -> FontResource(
                "font:inter_medium",
                Collections.singleton(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.welrotra.shared.resources/font/inter_medium.ttf",
                        -1L,
                        -1L
                    )
                )
            )

            1 -> FontResource(
                "font:inter_regular",
                Collections.singleton(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.welrotra.shared.resources/font/inter_regular.ttf",
                        -1L,
                        -1L
                    )
                )
            )

            2 -> FontResource(
                "font:inter_semibold",
                Collections.singleton(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.welrotra.shared.resources/font/inter_semibold.ttf",
                        -1L,
                        -1L
                    )
                )
            )

            3 -> FontResource(
                "font:jetbrains_mono_medium",
                Collections.singleton(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.welrotra.shared.resources/font/jetbrains_mono_medium.ttf",
                        -1L,
                        -1L
                    )
                )
            )

            4 -> FontResource(
                "font:jetbrains_mono_regular",
                Collections.singleton(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.welrotra.shared.resources/font/jetbrains_mono_regular.ttf",
                        -1L,
                        -1L
                    )
                )
            )

            5 -> Unit
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> Unit
            // Any Throwable, including a missing method or a refused setAccessible, turns into
            // null rather than an exception, so callers must handle null.
            10 -> try {
                SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                    .apply { isAccessible = true }
            } catch (t: Throwable) {
                null
            }

            11 -> try {
                // This depends on the method from kind 10, looked up again here. If that is null,
                // the result is null without any lookup.
                val sessionType = (PermissionAndFontFactory(10).invoke() as Method?)?.returnType
                // beginTransaction is looked up on the declared return type of getThreadSession
                // with the exact parameter list (int, SQLiteTransactionListener, int,
                // CancellationSignal). A mismatch throws NoSuchMethodException, which the catch
                // below turns into null.
                sessionType?.getDeclaredMethod(
                    "beginTransaction",
                    Int::class.javaPrimitiveType,
                    SQLiteTransactionListener::class.java,
                    Int::class.javaPrimitiveType,
                    CancellationSignal::class.java
                )
            } catch (t: Throwable) {
                null
            }

            // Kind 12 gives a list serializer for GroupMember, while kinds 24 and 25 both give the
            // GroupMemberRole serializer.
            12 -> ListSerializer(GroupMember.serializer())
            13, 14, 15, 16 -> Unit
            // Each call creates a separate state holder that starts as an empty set.
            17 -> mutableStateOf(emptySet<Any>())
            18, 19, 20, 21, 22, 23 -> Unit
            24 -> GroupMemberRole.serializer()
            25 -> GroupMemberRole.serializer()
            26, 27 -> Unit
            // Each call returns a new, empty, mutable list.
            28 -> ArrayList<String>()
            else -> Unit
        }
}
