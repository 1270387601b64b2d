/*
 * Launches block during construction by passing itself twice to BundleFactory.launch. It keeps the
 * returned continuation so that onCompletionRequested can hand it to
 * AbstractDescriptor.awaitCompletion.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LaunchedTask extends LaunchedBase {
   public final Continuation launchedJob;

   public LaunchedTask(CoroutineContext context, Function2 block) {
      super(context, true, false);
      this.launchedJob = BundleFactory.launch(this, this, block);
   }

   @Override
   public final void onCompletionRequested() {
      AbstractDescriptor.awaitCompletion(this.launchedJob, this);
   }
}
