package app.core;

public final class LaunchedTask extends LaunchedBase {
   public final Continuation launchedJob;

   public LaunchedTask(CoroutineContext context, SuspendFunction2 block) {
      super(context, true, false);
      // The job starts during construction, with this as both scope and completion.
      this.launchedJob = BundleFactory.launch(this, this, block);
   }

   @Override
   public final void onCompletionRequested() {
      AbstractDescriptor.awaitCompletion(this.launchedJob, this);
   }
}
