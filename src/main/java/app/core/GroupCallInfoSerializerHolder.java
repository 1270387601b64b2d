/*
 * Returns the shared generated kotlinx serializer instance for GroupCallInfo each time it is
 * asked.
 */
package app.core;

import com.welrotra.domain.usecase.GroupCallInfo$$serializer;

import kotlinx.serialization.KSerializer;

public final class GroupCallInfoSerializerHolder {
    public final KSerializer serializer() {
        return GroupCallInfo$$serializer.INSTANCE;
    }
}
