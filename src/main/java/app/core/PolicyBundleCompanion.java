/*
 * Returns the generated kotlinx.serialization serializer singleton for PolicyBundle.
 */
package app.core;

import com.welrotra.policy.PolicyBundle$$serializer;

import kotlinx.serialization.KSerializer;

public final class PolicyBundleCompanion {
    public final KSerializer<PolicyBundle> serializer() {
        return PolicyBundle$$serializer.INSTANCE;
    }
}
