/*
 * A handle bound to a JobHandle that dispose can detach again; subclasses supply onCancel. The job
 * field must be set before dispose, getJob or toString run, because getJob throws while it is
 * unset. dispose uses no locks, only compare-and-swap through Unsafe. If the job's state is this
 * handle alone, it swaps that state for a shared empty one. If the state carries a node list, it
 * marks this node removed and has the successor finish the unlink.
 */
package app.core;

import sun.misc.Unsafe;

public abstract class JobAwareHandle extends AbstractBaseState implements Disposable2, IncompleteState {
   public JobHandle job;

   @Override
   public final boolean isActive() {
      return true;
   }

   // Removes this handle from the job's state, or unlinks it from the job's node list.
   @Override
   public final void dispose() {
      JobHandle job = this.getJob();
    while (true) {
      // The state is read again on every pass, so a swap that lost a race with another state
      // change restarts from the new state.
      Object state = job.getState();
      if (!(state instanceof JobAwareHandle)) {
         if (state instanceof IncompleteState && ((IncompleteState)state).getList() != null) {
            while (true) {
               Object next = getNext();
               // A next that is a RemovedRef or this handle itself ends dispose with nothing left
               // to do.
               if (next instanceof RemovedRef) {
                  return;
               }
               if (next == this) {
                  return;
               }
               AbstractBaseState node = (AbstractBaseState)next;
               Unsafe unsafe = UnsafeHolder.UNSAFE;
               long removedRefOffset = AbstractBaseState.removedRefOffset;
               // The RemovedRef wrapping the successor is cached on the successor and created on
               // first use, so every marking against that node reuses one object.
               RemovedRef removed = (RemovedRef)unsafe.getObjectVolatile(node, removedRefOffset);
               if (removed == null) {
                  removed = new RemovedRef(node);
                  unsafe.putObjectVolatile(node, removedRefOffset, removed);
               }
               Unsafe nextUnsafe;
               long nextOffset;
               do {
                  nextUnsafe = UnsafeHolder.UNSAFE;
                  nextOffset = AbstractBaseState.nextOffset;
                  // Replacing this node's next pointer with the marker is the removing step. Only
                  // the thread whose swap succeeds calls completeRemoval. If the swap fails while
                  // next is unchanged it retries; otherwise the inner loop reads next again.
                  if (nextUnsafe.compareAndSwapObject(this, nextOffset, next, removed)) {
                     node.completeRemoval();
                     return;
                  }
               } while (nextUnsafe.getObjectVolatile(this, nextOffset) == next);
            }
         }
         return;
      }
      // The state belongs to another handle, so nothing of this one needs removing.
      if (state != this) {
         break;
      }
      EmptyState empty = Delay.EMPTY;
      Unsafe unsafe;
      long stateOffset;
      do {
         unsafe = UnsafeHolder.UNSAFE;
         stateOffset = JobHandle.stateOffset;
         // Swaps this handle out for the shared empty state. If the swap fails while the field
         // still holds this handle it retries; otherwise the outer loop reads the state again.
         if (unsafe.compareAndSwapObject(job, stateOffset, state, empty)) {
            return;
         }
      } while (unsafe.getObjectVolatile(job, stateOffset) == state);
    }
  }

   @Override
   public final CompletedJob getList() {
      return null;
   }

   public boolean isCancellable() {
      return false;
   }

   @Override
   public final String toString() {
      // Produces SimpleName@hexAddress[job@hexAddress], so calling it before job is set throws
      // through getJob.
      return new StringBuilder(getClass().getSimpleName()).append('@').append(Delay.hexAddress(this)).append("[job@")
              .append(Delay.hexAddress(this.getJob())).append(']').toString();
   }

   public abstract void onCancel(Throwable cause);

   public final JobHandle getJob() {
      JobHandle job = this.job;
      if (job != null) {
         return job;
      } else {
         Objects2.throwUninitializedProperty("job");
         throw null;
      }
   }
}
