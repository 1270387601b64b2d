/*
 * Base for a coroutine that is both a job and its own continuation and scope. Construction
 * optionally attaches to the parent job and builds its context as the parent context plus itself.
 * startByMode launches a two-argument suspend block in one of four start modes, with this object
 * as its completion. The block's result then flows through resumeWith into makeCompletingOnce, and
 * onCompletionInternal routes the final state to the onCancelled or onSuccess hook.
 */
package app.core;

public abstract class ScopedCoroutine extends JobHandle implements Continuation, CoroutineScope {
   /**
    * Parent context plus this object, returned by both getContext and getCoroutineContext, so code
    * run in this scope sees this coroutine in its context.
    */
   public final CoroutineContext context;

   public ScopedCoroutine(CoroutineContext parentContext, boolean initParentJob, boolean handlesException) {
      super(handlesException);
      if(initParentJob) {
         // The parent is looked up under the ValidationFailure.DISPLAY_CUTOUT key before the
         // context is built.
         this.initParentJob((BasicConversionService)parentContext.get(ValidationFailure.DISPLAY_CUTOUT));
      }

      this.context = parentContext.plus(this);
   }

   @Override
   public final void handleOnCompletionException(CancellationCause cause) {
      // Failures that reach completion go to the handler resolved from this coroutine's context.
      BundleFactory.handleCoroutineException(this.context, cause);
   }

   @Override
   public String nameString() {
      return super.nameString();
   }

   @Override
   public final void onCompletionInternal(Object state) {
      // An exceptional state reports its cause and its handled flag; any other state is treated as
      // the success value.
      if(state instanceof CompletedExceptionally) {
         CompletedExceptionally completed = (CompletedExceptionally)state;
         Throwable cause = completed.cause;
         // the "handled" flag is read atomically
         this.onCancelled(UnsafeAccess.UNSAFE.getIntVolatile(completed, CompletedExceptionally.handledOffset) == 1, cause);
      } else {
         this.onSuccess(state);
      }
   }

   /**
    * No-op hook; subclasses override it to react to failure or cancellation.
    */
   public void onCancelled(boolean handled, Throwable cause) {
   }

   /**
    * No-op hook receiving the final value on normal completion.
    */
   public void onSuccess(Object value) {
   }

   /**
    * receiver becomes the block's first argument and this object its completion; the mode's
    * ordinal picks the start strategy.
    */
   public final void startByMode(CoroutineStart mode, ScopedCoroutine receiver, SuspendFunction2 block) {
      Unit unit = Unit.INSTANCE;
      switch(mode.ordinal()) {
      case 0:
         try {
            // Mode 0 builds the continuation, wraps it with the context's interceptor and resumes
            // it with Unit, honouring cancellation.
            IntrinsicsKt.resumeCancellable(unit, BundleFactory.intercepted(BundleFactory.createCoroutineUnintercepted(receiver, this, block)));
            return;
         } catch (Throwable e) {
            // never returns normally
            AbstractDescriptor.rethrowDispatcherFailure(e, this);
            throw null;
         }
      case 1:
         // Mode 1 does not start the block here.
         return;
      case 2:
         // Mode 2 resumes the intercepted continuation at once, with no cancellation check.
         BundleFactory.intercepted(BundleFactory.createCoroutineUnintercepted(receiver, this, block)).resumeWith(unit);
         return;
      case 3:
         Object result;
         try {
            CoroutineContext savedContext = this.context;
            // Mode 3 runs the block on the calling thread with this context installed; the finally
            // restores the previous thread state even if the block throws.
            Object previousState = CoroutineLauncher.updateThreadContext(savedContext, null);
            try {
               if(!(block instanceof BaseContinuation)) {
                  CoroutineContext currentContext = this.getContext();
                  // A block that is not already a BaseContinuation gets this coroutine wrapped as
                  // one, with the lighter wrapper used when the context is EMPTY.
                  BaseContinuation completion = currentContext == CoroutineContexts.EMPTY ? new ReceiverContinuation(this) : new ContextContinuation(currentContext, this);
                  // Checks that the block takes two arguments before it is invoked.
                  ListFactory.checkArity(2, block);
                  result = block.invoke(receiver, completion);
               } else {
                  ListFactory.checkArity(2, block);
                  result = block.invoke(receiver, this);
               }
            } finally {
               CoroutineLauncher.restoreThreadContext(savedContext, previousState);
            }
         } catch (Throwable e) {
            // A DispatchFailure is unwrapped to its cause, and the failure completes this
            // coroutine instead of propagating to the caller.
            Throwable cause = e instanceof DispatchFailure ? ((DispatchFailure)e).cause : e;
            this.resumeWith(new FailureResult(cause));
            return;
         }

         // A suspended block resumes this coroutine later; only an immediate result completes it
         // here.
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            this.resumeWith(result);
         }

         return;
      default:
         Assertions.noWhenBranchMatched();
      }
   }

   @Override
   public final CoroutineContext getContext() {
      return this.context;
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.context;
   }

   @Override
   public final void resumeWith(Object result) {
      // A failed Result becomes a CompletedExceptionally whose handled flag starts false.
      Throwable failure = Result.exceptionOrNull(result);
      if(failure != null) {
         result = new CompletedExceptionally(false, failure);
      }

      Object state = this.makeCompletingOnce(result);
      // While children are still running, afterResume is skipped.
      if(state != Delay.COMPLETING_WAITING_CHILDREN) {
         this.afterResume(state);
      }

   }

   @Override
   public final String cancellationExceptionMessage() {
      // For a class whose simple name is Foo this yields "Foo was cancelled".
      return this.getClass().getSimpleName().concat(" was cancelled");
   }
}
