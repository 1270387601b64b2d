package app.core;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;

/**
 * The recorder state behind AudioCodec's voice-note members (startRecording, stopRecording,
 * finishRecording): the MediaRecorder in use, the file it writes to in the cache directory and
 * when it started. Every access holds lock.
 */
public final class VoiceRecorder {
    public final Context context;

    public final Object lock = new Object();

    public MediaRecorder recorder;

    public File outputFile;

    public long startTime;

    public VoiceRecorder(Context context) {
        this.context = context;
    }

    /**
     * Releases the MediaRecorder, if any, without stopping it; the output file is left to the
     * caller.
     */
    public final void releaseRecorder() {
        MediaRecorder mediaRecorder = this.recorder;
        if (mediaRecorder != null) {
            try {
                mediaRecorder.release();
            } catch (Exception ignored) {
                // The recorder is dropped either way.
            }
        }
        this.recorder = null;
    }
}
