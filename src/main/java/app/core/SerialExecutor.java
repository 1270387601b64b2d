/*
 * Holds an Executor together with a dedicated lock object, an initially empty task list and a
 * running flag that starts false.
 */
package app.core;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialExecutor {
   public final Object lock;
   public final ArrayList tasks;
   public final Executor executor;
   public boolean running;

   public SerialExecutor(Executor executor, InitLambda callback) {
      this.executor = executor;
      this.lock = new Object();
      this.tasks = new ArrayList();
   }
}
