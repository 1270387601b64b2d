/*
 * Runs one of two background jobs chosen by kind, with its inputs carried in five untyped slots.
 * Kind 0 passes a text style, layout direction, string, density and font resolver to a
 * text-measurement function in BasicText_androidKt. Any other kind flushes and releases an
 * AudioTrack. Then, even if that throws, it notifies the listener on its handler, opens the
 * condition variable, and decrements DefaultAudioSink's shared pending-release count under its
 * lock.
 */
package app.core;

import android.media.AudioTrack;
import android.os.Handler;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.audio.AudioSink;

import java.util.concurrent.ExecutorService;

public final class TaskRunnable implements Runnable {
   // DefaultAudioSink keeps the release executor, its lock and the pending count private.
   private static final String AUDIO_SINK = "androidx.media3.exoplayer.audio.DefaultAudioSink";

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
            LibraryLambdas.invokeStatic(BasicText_androidKt.class, "BackgroundTextMeasurement$lambda$4$lambda$3", (TextStyle)this.first, (LayoutDirection)this.second, (String)this.third, (Density)this.fourth, (FontFamily.Resolver)this.fifth);
            break;
         default:
            AudioTrack track = (AudioTrack)this.first;
            AudioSink.Listener listener = (AudioSink.Listener)this.second;
            Handler handler = (Handler)this.third;
            AudioSink.AudioTrackConfig provider = (AudioSink.AudioTrackConfig)this.fourth;
            ConditionVariable owner = (ConditionVariable)this.fifth;

            try {
               track.flush();
               track.release();
            } finally {
               // The post is skipped when there is no listener, or when the handler's looper
               // thread is no longer alive to process it.
               if (listener != null && handler.getLooper().getThread().isAlive()) {
                  handler.post(new TaskRunner2(listener, provider, (byte)7));
               }

               // Opening the condition variable wakes any thread blocked waiting on it, whether or
               // not the release succeeded.
               owner.open();
               // Reading, decrementing and writing the count under one lock keeps concurrent
               // releases from losing updates. For example, two pending releases leave 1 after the
               // first and 0 after the second, and only the second shuts the executor down.
               synchronized(LibraryLambdas.readStatic(AUDIO_SINK, "releaseExecutorLock")) {
                  int pending = (Integer) LibraryLambdas.readStatic(AUDIO_SINK, "pendingReleaseCount") - 1;
                  LibraryLambdas.writeField(AUDIO_SINK, "pendingReleaseCount", null, pending);
                  if (pending == 0) {
                     ((ExecutorService) LibraryLambdas.readStatic(AUDIO_SINK, "releaseExecutor")).shutdown();
                     // Clearing the field drops the reference to the executor that was just shut
                     // down.
                     LibraryLambdas.writeField(AUDIO_SINK, "releaseExecutor", null, null);
                  }

               }
            }
      }

   }
}
