/*
 * Maps a byte kind to an object built by one invoke call: serializers, a chat tile cache, a
 * mutable state starting at IdleState, or results of library calls. Kinds with no branch return
 * Unit.
 */
package app.core

import androidx.compose.material3.ColorSchemeKt
import androidx.compose.runtime.ComputedProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.tooling.CompositionErrorContextKt
import com.welrotra.domain.model.CallStatus
import com.welrotra.domain.model.CallType
import com.welrotra.network.IceServerEntry
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.ClientPluginInstance
import io.ktor.client.request.ClientUpgradeContent
import java.io.File

/** Factory whose result is selected by [kind]; kinds without a factory yield [Unit]. */
public class SwitchSupplier(public val kind: Byte) : () -> Any? {
    /**
     * Matches on the Int value of kind. For example, 10 selects the tile cache, while 12 through
     * 17 and negative kinds fall to else.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        7 -> CallStatus.buildSerializer()
        8 -> CallType.buildSerializer()
        9 -> CollectionSerializerImpl(IceServerEntry.serializer(), 0.toByte())
        10 -> {
            // Disk cache only when a cache directory is configured
            val diskCache = AppPaths.tileCacheDir?.let { TileDiskCache(File(it)) }
            // The cache receives ChatTileRenderer::render as a function reference rather than a
            // rendered result. With no tileCacheDir it gets null for disk storage.
            ChatTileCache(diskCache, ChatTileRenderer::render)
        }
        // Each call creates a separate state holder, so two callers never share one state.
        11 -> mutableStateOf(IdleState)
        18 -> ClientPluginBuilder.a()
        19 -> ClientPluginInstance.e()
        20 -> ClientUpgradeContent.a()
        21 -> ColorSchemeKt.b()
        22 -> ColorSchemeKt.a()
        23 -> CompositionErrorContextKt.a()
        24 -> ComputedProvidableCompositionLocal.a()
        else -> Unit
    }
}
