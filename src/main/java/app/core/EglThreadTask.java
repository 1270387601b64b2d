/*
 * Runnable that, when run, calls one of two static EglThread methods on the stored thread: c for
 * variant 0 and b for any other variant.
 */
package app.core;

import livekit.org.webrtc.EglThread;

public final class EglThreadTask implements Runnable {
   public final byte variant;
   public final EglThread thread;

   public EglThreadTask(EglThread thread, byte variant) {
      this.variant = variant;
      this.thread = thread;
   }

   @Override
   public final void run() {
      byte variant = this.variant;
      EglThread thread = this.thread;
      switch (variant) {
         case 0:
            EglThread.c(thread);
            break;
         default:
            EglThread.b(thread);
      }

   }
}
