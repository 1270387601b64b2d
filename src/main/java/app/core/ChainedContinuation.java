/*
 * On resume, stores the result, sets the sign bit of label, and calls requestJoin again with null
 * arguments and this continuation, wrapping any result that is not suspended in a Result.
 */
package app.core;

public final class ChainedContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ApiClient owner;

   public ChainedContinuation(ApiClient owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.requestJoin(null, null, this);
      return outcome == SuspendState.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
   }
}
