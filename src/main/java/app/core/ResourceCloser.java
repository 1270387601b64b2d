/*
 * Releases one wrapped resource, picking the cleanup by the id given at construction. The resource
 * must match the type its id expects, or the cast throws.
 */
package app.core;

import android.media.AudioTrack;

import java.io.Closeable;

import livekit.org.webrtc.EglBase;
import livekit.org.webrtc.PeerConnectionFactory;
import livekit.org.webrtc.audio.JavaAudioDeviceModule;

public final class ResourceCloser implements Closeable {
  public final byte id;
  public final Object resource;

  public ResourceCloser(Object resource, byte id) {
    this.id = id;
    this.resource = resource;
  }

  @Override
  public final void close() {
    switch (id) {
      case 0:
        // Closes the source and stops the task before releasing its track, holding the track's
        // monitor during release.
        SyncTask session = (SyncTask) resource;
        session.source.close();
        session.stop();
        AudioTrack audioTrack = session.audioTrack;
        if (audioTrack != null) {
          synchronized (audioTrack) {
            audioTrack.release();
          }
        }
        return;
      case 1:
        ((PeerConnectionFactory) resource).dispose();
        return;
      case 2:
        ((EglBase) resource).release();
        return;
      // Any id other than 0, 1 or 2 is treated as an audio device module.
      default:
        ((JavaAudioDeviceModule) resource).release();
        return;
    }
  }
}
