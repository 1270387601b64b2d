/*
 * Continuation for a suspended encryptForRecipient call. On resume it stores the result, sets the
 * sign bit of state to mark a resumption, and re-enters encryptForRecipient with null arguments
 * and itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EncryptContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final ChatCryptoProvider encryptor;

   public EncryptContinuation(ChatCryptoProvider encryptor, Continuation completion) {
      super(completion);
      this.encryptor = encryptor;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.encryptor.encryptForRecipient(null, null, false, this);
   }
}
