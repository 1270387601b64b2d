/*
 * Captures one libsignal operation as an object: a selector byte, a target and up to three
 * arguments, kept in untyped fields until FilterExceptions runs the operation. The class
 * implements three operation interfaces, and the method the caller runs must match the selector.
 * run handles the value-returning calls, run_3 the void calls, and apply the single call that also
 * needs a long. Each switch case casts the fields back to the types its target expects. Pairing a
 * selector with the wrong argument set, or calling the wrong method, ends in ClassCastException or
 * in that method's default branch.
 */
package app.core;

import java.time.Instant;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import javax.crypto.spec.SecretKeySpec;

import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.internal.NativeHandleGuard;
import org.signal.libsignal.protocol.ServiceId;
import org.signal.libsignal.protocol.SessionBuilder;
import org.signal.libsignal.protocol.SessionCipher;
import org.signal.libsignal.protocol.groups.GroupCipher;
import org.signal.libsignal.protocol.message.SignalMessage;
import org.signal.libsignal.zkgroup.GenericServerPublicParams;
import org.signal.libsignal.zkgroup.GenericServerSecretParams;
import org.signal.libsignal.zkgroup.auth.AuthCredentialPresentation;
import org.signal.libsignal.zkgroup.auth.ServerZkAuthOperations;
import org.signal.libsignal.zkgroup.backups.BackupAuthCredentialRequestContext;
import org.signal.libsignal.zkgroup.backups.BackupAuthCredentialResponse;
import org.signal.libsignal.zkgroup.calllinks.CallLinkAuthCredentialPresentation;
import org.signal.libsignal.zkgroup.calllinks.CallLinkAuthCredentialResponse;
import org.signal.libsignal.zkgroup.calllinks.CallLinkPublicParams;
import org.signal.libsignal.zkgroup.calllinks.CreateCallLinkCredentialRequestContext;
import org.signal.libsignal.zkgroup.calllinks.CreateCallLinkCredentialResponse;
import org.signal.libsignal.zkgroup.groups.GroupPublicParams;
import org.signal.libsignal.zkgroup.groups.UuidCiphertext;
import org.signal.libsignal.zkgroup.groupsend.GroupSendDerivedKeyPair;
import org.signal.libsignal.zkgroup.groupsend.GroupSendEndorsementsResponse;
import org.signal.libsignal.zkgroup.groupsend.GroupSendFullToken;
import org.signal.libsignal.zkgroup.profiles.ClientZkProfileOperations;
import org.signal.libsignal.zkgroup.profiles.ExpiringProfileKeyCredentialResponse;
import org.signal.libsignal.zkgroup.profiles.ProfileKeyCredentialPresentation;
import org.signal.libsignal.zkgroup.profiles.ProfileKeyCredentialRequestContext;
import org.signal.libsignal.zkgroup.profiles.ServerZkProfileOperations;

