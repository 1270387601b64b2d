package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.intrinsics.CancellableKt;

public final class LaunchedTask extends AbstractCoroutine {
   public final Continuation launchedJob;

   public LaunchedTask(CoroutineContext context, Function2 block) {
      super(context, true, false);
      // The coroutine is only created here, with this as both receiver and completion; onStart
      // starts it when the lazy job is started.
      this.launchedJob = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
   }

   @Override
   public final void onStart() {
      CancellableKt.startCoroutineCancellable(this.launchedJob, this);
   }
}
