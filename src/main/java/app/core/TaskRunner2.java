/*
 * Defers one of several actions on two captured values behind a single Runnable. The byte opcode
 * picks the action, and run() casts first and second to the types that case expects. Most cases
 * hand both values to LibraryLambdas with a class and method name, or call a method of the first
 * value with the second as argument. Opcode 4 publishes an event to a listener list, and opcode 6
 * runs an endless main-thread watchdog. Each opcode must be paired with values of exactly those
 * types, since a mismatch surfaces only as a ClassCastException when run() executes.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.res.ResourcesCompat.FontCallback;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.ui.PlayerView;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.extractor.SeekMap;
import androidx.work.impl.Processor;
import com.google.common.util.concurrent.ListenableFuture;
import com.journeyapps.barcodescanner.BarcodeResult;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.zxing.ResultMetadataType;
import com.journeyapps.barcodescanner.CaptureActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

import org.webrtc.EglRenderer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSource;

public final class TaskRunner2 implements Runnable {
    // Selects which deferred action run() performs on the two captured values.
    public final byte opcode;
    /**
     * Its expected type depends on the opcode, for example a Handler for opcode 6 or a List of
     * EventDispatcher for opcode 4.
     */
    public final Object first;
    /**
     * Paired with first in the same way, for example the Context for opcode 6 or the
     * ListenableValueHolder for opcode 4.
     */
    public final Object second;

    /**
     * Nothing is checked here, so a wrong opcode or value type is found only when run() casts.
     */
    public TaskRunner2(Object obj, Object obj2, byte b) {
        this.opcode = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        // Widening the byte keeps its sign, so every value from -128 to -1 and from 29 to 127
        // falls to the default case.
        int action = this.opcode;
        long positionMs = -9223372036854775807L;
        int counter = 0;
        int flag = 1;
        switch (action) {
            case 0:
                // The first value and the cast second value go to LibraryLambdas.invokeDeclared
                // together with the target class, given here by name, and the method name; the
                // cast fails early if the second value has the wrong type.
                LibraryLambdas.invokeDeclared("androidx.appcompat.app.AppCompatDelegate$SerialExecutor", "lambda$execute$0", this.first, (Runnable) this.second);
                return;
            case 1:
                LibraryLambdas.invokeDeclared(AudioRendererEventListener.EventDispatcher.class, "lambda$disabled$6", this.first, (DecoderCounters) this.second);
                return;
            case 2:
                LibraryLambdas.invokeDeclared("com.journeyapps.barcodescanner.CaptureManager$1", "lambda$barcodeResult$0", this.first, (BarcodeResult) this.second);
                return;
            case 3: {
                ComponentActivity activity2 = (ComponentActivity) this.first;
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.second;
                // Unlike the invokeDeclared cases, this uses invokeStatic, passing the activity
                // and its dispatcher as the two arguments.
                LibraryLambdas.invokeStatic(ComponentActivity.class, "access$addObserverForBackInvoker", activity2, dispatcher);
                return;
            }
            case 4: {
                List listeners = (List) this.first;
                ListenableValueHolder event = (ListenableValueHolder) this.second;
                // Each listener receives the same event.value in list order; an empty list
                // publishes nothing, and any element that is not an EventDispatcher fails its
                // cast.
                for (EventDispatcher eventdispatcher : (List<EventDispatcher>) listeners) {
                    eventdispatcher.publish(event.value);
                }
                return;
            }
            case 5:
                LibraryLambdas.invokeStatic(ConstraintTrackingWorker.class, "setupAndRunConstraintTrackingWork$lambda$3", (ConstraintTrackingWorker) this.first, (ListenableFuture) this.second); // work-runtime 2.9.x only
                return;
            case 6: {
                Handler mainHandler = (Handler) this.first;
                Context context = (Context) this.second;
                try {
                    for (; ; ) {
                        // A fresh flag is made each round, so the result of one check never
                        // carries into the next.
                        SerializableFlag serializableFlag = new SerializableFlag();
                        mainHandler.post(new TaskRunner(serializableFlag, (byte) 12));
                        Thread.sleep(5000L);
                        // If the flag's value is still false 5000 ms after posting, an
                        // AnrException is reported through CrashReporter under the tag anr,
                        // carrying the main thread's stack trace rather than this thread's.
                        if (!serializableFlag.value) {
                            Thread.currentThread();
                            Thread mainThread = Looper.getMainLooper().getThread();
                            AnrException anrException = new AnrException("ANR: main thread blocked >5s", (byte) 1);
                            anrException.setStackTrace(mainThread.getStackTrace());
                            CrashReporter.reportCrashEvent(context, mainThread, anrException, "anr");
                        }
                        // Together with the 5000 ms wait, each round lasts at least 60000 ms, so
                        // the main thread is checked about once a minute.
                        Thread.sleep(55000L);
                    }
                } catch (InterruptedException e) {
                    // The loop leaves only by interruption, so no return follows: the
                    // InterruptedException is rethrown unchecked and ends this run.
                    throw sneakyThrow(e);
                }
            }
            case 7:
                LibraryLambdas.invokeStatic(DefaultAudioSink.class, "lambda$releaseAudioTrackAsync$0", (AudioSink.Listener) this.first, (AudioSink.AudioTrackConfig) this.second);
                return;
            // Cases 8 to 12 and 22 to 28 call a member of the first value. The fully qualified
            // classes are different types from the imported ones with the same simple names, so
            // each opcode must match its exact class.
            case 8:
                ((EglRenderer) this.first).releaseEglSurfaceOnRenderThread((Runnable) this.second);
                return;
            case 9:
                ((livekit.org.webrtc.EglRenderer) this.first).releaseOnRenderThread((CountDownLatch) this.second);
                return;
            case 10:
                ((livekit.org.webrtc.EglRenderer) this.first).releaseEglSurfaceOnRenderThread((Runnable) this.second);
                return;
            case 11:
                ((EglRenderer) this.first).releaseOnRenderThread((CountDownLatch) this.second);
                return;
            case 12:
                ((EglRenderer) this.first).quitRenderThread((Looper) this.second);
                return;
            case 13:
                LibraryLambdas.invokeDeclared("androidx.media3.exoplayer.ExoPlayerImpl", "lambda$new$1", this.first, this.second);
                return;
            case 14:
                ((CancellableContinuation) this.first).resumeUndispatched((CoroutineDispatcher) this.second, Unit.INSTANCE);
                return;
            case 15: {
                NetworkTypeObserver entryData = (NetworkTypeObserver) this.first;
                SignalStateUpdater signalStateController = (SignalStateUpdater) this.second;
                // Passes the observer's current network type to transition, read when the task
                // runs rather than when it was created.
                signalStateController.transition(entryData.getNetworkType());
                return;
            }
            case 16:
                LibraryLambdas.invokeDeclared(PlayerView.class, "lambda$onImageAvailable$1", (PlayerView) this.first, (Bitmap) this.second);
                return;
            case 17:
                // The trailing false is passed as a third argument along with the processor and
                // the work id.
                LibraryLambdas.invokeDeclared(Processor.class, "lambda$runOnExecuted$2", (Processor) this.first, (androidx.work.impl.model.WorkGenerationalId) this.second, false);
                return;
            case 18:
                LibraryLambdas.invokeDeclared("androidx.media3.exoplayer.source.ProgressiveMediaPeriod", "lambda$seekMap$1", this.first, (SeekMap) this.second);
                return;
            case 19:
                ((FontCallback) this.first).onFontRetrieved((Typeface) this.second);
                return;
            case 20:
                LibraryLambdas.invokeDeclared(SphericalGLSurfaceView.class, "lambda$onSurfaceTextureAvailable$1", (SphericalGLSurfaceView) this.first, (SurfaceTexture) this.second);
                return;
            case 21: {
                TimeLimiter window = (TimeLimiter) this.first;
                StartStopToken buffer = (StartStopToken) this.second;
                // Like case 3, this goes through invokeStatic, with the limiter and the token as
                // arguments.
                LibraryLambdas.invokeStatic(TimeLimiter.class, "track$lambda$0", window, buffer);
                return;
            }
            case 22:
                ((VideoFileRenderer) this.first).renderFrameOnRenderThread((VideoFrame) this.second);
                return;
            case 23:
                ((livekit.org.webrtc.VideoFileRenderer) this.first).releaseOnRenderThread((CountDownLatch) this.second);
                return;
            case 24:
                ((VideoFileRenderer) this.first).releaseOnRenderThread((CountDownLatch) this.second);
                return;
            case 25:
                ((livekit.org.webrtc.VideoFileRenderer) this.first).renderFrameOnRenderThread((livekit.org.webrtc.VideoFrame) this.second);
                return;
            case 26:
                LibraryLambdas.invokeDeclared(VideoRendererEventListener.EventDispatcher.class, "lambda$videoSizeChanged$5", this.first, (VideoSize) this.second);
                return;
            case 27:
                LibraryLambdas.invokeDeclared(VideoRendererEventListener.EventDispatcher.class, "lambda$disabled$8", this.first, (DecoderCounters) this.second);
                return;
            case 28:
                ((VideoSource) this.first).onProcessedFrame((VideoFrame) this.second);
                return;
            // Only values typed as the livekit VideoSource and VideoFrame belong here, because any
            // unmatched opcode is cast this way.
            default:
                ((livekit.org.webrtc.VideoSource) this.first).onProcessedFrame((livekit.org.webrtc.VideoFrame) this.second);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(e) so the compiler sees the path end.
        throw (T) thrown;
    }
}
