/*
 * Runnable with two jobs chosen by kind. Kind 0 passes five text layout inputs to a static helper
 * on BasicText_androidKt. Any other kind tears down an AudioTrack. During teardown it posts a
 * listener callback, releases the owner and decrements a count shared by the whole process under
 * ExecutorHolder.lock.
 */
package app.core;

import android.media.AudioTrack;
import android.os.Handler;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class TaskRunnable implements Runnable {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public TaskRunnable(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            BasicText_androidKt.c((TextStyle)this.first, (LayoutDirection)this.second, (String)this.third, (Density)this.fourth, (FontFamily.Resolver)this.fifth);
            break;
         default:
            AudioTrack track = (AudioTrack)this.first;
            TrackListener listener = (TrackListener)this.second;
            Handler handler = (Handler)this.third;
            ChatCryptoProvider provider = (ChatCryptoProvider)this.fourth;
            ReleasableOwner owner = (ReleasableOwner)this.fifth;

            // flush and release sit in a try block, so the cleanup in finally still runs when
            // either one throws.
            try {
               track.flush();
               track.release();
            } finally {
               // The callback is posted only when a listener exists and the handler's looper
               // thread is still alive, so nothing is queued to a thread that has ended.
               if (listener != null && handler.getLooper().getThread().isAlive()) {
                  handler.post(new TaskRunner2(listener, provider, (byte)7));
               }

               owner.release();
               // The count is shared through ExecutorHolder. The run that brings it to zero shuts
               // the executor down and clears the reference, all under the lock so two tracks
               // finishing together cannot both see zero.
               synchronized(ExecutorHolder.lock) {
                  if (--ExecutorHolder.activeCount == 0) {
                     ExecutorHolder.executor.shutdown();
                     ExecutorHolder.executor = null;
                  }

               }
            }
      }

   }
}