public final class DeferredNativeCall
        implements FilterExceptions.ThrowingNativeOperation,
                FilterExceptions.ThrowingNativeVoidOperation,
        FilterExceptions.ThrowingLongFunction {
    /**
     * Read by run and run_3 only; apply ignores it. Values 1, 7, 8 and 9 belong to run_3, and 0,
     * 2, 3, 4, 5 and 11 belong to run. Any other value reaches the default branch of whichever
     * method runs.
     */
    public final byte kind;
    /**
     * Usually the receiver object the static helper acts on. In run's default branch it is instead
     * the first of three NativeHandleGuard arguments.
     */
    public final Object target;
    /**
     * The meaning of arg1 through arg3 depends on the selector. arg2 holds the Instant in most
     * cases, but it holds a UUID, a ServiceId.Aci or a NativeHandleGuard in others.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The Instant, passed fourth, lands in arg2, while the third parameter lands in arg3. This
     * matches the slots where the switch cases read the timestamp.
     */
    public DeferredNativeCall(Object target, Object arg1, Object arg3, Instant instant, byte kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = instant;
    }

    /**
     * Stores each argument in the slot of the same name. Cases whose arg2 is not an Instant, such
     * as the UUID for GroupCipher, need this form.
     */
    public DeferredNativeCall(Object target, Object arg1, Object arg2, Object arg3, byte kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Runs the void operations. Any selector not listed here, including those meant for run, falls
     * through to the SessionBuilder call.
     */
    @Override
    public void run_3() {
        switch (this.kind) {
            case 1:
                CallLinkAuthCredentialPresentation.b((CallLinkAuthCredentialPresentation) this.target, (Instant) this.arg2, (GenericServerSecretParams) this.arg1, (CallLinkPublicParams) this.arg3);
                return;
            case 7:
                GroupSendFullToken.b((GroupSendFullToken) this.target, (Collection) this.arg1, (Instant) this.arg2, (GroupSendDerivedKeyPair) this.arg3);
                return;
            case 8:
                // Here and in case 9, the presentation from arg3 is passed before the Instant from
                // arg2, so slot order does not follow argument order.
                ServerZkAuthOperations.b((ServerZkAuthOperations) this.target, (GroupPublicParams) this.arg1, (AuthCredentialPresentation) this.arg3, (Instant) this.arg2);
                return;
            case 9:
                ServerZkProfileOperations.c((ServerZkProfileOperations) this.target, (GroupPublicParams) this.arg1, (ProfileKeyCredentialPresentation) this.arg3, (Instant) this.arg2);
                return;
            default:
                SessionBuilder.a((SessionBuilder) this.target, (NativeHandleGuard) this.arg1, (NativeHandleGuard) this.arg3, (Instant) this.arg2);
                return;
        }
    }

    /**
     * Runs the value-returning operations and returns the helper's result as is.
     */
    @Override
    public Object run() {
        switch (this.kind) {
            case 0:
                return BackupAuthCredentialRequestContext.b((BackupAuthCredentialRequestContext) this.target, (BackupAuthCredentialResponse) this.arg1, (Instant) this.arg2, (GenericServerPublicParams) this.arg3);
            case 2:
                return CallLinkAuthCredentialResponse.a((CallLinkAuthCredentialResponse) this.target, (ServiceId.Aci) this.arg1, (Instant) this.arg2, (GenericServerPublicParams) this.arg3);
            case 3:
                return ClientZkProfileOperations.c((ClientZkProfileOperations) this.target, (ProfileKeyCredentialRequestContext) this.arg1, (ExpiringProfileKeyCredentialResponse) this.arg3, (Instant) this.arg2);
            case 4:
                return CreateCallLinkCredentialRequestContext.b((CreateCallLinkCredentialRequestContext) this.target, (CreateCallLinkCredentialResponse) this.arg1, (ServiceId.Aci) this.arg2, (GenericServerPublicParams) this.arg3);
            case 5:
                return GroupCipher.b((GroupCipher) this.target, (NativeHandleGuard) this.arg1, (UUID) this.arg2, (byte[]) this.arg3);
            case 11:
                return SessionCipher.b((SessionCipher) this.target, (byte[]) this.arg1, (NativeHandleGuard) this.arg3, (Instant) this.arg2);
            // The only branch where target is not a receiver: target, arg1 and arg2 are all
            // NativeHandleGuard arguments to a static SignalMessage helper, along with the
            // SecretKeySpec.
            default:
                return SignalMessage.q((NativeHandleGuard) this.target, (NativeHandleGuard) this.arg1, (NativeHandleGuard) this.arg2, (SecretKeySpec) this.arg3);
        }
    }

    /**
     * Typed shortcut that fixes the selector to 1, so the object is meant for run_3 and its
     * call-link presentation branch.
     */
    public DeferredNativeCall(CallLinkAuthCredentialPresentation callLinkAuthCredentialPresentation, Instant instant, GenericServerSecretParams genericServerSecretParams, CallLinkPublicParams callLinkPublicParams) {
        this.kind = 1;
        this.target = callLinkAuthCredentialPresentation;
        this.arg2 = instant;
        this.arg1 = genericServerSecretParams;
        this.arg3 = callLinkPublicParams;
    }

    /**
     * Ignores the selector and always forwards to GroupSendEndorsementsResponse. It passes arg1 as
     * a List, arg3 as the ciphertext, arg2 as the Instant, and the given long last.
     */
    @Override
    public Object apply(long value) {
        UuidCiphertext uuid = (UuidCiphertext) this.arg3;
        return GroupSendEndorsementsResponse.e((GroupSendEndorsementsResponse) this.target, (List) this.arg1, uuid, (Instant) this.arg2, value);
    }
}
