/*
 * Supplies the kotlinx.serialization serializer for link-safety matches by returning the shared
 * LinkSafetySafetyMatchSerializer instance.
 */
package app.core;

import com.welrotra.links.LinkSafetySafetyMatchSerializer;

import kotlinx.serialization.KSerializer;

public final class LinkSafetyMatchSerializerProvider {
    public final KSerializer serializer() {
        return LinkSafetySafetyMatchSerializer.INSTANCE;
    }
}
