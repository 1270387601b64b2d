/*
 * Packs the arguments of one libsignal native call into an object that can be passed as any of
 * three FilterExceptions operation interfaces, and makes the call when that interface's method is
 * invoked. Each constructor sets the kind byte and spreads its arguments over five shared fields,
 * which the entry points cast back; the field a value lands in differs per constructor. run_3
 * ignores kind, while apply and run branch on it, so an instance must be used through the entry
 * point that matches how it was built, or a cast throws ClassCastException.
 */
package app.core;

import java.io.Serializable;
import java.time.Instant;
import java.util.List;

import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.internal.NativeHandleGuard;
import org.signal.libsignal.metadata.SealedSessionCipher;
import org.signal.libsignal.protocol.ServiceId;
import org.signal.libsignal.zkgroup.GenericServerSecretParams;
import org.signal.libsignal.zkgroup.ServerPublicParams;
import org.signal.libsignal.zkgroup.calllinks.CallLinkPublicParams;
import org.signal.libsignal.zkgroup.calllinks.CreateCallLinkCredentialPresentation;
import org.signal.libsignal.zkgroup.groups.GroupSecretParams;
import org.signal.libsignal.zkgroup.groups.UuidCiphertext;
import org.signal.libsignal.zkgroup.groupsend.GroupSendEndorsementsResponse;
import org.signal.libsignal.zkgroup.profiles.ProfileKeyCommitment;
import org.signal.libsignal.zkgroup.profiles.ProfileKeyCredentialRequest;
import org.signal.libsignal.zkgroup.profiles.ServerZkProfileOperations;

public final class DeferredNativeCall2 implements FilterExceptions.ThrowingNativeVoidOperation, FilterExceptions.ThrowingLongFunction, FilterExceptions.ThrowingNativeOperation {

    /**
     * Branch selector: the typed constructors set 1, 2 or 4; any other value comes only from the
     * general constructor, which does not check it against the arguments.
     */
    public final byte kind;

    public final Object primary;

    public final Object secondary;

    /**
     * Typed as Serializable so it can hold either an Instant or, for the sealed-session branch of
     * run, a long array.
     */
    public final Serializable time;

    public final Object tertiary;

    public final Object quaternary;

    /**
     * Only this constructor can build instances for run_3 and for the SealedSessionCipher branch
     * of run.
     */
    public DeferredNativeCall2(Object primary, Object secondary, Serializable time, Object tertiary, Object quaternary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.time = time;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public final void run_3() {
        CreateCallLinkCredentialPresentation.b((CreateCallLinkCredentialPresentation) this.primary, (byte[]) this.secondary, (Instant) this.time, (GenericServerSecretParams) this.tertiary, (CallLinkPublicParams) this.quaternary);
    }

    public DeferredNativeCall2(GroupSendEndorsementsResponse groupSendEndorsementsResponse, ServerPublicParams serverPublicParams, List list, UuidCiphertext uuidCiphertext, Instant instant) {
        this.kind = (byte) 2;
        this.primary = groupSendEndorsementsResponse;
        this.secondary = serverPublicParams;
        this.tertiary = list;
        this.quaternary = uuidCiphertext;
        this.time = instant;
    }

    /**
     * The byte array goes to secondary and the request to primary, matching the casts in the
     * default branch of apply.
     */
    public DeferredNativeCall2(byte[] bytes, ProfileKeyCredentialRequest profileKeyCredentialRequest, ServiceId.Aci aci, ProfileKeyCommitment profileKeyCommitment, Instant instant) {
        this.kind = (byte) 4;
        this.secondary = bytes;
        this.primary = profileKeyCredentialRequest;
        this.tertiary = aci;
        this.quaternary = profileKeyCommitment;
        this.time = instant;
    }

    public DeferredNativeCall2(GroupSendEndorsementsResponse groupSendEndorsementsResponse, List list, ServiceId.Aci aci, Instant instant, GroupSecretParams groupSecretParams) {
        this.kind = (byte) 1;
        this.primary = groupSendEndorsementsResponse;
        this.secondary = list;
        this.tertiary = aci;
        this.time = instant;
        this.quaternary = groupSecretParams;
    }

    @Override // org.signal.libsignal.internal.FilterExceptions.ThrowingLongFunction
    public final Object apply(long handle) {
        // handle is passed as the last argument; kind 1 takes the endorsements call and every
        // other kind, including 4, takes the profile call.
        switch (this.kind) {
            case 1:
                return GroupSendEndorsementsResponse.g((GroupSendEndorsementsResponse) this.primary, (List) this.secondary, (ServiceId.Aci) this.tertiary, (Instant) this.time, (GroupSecretParams) this.quaternary, handle);
            default:
                return ServerZkProfileOperations.b((byte[]) this.secondary, (ProfileKeyCredentialRequest) this.primary, (ServiceId.Aci) this.tertiary, (ProfileKeyCommitment) this.quaternary, (Instant) this.time, handle);
        }
    }

    @Override // org.signal.libsignal.internal.FilterExceptions.ThrowingNativeOperation
    public final Object run() {
        // Only kind 2 reaches the endorsements call, so run suits kind 2 or a general-constructor
        // instance built for the cipher call.
        switch (this.kind) {
            case 2:
                return GroupSendEndorsementsResponse.b((GroupSendEndorsementsResponse) this.primary, (ServerPublicParams) this.secondary, (List) this.tertiary, (UuidCiphertext) this.quaternary, (Instant) this.time);
            default:
                return SealedSessionCipher.d((SealedSessionCipher) this.primary, (long[]) this.secondary, (long[]) this.time, (List) this.tertiary, (NativeHandleGuard) this.quaternary);
        }
    }
}
