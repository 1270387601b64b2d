/*
 * Static helpers that fetch the AudioManager from the given Context on every call and add or
 * remove an AudioDeviceCallback on it.
 */
package app.core;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioManager;
import android.os.Handler;

/**
 * AudioDeviceCallback helpers that delegate to the AudioManager system service.
 */
public abstract class AudioDeviceCallbacks {
    /** Registers an AudioDeviceCallback. */
    public static void register(Context context, AudioDeviceCallback callback, Handler handler) {
        // "audio" is the AudioManager service name, so the cast holds; the handler chooses the
        // thread that receives the callbacks.
        AudioManager am = (AudioManager) context.getSystemService("audio");
        am.registerAudioDeviceCallback(callback, handler);
    }

    /** Unregisters an AudioDeviceCallback. */
    public static void unregister(Context context, AudioDeviceCallback callback) {
        AudioManager am = (AudioManager) context.getSystemService("audio");
        am.unregisterAudioDeviceCallback(callback);
    }
}
