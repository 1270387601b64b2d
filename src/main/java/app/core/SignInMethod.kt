/*
 * Holds a sign-in method in the config's serial form: a required id and a label that defaults to
 * empty, with a decoding constructor and a writer.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.core

import com.welrotra.config.ServerClientConfigMethodSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/** One sign-in method: its id and an optional label. */
data class SignInMethod(val id: String, val label: String = "") {
    /**
     * Bit 1 of seen marks id and bit 2 marks label: seen=1 with a null label gives label "", while
     * a clear bit 1 or a null id throws.
     */
    constructor(seen: Int, id: String?, label: String?) : this(
        if (seen and 1 == 0 || id == null) throwMissingFieldException(seen, 1, ServerClientConfigMethodSerializer.descriptor).let { error("id") } else id,
        if (seen and 2 == 0 || label == null) "" else label,
    )

    companion object {
        fun write(self: SignInMethod, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.id)
            // The label is left out when it equals the default "", unless the format asks for
            // defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.label != "") {
                output.encodeStringElement(serialDesc, 1, self.label)
            }
        }
    }
}
