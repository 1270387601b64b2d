/*
 * Continuation that stores the resumed result and re-enters BitmapLoader.loadBitmap, passing
 * itself so the suspended call can continue from its saved state.
 */
package app.core;

public final class SuspendInvokeContinuation extends ContinuationImpl {
   public String name;
   public EncryptedFileCache owner;
   public Object result;
   public int stateLabel;

   public SuspendInvokeContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark this call as a resumption of the suspended call
      this.stateLabel |= Integer.MIN_VALUE;
      // The other arguments are passed as null and false; this continuation is the last argument.
      return BitmapLoader.loadBitmap(null, false, null, null, this);
   }
}
