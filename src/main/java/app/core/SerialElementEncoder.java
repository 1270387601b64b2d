/*
 * Encoder callbacks for one structure: elements written by descriptor index, a defaults query, and
 * endStructure after the last element.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface SerialElementEncoder {
    void endStructure();

    void encodeSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj);

    boolean shouldEncodeElementDefault();
}
