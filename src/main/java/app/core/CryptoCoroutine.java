/*
 * Runs one of three small suspend bodies chosen by variant. Variant 0 encrypts a JSON backup
 * snapshot with AES-GCM under a Base64 key, 1 converts a peer connection's local session
 * description to a proto, and 2 tests a sharing command. invoke casts its argument for the
 * variant, create builds a fresh instance with the same variant that holds that argument in input,
 * and invokeSuspend runs the body. None of the bodies suspends, so each returns its value
 * directly.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.flow.SharingCommand;
import kotlin.jvm.functions.Function2;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlinx.serialization.KSerializer;

import livekit.org.webrtc.PeerConnection;
import livekit.org.webrtc.SessionDescription;

public final class CryptoCoroutine extends ArityLambda implements Function2 {
   public Object input;
   public final byte variant;

   public CryptoCoroutine(int arity, Continuation completion, byte variant) {
      super(arity, completion);
      this.variant = variant;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      CryptoCoroutine coroutine;
      switch (this.variant) {
         case 0:
            coroutine = new CryptoCoroutine(2, completion, (byte)0);
            coroutine.input = value;
            return coroutine;
         case 1:
            coroutine = new CryptoCoroutine(2, completion, (byte)1);
            coroutine.input = value;
            return coroutine;
         default:
            coroutine = new CryptoCoroutine(2, completion, (byte)2);
            coroutine.input = value;
            return coroutine;
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      switch (variant) {
         case 0:
            return ((CryptoCoroutine)this.create((TransferSession)value, (Continuation)completion)).invokeSuspend(unit);
         case 1:
            return ((CryptoCoroutine)this.create((PeerConnection)value, (Continuation)completion)).invokeSuspend(unit);
         default:
            return ((CryptoCoroutine)this.create((SharingCommand)value, (Continuation)completion)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         byte variant = this.variant;
         boolean notStarted = true;
         switch (variant) {
            case 0:
               TransferSession request = (TransferSession)this.input;
               ResultKt.throwOnFailure(result);
               BackupCipher backupCipher = BackupCipher.INSTANCE;
               BackupData snapshot = backupCipher.buildSnapshot();
               // Base64 flag 2 is NO_WRAP, so the key text is decoded with no line breaks
               // expected. The decoded length must be a valid AES key size, or init fails.
               byte[] keyBytes = Base64.decode(request.getKey(), 2);
               keyBytes.getClass();
               kotlinx.serialization.json.Json json = BackupCipher.json;
               json.getClass();
               byte[] plaintext = json.encodeToString((KSerializer)BackupData.Companion.serializer(), snapshot).getBytes(Charsets.UTF_8);
               SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
               Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
               // Mode 1 is Cipher.ENCRYPT_MODE. Because no IV is supplied, GCM generates a fresh
               // random IV, which the next line reads back.
               cipher.init(1, keySpec);
               byte[] iv = cipher.getIV();
               byte[] encrypted = cipher.doFinal(plaintext);
               // Output layout: the IV length as encoded by intToBytes, then the IV, then the
               // ciphertext with the GCM tag that doFinal appends.
               byte[] header = ArrayUtils.concat(backupCipher.intToBytes(iv.length), iv);
               encrypted.getClass();
               return ArrayUtils.concat(header, encrypted);
            case 1:
               ResultKt.throwOnFailure(result);
               SessionDescription localDescription = ((PeerConnection)this.input).getLocalDescription();
               // Returns null when no local description has been set yet.
               return localDescription != null ? SdpConverter.toProto(localDescription) : null;
            default:
               ResultKt.throwOnFailure(result);
               // The result is true for every command except START, which yields false.
               if ((SharingCommand)this.input == SharingCommand.START) {
                  notStarted = false;
               }

               return notStarted;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (e.g. from the cipher) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
