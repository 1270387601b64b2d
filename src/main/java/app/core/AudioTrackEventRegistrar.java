/*
 * Sends an AudioTrack's stream events through a Handler bound to the looper of the thread that
 * built this object. Unregistering removes the callback and drops anything still queued on that
 * handler.
 */
package app.core;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class AudioTrackEventRegistrar {

  public final AudioOutput output;
  public final Handler handler;
  public final StreamEventCallback callback;

  public AudioTrackEventRegistrar(AudioOutput output) {
    this.output = output;
    // Looper.myLooper() takes the looper of the calling thread, so construct this object on the
    // thread that should receive the events.
    handler = new Handler(Looper.myLooper());
    callback = new StreamEventCallback(this);
  }

  public void registerStreamCallback(AudioTrack audioTrack) {
    Handler handler = this.handler;
    Objects.requireNonNull(handler);
    audioTrack.registerStreamEventCallback(new MainThreadExecutor(handler, (byte) 0), callback);
  }

  public void unregisterStreamCallback(AudioTrack audioTrack) {
    audioTrack.unregisterStreamEventCallback(callback);
    // Passing null removes every pending callback and message on the handler, so no event posted
    // before unregistering still runs afterwards.
    handler.removeCallbacksAndMessages(null);
  }
}
