package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final E2EHelper helper;

   public SuspendingCallContinuation(E2EHelper helper, ContinuationImpl completion) {
      super(completion);
      this.helper = helper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      var flags = this.label;
      // Setting the sign bit of label tells hasSessionCheck that it is resuming this continuation rather
      // than starting a fresh call.
      this.label = flags | -2147483648;
      return this.helper.hasSessionCheck(null, this);
   }
}
