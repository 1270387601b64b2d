/*
 * Bundles a byte array with a one-byte opcode, so that one object can serve as any of five
 * FilterExceptions operation interfaces, with each entry point passing the payload to a static
 * call on a libsignal class. accept and apply also take a native pointer and go to SgxClient,
 * while run_3, run and run_2 take only the payload and return nothing, an Object or a long. Each
 * switch ends in a default branch, so an opcode a method does not list reaches that default call
 * instead of failing.
 */
package app.core;

import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.metadata.SealedSessionCipher;
import org.signal.libsignal.protocol.ServiceId;
import org.signal.libsignal.protocol.groups.state.SenderKeyRecord;
import org.signal.libsignal.protocol.message.SenderKeyDistributionMessage;
import org.signal.libsignal.protocol.message.SenderKeyMessage;
import org.signal.libsignal.protocol.message.SignalMessage;
import org.signal.libsignal.protocol.state.SessionRecord;
import org.signal.libsignal.protocol.state.SignedPreKeyRecord;
import org.signal.libsignal.sgxsession.SgxClient;
import org.signal.libsignal.zkgroup.ServerPublicParams;
import org.signal.libsignal.zkgroup.ServerSecretParams;
import org.signal.libsignal.zkgroup.groups.UuidCiphertext;
import org.signal.libsignal.zkgroup.profiles.ProfileKeyCredentialPresentation;
import org.signal.libsignal.zkgroup.profiles.ProfileKeyCredentialRequest;
import org.signal.libsignal.zkgroup.profiles.ProfileKeyCredentialRequestContext;
import org.signal.libsignal.zkgroup.receipts.ReceiptCredential;
import org.signal.libsignal.zkgroup.receipts.ReceiptCredentialPresentation;
import org.signal.libsignal.zkgroup.receipts.ReceiptCredentialRequest;
import org.signal.libsignal.zkgroup.receipts.ReceiptCredentialRequestContext;
import org.signal.libsignal.zkgroup.receipts.ReceiptCredentialResponse;

/** Runs one native call on {@code payload}; {@code opcode} selects which. */
public final class NativeCallTask
    implements FilterExceptions.ThrowingNativeVoidOperation,
        FilterExceptions.ThrowingNativeOperation,
        FilterExceptions.ThrowingNativeLongOperation,
        FilterExceptions.ThrowingLongFunction,
        FilterExceptions.ThrowingLongConsumer {
  /**
   * No opcode is listed in more than one method's switch, so an opcode listed for one method falls
   * to the default branch of every other.
   */
  public final byte opcode;
  /**
   * Stored as given, not copied, so later changes the caller makes to the array are seen by later
   * calls.
   */
  public final byte[] payload;

  public NativeCallTask(byte[] payload, byte opcode) {
    this.payload = payload;
    this.opcode = opcode;
  }

  @Override
  public void accept(long nativePtr) {
    // Ignores opcode, so every call goes to the same SgxClient method.
    SgxClient.n(nativePtr, payload);
  }

  @Override
  public Object apply(long nativePtr) {
    switch (opcode) {
      // Only opcode 17 picks the first SgxClient call, and every other opcode takes the default.
      case 17:
        return SgxClient.t(nativePtr, payload);
      default:
        return SgxClient.h(nativePtr, payload);
    }
  }

  @Override
  public void run_3() {
    switch (opcode) {
      case 0:
        ProfileKeyCredentialPresentation.a(payload);
        return;
      case 1:
        ProfileKeyCredentialRequest.a(payload);
        return;
      case 2:
        ProfileKeyCredentialRequestContext.a(payload);
        return;
      case 3:
        ReceiptCredential.a(payload);
        return;
      // Opcodes 4 and 5 call two different static methods of the same class,
      // ReceiptCredentialPresentation.
      case 4:
        ReceiptCredentialPresentation.b(payload);
        return;
      case 5:
        ReceiptCredentialPresentation.a(payload);
        return;
      case 6:
        ReceiptCredentialRequest.a(payload);
        return;
      case 7:
        ReceiptCredentialRequestContext.a(payload);
        return;
      case 8:
        ReceiptCredentialResponse.a(payload);
        return;
      // Any opcode outside 0 to 8 reaches UuidCiphertext.
      default:
        UuidCiphertext.a(payload);
    }
  }

  @Override
  public Object run() {
    switch (opcode) {
      // Opcode 9 goes to SealedSessionCipher, and any other opcode goes to ServiceId.
      case 9:
        return SealedSessionCipher.c(payload);
      default:
        return ServiceId.b(payload);
    }
  }

  @Override
  public long run_2() {
    switch (opcode) {
      case 10:
        return SenderKeyDistributionMessage.q(payload);
      case 11:
        return SenderKeyMessage.h(payload);
      case 12:
        return SenderKeyRecord.e(payload);
      case 13:
        return ServerPublicParams.e(payload);
      case 14:
        return ServerSecretParams.e(payload);
      case 16:
        return SessionRecord.u(payload);
      case 20:
        return SignalMessage.u(payload);
      // Opcodes 15, 17, 18 and 19, and any others not listed above, fall through to
      // SignedPreKeyRecord.
      default:
        return SignedPreKeyRecord.u(payload);
    }
  }
}
