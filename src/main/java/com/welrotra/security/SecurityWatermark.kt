@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.security

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/** Holder of the watermark wire types; the fields are those SecurityWatermarkInfoSerializer defines. */
object SecurityWatermark {
    /**
     * Watermark details: owner and code are required; enabled defaults to true and
     * opacityPercent to 7 (the policy default), the times to 0.
     */
    data class Info(
        val owner: String,
        val code: String,
        val issuedAt: Long = 0L,
        val enabled: Boolean = true,
        val opacityPercent: Int = 7,
        val fetchedAt: Long = 0L,
    ) {
        /** Deserialization constructor: bit n of [seen] is set when element n was read. */
        constructor(seen: Int, owner: String?, code: String?, issuedAt: Long, enabled: Boolean, opacityPercent: Int, fetchedAt: Long) : this(
            if (seen and 3 != 3) throwMissingFieldException(seen, 3, SecurityWatermarkInfoSerializer.descriptor).let { error("owner, code") } else owner!!,
            code!!,
            if (seen and 4 == 0) 0L else issuedAt,
            if (seen and 8 == 0) true else enabled,
            if (seen and 16 == 0) 7 else opacityPercent,
            if (seen and 32 == 0) 0L else fetchedAt,
        )

        companion object {
            /** Writes owner and code, and each optional element that differs from its default. */
            fun writeSelf(self: Info, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                output.encodeStringElement(serialDesc, 0, self.owner)
                output.encodeStringElement(serialDesc, 1, self.code)
                if (output.shouldEncodeElementDefault(serialDesc, 2) || self.issuedAt != 0L) {
                    output.encodeLongElement(serialDesc, 2, self.issuedAt)
                }
                if (output.shouldEncodeElementDefault(serialDesc, 3) || !self.enabled) {
                    output.encodeBooleanElement(serialDesc, 3, self.enabled)
                }
                if (output.shouldEncodeElementDefault(serialDesc, 4) || self.opacityPercent != 7) {
                    output.encodeIntElement(serialDesc, 4, self.opacityPercent)
                }
                if (output.shouldEncodeElementDefault(serialDesc, 5) || self.fetchedAt != 0L) {
                    output.encodeLongElement(serialDesc, 5, self.fetchedAt)
                }
            }
        }
    }
}
