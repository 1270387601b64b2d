package app.core

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

import java.util.Collections

/**
 * Builds the value of one of CodecHolder's lazy holders; [kind] selects which one.
 *
 * kind 22 = the partner mark for a dark palette, 23 = the partner mark for a light palette.
 */
@OptIn(InternalResourceApi::class)
class ValueInitializer(val kind: Byte) : () -> Any? {
    override fun invoke(): Any? =
        when (kind.toInt()) {

            // Empty qualifiers give one variant for every configuration. Offset and size of -1
            // read the whole file rather than a slice.
            22 -> DrawableResource(
                "drawable:partner_mark_dark",
                Collections.singleton(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.welrotra.shared.resources/drawable/partner_mark_dark.png",
                        -1L,
                        -1L
                    )
                )
            )

            23 -> DrawableResource(
                "drawable:partner_mark_light",
                Collections.singleton(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.welrotra.shared.resources/drawable/partner_mark_light.png",
                        -1L,
                        -1L
                    )
                )
            )

            else -> throw IllegalArgumentException("no value for kind $kind")
        }
}
