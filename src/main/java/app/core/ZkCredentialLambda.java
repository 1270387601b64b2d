/*
 * Adapts a stored zkgroup credential call to a LongFunction, so that the long given to apply
 * becomes the final argument, after the stored bytes, target and credential. The constructor sets
 * all four fields once, and kind decides which call apply makes. apply casts target and credential
 * to the types that call needs and passes everything to LibraryLambdas.invokeStatic with the
 * owning class and the lambda's name.
 */
package app.core;

import java.util.function.LongFunction;

import org.signal.libsignal.protocol.ServiceId;
import org.signal.libsignal.zkgroup.auth.AuthCredentialWithPni;
import org.signal.libsignal.zkgroup.auth.ClientZkAuthOperations;
import org.signal.libsignal.zkgroup.groups.GroupSecretParams;
import org.signal.libsignal.zkgroup.internal.ByteArray;
import org.signal.libsignal.zkgroup.profiles.ClientZkProfileOperations;
import org.signal.libsignal.zkgroup.profiles.ExpiringProfileKeyCredential;
import org.signal.libsignal.zkgroup.profiles.ProfileKey;

/**
 * kind selects the call: 0 ClientZkAuthOperations (auth credential presentation) with GroupSecretParams and
 * AuthCredentialWithPni, 1 ClientZkProfileOperations (profile key credential presentation) with GroupSecretParams and
 * ExpiringProfileKeyCredential, anything else ClientZkProfileOperations (request context) with ServiceId.Aci and
 * ProfileKey.
 */
public final class ZkCredentialLambda implements LongFunction {
    public final byte kind;
    /**
     * Declared as ByteArray; the casts in apply compile because each credential type and
     * ProfileKey is a subtype of it.
     */
    public final ByteArray credential;
    /**
     * Passed first in every branch, ahead of target and credential.
     */
    public final byte[] bytes;
    /**
     * GroupSecretParams for kinds 0 and 1 and ServiceId.Aci otherwise; it is held as Object so one
     * field serves all kinds.
     */
    public final Object target;

    public ZkCredentialLambda(byte[] bytes, Object target, ByteArray credential, byte kind) {
        this.kind = kind;
        this.bytes = bytes;
        this.target = target;
        this.credential = credential;
    }

    @Override
    public final Object apply(long time) {
        byte kind = this.kind;
        ByteArray credential = this.credential;
        Object target = this.target;
        byte[] bytes = this.bytes;
        switch (kind) {
            case 0:
                return LibraryLambdas.invokeStatic(ClientZkAuthOperations.class, "lambda$createAuthCredentialPresentation$2", bytes, (GroupSecretParams) target, (AuthCredentialWithPni) credential, time);
            case 1:
                return LibraryLambdas.invokeStatic(ClientZkProfileOperations.class, "lambda$createProfileKeyCredentialPresentation$3", bytes, (GroupSecretParams) target, (ExpiringProfileKeyCredential) credential, time);
            default:
                return LibraryLambdas.invokeStatic(ClientZkProfileOperations.class, "lambda$createProfileKeyCredentialRequestContext$0", bytes, (ServiceId.Aci) target, (ProfileKey) credential, time);
        }
    }
}
