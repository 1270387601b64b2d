/*
 * Returns the Contact serializer obtained from its companion object.
 */
package app.core;

import com.welrotra.domain.model.Contact;

import kotlinx.serialization.KSerializer;

public final class ContactSerializerHolder {
    public final KSerializer serializer() {
        return Contact.Companion.serializer();
    }
}
