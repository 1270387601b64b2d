/*
 * Dispatches on the kind byte to one of thirty actions, cases 0 to 28 plus a default, each applied
 * to the same target on every run. Most cases reach a library class's private, synthetic or lambda
 * method through LibraryLambdas, naming the class by Class literal or by string and the method by
 * string. The remaining cases cast target and call a public method directly. The caller must pair
 * each kind with a target of the type its case casts to, because neither constructor checks it.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;

import androidx.activity.ComponentDialog;

import androidx.compose.material.ripple.RippleHostView;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.DefaultTimeBar;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CameraPreview;
import androidx.media3.ui.PlayerView;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

import livekit.org.webrtc.EglBase;
import livekit.org.webrtc.EglBase10Impl;
import livekit.org.webrtc.EglBase14Impl;
import livekit.org.webrtc.ScreenCapturerAndroid;

import org.webrtc.EglRenderer;
import org.webrtc.VideoFrame;
import androidx.lifecycle.Lifecycle;

/**
 * Runnable that performs one of several deferred actions, chosen by {@code kind}, on {@code target}.
 */
public final class TaskRunner implements Runnable {
    /**
     * Any value outside 0 to 28, negative bytes included, reaches the default branch.
     */
    public final byte kind;
    public final Object target;

    public TaskRunner(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 21 so that run delivers message on whatever thread runs this task.
     */
    public TaskRunner(PlayerMessage.Sender player, PlayerMessage message) {
        this.kind = 21;
        this.target = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        String str = null;
        switch (b) {
            case 0:
                // Method names here are plain strings, so the compiler never checks that the named
                // method exists in the library class.
                LibraryLambdas.invokeStatic(ActivityCompat.class, "lambda$recreate$0", (Activity) this.target);
                return;
            case 1:
                LibraryLambdas.invoke(AndroidComposeViewAccessibilityDelegateCompat.class, "semanticsChangeChecker$lambda$50", (AndroidComposeViewAccessibilityDelegateCompat) this.target);
                return;
            case 2:
                LibraryLambdas.invoke(AndroidContentCaptureManager.class, "contentCaptureChangeChecker$lambda$2", (AndroidContentCaptureManager) this.target);
                return;
            case 3:
                    // A closed job ignores further runs.
                    // Each run consumes one pending count, and the job completes only when the
                    // count reaches exactly zero.
                    // Going below zero means more runs than counts. This is recorded as an
                    // IllegalStateException in failure instead of completing; the nested lock is
                    // the same reentrant monitor.
                LibraryLambdas.invokeDeclared("androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecCallback", "onFlushCompleted", this.target);
                return;
            case 4:
                // Classes named by string, as here and in cases 3, 6 and 22, are not referenced at
                // compile time.
                LibraryLambdas.invokeDeclared("com.journeyapps.barcodescanner.camera.AutoFocusManager$2", "lambda$onAutoFocus$0", this.target);
                return;
            case 5:
                // target is an AudioCodec whose own target field holds the BarcodeView handed to
                // the rotationChanged method of CameraPreview.
                LibraryLambdas.invokeDeclared(CameraPreview.class, "rotationChanged", (BarcodeView) ((AudioCodec) this.target).target);
                return;
            case 6:
                LibraryLambdas.invokeStatic("androidx.activity.ComponentActivity$ReportFullyDrawnExecutorImpl", "execute$lambda$0", this.target);
                return;
            case 7:
                LibraryLambdas.invokeStatic(ComponentDialog.class, "onBackPressedDispatcher$lambda$1", (ComponentDialog) this.target);
                return;
            case 8:
                VideoSinkManager videoSinkManager = (VideoSinkManager) this.target;
                // Each run drops closed (the pending flush count) by one. frameTracker is released only at exactly
                // zero, and a negative count is reported with its value: 1 becomes 0 and releases,
                // 0 becomes -1 and reports "-1".
                int renderState = videoSinkManager.closed - 1;
                videoSinkManager.closed = renderState;
                if (renderState <= 0) {
                    if (renderState >= 0) {
                        videoSinkManager.frameTracker.release();
                        return;
                    } else {
                        ErrorReporter2.fail(String.valueOf(renderState));
                        return;
                    }
                }
                return;
            case 9:
                LibraryLambdas.invokeStatic(ConstraintTrackingWorker.class, "startWork$lambda$0", (ConstraintTrackingWorker) this.target); // work-runtime 2.9.x only
                return;
            // Passing null cancels the Job without a cause supplied by the caller.
            case 10:
                ((kotlinx.coroutines.Job) this.target).cancel(null);
                return;
            case 11:
                LibraryLambdas.invokeStatic(CoroutineWorker.class, "_init_$lambda$0", (CoroutineWorker) this.target); // work-runtime 2.9.x only
                return;
            // Only sets the flag, so repeated runs have the same effect as one.
            case 12:
                ((SerializableFlag) this.target).value = true;
                return;
            case 13:
                LibraryLambdas.invokeDeclared(DefaultAnalyticsCollector.class, "releaseInternal", (DefaultAnalyticsCollector) this.target);
                return;
            case 14:
                LibraryLambdas.invokeDeclared(DefaultAudioSink.class, "maybeReportSkippedSilence", (DefaultAudioSink) this.target);
                return;
            case 15:
                LibraryLambdas.invokeDeclared(DefaultTimeBar.class, "lambda$new$0", (DefaultTimeBar) this.target);
                return;
            case 16:
                // Cases 16 and 17 do the same thing for the EGL10 and EGL14 connection types, each
                // through its own class's static destroyOnLastRelease.
                EglBase10Impl.EglConnection.destroyOnLastRelease((EglBase10Impl.EglConnection) this.target);
                return;
            case 17:
                EglBase14Impl.EglConnection.destroyOnLastRelease((EglBase14Impl.EglConnection) this.target);
                return;
            // Cases 18 and 19, like cases 23 and 24, differ only in choosing the org.webrtc or the
            // livekit copy of the same class.
            case 18:
                ((EglRenderer) this.target).renderFrameOnRenderThread();
                return;
            case 19:
                ((livekit.org.webrtc.EglRenderer) this.target).renderFrameOnRenderThread();
                return;
            case 20:
                ((EglBase.EglConnection) this.target).release();
                return;
            case 21:
                PlayerMessage playerMessage = (PlayerMessage) this.target;
                try {
                    // Entering and leaving the message's monitor makes this thread wait for any
                    // thread holding it, and makes that thread's writes visible, before isCanceled
                    // is read.
                    synchronized (playerMessage) {
                    }
                    // A cancelled message returns here before handleMessage, so markAsProcessed is
                    // not called for it.
                    if (playerMessage.isCanceled()) {
                        return;
                    }
                    try {
                        // markAsProcessed(true) runs even if handleMessage throws. A PlaybackError
                        // (ExoPlaybackException) is then logged and rethrown as a RuntimeException.
                        playerMessage.getTarget().handleMessage(playerMessage.getType(), playerMessage.getPayload());
                    } finally {
                        playerMessage.markAsProcessed(true);
                    }
                    return;
                } catch (ExoPlaybackException error) {
                    // Only ExoPlaybackException is caught here; runtime exceptions from
                    // handleMessage pass through unchanged once markAsProcessed has run.
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
                    throw new RuntimeException(error);
                }
            case 22:
                LibraryLambdas.invokeDeclared("androidx.emoji2.text.FontRequestEmojiCompatConfig$FontRequestMetadataLoader", "createMetadata", this.target);
                return;
            case 23:
                ((VideoFrame.I420Buffer) this.target).release();
                return;
            case 24:
                ((livekit.org.webrtc.VideoFrame.I420Buffer) this.target).release();
                return;
            case 25:
                LibraryLambdas.invokeDeclared(PlayerControlView.class, "updateProgress", (PlayerControlView) this.target);
                return;
            // invalidate only schedules a redraw of the view; it does not draw during this run.
            case 26:
                ((PlayerView) this.target).invalidate();
                return;
            case 27:
                LibraryLambdas.invokeStatic(ProcessLifecycleOwner.class, "delayedPauseRunnable$lambda$0", (ProcessLifecycleOwner) this.target);
                return;
            case 28:
                LibraryLambdas.invoke(RippleHostView.class, "setRippleState$lambda$2", (RippleHostView) this.target);
                return;
            // Every kind not listed above, not just 29, treats target as a ScreenCapturerAndroid,
            // so a mismatched kind surfaces here as a ClassCastException.
            default:
                ScreenCapturerAndroid.onCaptureThread((ScreenCapturerAndroid) this.target);
                return;
        }
    }
}
