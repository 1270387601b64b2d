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

import androidx.work.impl.workers.ConstraintTrackingWorker;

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

import org.webrtc.EglRenderer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSource;

/**
 * Runs one of many deferred actions chosen by opcode, each reading its two arguments from first
 * and second. If an opcode is paired with the wrong argument types, run() throws
 * ClassCastException; the constructor does not check.
 */
public final class TaskRunner2 implements Runnable {
    // Selects which deferred action run() performs on the two captured values.
    public final byte opcode;
    public final Object first;
    public final Object second;

    /**
     * The arguments come in the order (first, second, opcode), not the order the fields are
     * declared in.
     */
    public TaskRunner2(Object obj, Object obj2, byte b) {
        this.opcode = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        int action = this.opcode;
        // Long.MIN_VALUE + 1 is the "no value" time marker. Case 13 keeps it when no new position
        // applies, and case 18 compares against it.
        long positionMs = -9223372036854775807L;
        // counter numbers the byte-segment extras in case 2 and is a 0/1 flag in case 18. flag
        // starts at 1 and is reused in cases 13 and 18.
        int counter = 0;
        int flag = 1;
        switch (action) {
            // close() runs even when the runnable throws.
            case 0: {
                ScopeGuard scopeGuard = (ScopeGuard) this.first;
                Runnable runnable = (Runnable) this.second;
                try {
                    runnable.run();
                    return;
                } finally {
                    scopeGuard.close();
                }
            }
            case 1: {
                DecoderState decoderState = (DecoderState) this.first;
                // The empty synchronized block waits for any current holder of the lock to release
                // it, so that holder's writes are visible before the event is reported.
                synchronized (((LockHandle) this.second)) {
                }
                SurfaceCallbacks callbacks = (SurfaceCallbacks) decoderState.j;
                int ignored = AndroidVersion.a;
                EventReporter reporter = callbacks.owner.q;
                reporter.K(reporter.G((Frame2) reporter.k.e), 1013, new EventInvoker((byte) 10));
                return;
            }
            case 2: {
                CaptureState captureState = (CaptureState) ((Adapter) this.first).value;
                TitledItem titledItem = (TitledItem) this.second;
                Result2 result = titledItem.label;
                CaptureActivity activity = captureState.a;
                String path = null;
                // The frame is saved as an image only when captureState.d is set. Otherwise no
                // image path extra is sent.
                if (captureState.d) {
                    DecodeRequest source = titledItem.payload;
                    LuminanceSource luminanceSource = source.a;
                    int rotation = source.c;
                    Rect imageBounds = new Rect(0, 0, luminanceSource.b, luminanceSource.c);
                    YuvImage image = new YuvImage(luminanceSource.a, source.b, luminanceSource.b, luminanceSource.c, null);
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // The YUV frame is encoded to JPEG at quality 90, then decoded with
                    // inSampleSize 2, which halves each side: 1280x720 becomes 640x360.
                    image.compressToJpeg(imageBounds, 90, out);
                    byte[] byteArray = out.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                    // createBitmap runs only for a nonzero rotation, so an unrotated frame keeps
                    // the decoded bitmap.
                    if (rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }
                    try {
                        File createTempFile = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                        FileOutputStream fos = new FileOutputStream(createTempFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.close();
                        path = createTempFile.getAbsolutePath();
                    } catch (IOException e) {
                        e.toString();
                    }
                }
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", result.a);
                intent.putExtra("SCAN_RESULT_FORMAT", result.d.toString());
                byte[] rawBytes = result.b;
                // A null or empty raw byte array adds no extra.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map<ResultMetadataType, Object> metadata = result.e;
                if (metadata != null) {
                    if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                    }
                    Number number = (Number) metadata.get(ResultMetadataType.ORIENTATION);
                    if (number != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
                    }
                    String ecLevel = (String) metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (ecLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
                    }
                    Iterable bytes = (Iterable) metadata.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (bytes != null) {
                        // Segments are numbered from 0 in iteration order:
                        // SCAN_RESULT_BYTE_SEGMENTS_0, _1, and so on.
                        for (byte[] segment : (Iterable<byte[]>) bytes) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + counter, segment);
                            counter++;
                        }
                    }
                }
                if (path != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", path);
                }
                // -1 is Activity.RESULT_OK.
                activity.setResult(-1, intent);
                captureState.a();
                return;
            }
            case 3: {
                HostActivity activity2 = (HostActivity) this.first;
                BackPressedDispatcher dispatcher = (BackPressedDispatcher) this.second;
                int ignored = EventController.z_3;
                activity2.h.a(new Callback(dispatcher, activity2, (byte) 0));
                return;
            }
            case 4: {
                List listeners = (List) this.first;
                ListenableValueHolder event = (ListenableValueHolder) this.second;
                // Listeners run in list order. If one throws, the later ones are not called.
                for (EventDispatcher eventdispatcher : (List<EventDispatcher>) listeners) {
                    eventdispatcher.publish(event.value);
                }
                return;
            }
            case 5: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.first;
                Response2 task = (Response2) this.second;
                // n is read and acted on while holding worker.m, so the choice between i and k
                // cannot interleave with other code holding that lock.
                synchronized (worker.m) {
                    boolean z = worker.n;
                    TaskFailureHandler taskfailurehandler = worker.o;
                    // When n is true, the task is dropped and i gets a new RetryAction instead.
                    if (z) {
                        int ignored = Constants.a;
                        taskfailurehandler.i(new RetryAction());
                    } else {
                        taskfailurehandler.k(task);
                    }
                }
                return;
            }
            case 6: {
                Handler mainHandler = (Handler) this.first;
                Context context = (Context) this.second;
                try {
                    // Runs forever. Each round posts a task carrying a fresh flag to mainHandler
                    // and waits 5 s. If the flag is still false, the main thread's stack is
                    // reported as "anr". A fresh flag per round means a late run from an earlier
                    // round cannot mark the current one.
                    for (; ; ) {
                        SerializableFlag serializableFlag = new SerializableFlag();
                        mainHandler.post(new TaskRunner(serializableFlag, (byte) 12));
                        Thread.sleep(5000L);
                        if (!serializableFlag.value) {
                            Thread.currentThread();
                            Thread mainThread = Looper.getMainLooper().getThread();
                            AnrException anrException = new AnrException("ANR: main thread blocked >5s", (byte) 1);
                            anrException.setStackTrace(mainThread.getStackTrace());
                            CrashReporter.reportCrashEvent(context, mainThread, anrException, "anr");
                        }
                        // 5 s plus 55 s starts one check every 60 s.
                        Thread.sleep(55000L);
                    }
                } catch (InterruptedException e) {
                    // Interruption is the only way out of the loop. The InterruptedException is
                    // rethrown unchecked because run() cannot declare it.
                    throw sneakyThrow(e);
                }
            }
            case 7: {
                Adapter security = (Adapter) this.first;
                ChatCryptoProvider encrypted = (ChatCryptoProvider) this.second;
                DecoderState decoderState = ((Host) security.value).Z0;
                Handler handler = (Handler) decoderState.i;
                // When handler is null the message is dropped without notice.
                if (handler != null) {
                    handler.post(new PostMessageTask(decoderState, encrypted, (byte) 2));
                }
                return;
            }
            // Cases 8 to 12 and 22 to 28 pass the pair to static helpers. The fully qualified
            // classes are different types from the imported ones with the same simple names, so
            // each opcode must match its exact class.
            case 8:
                EglRenderer.e((EglRenderer) this.first, (Runnable) this.second);
                return;
            case 9:
                livekit.org.webrtc.EglRenderer.f((livekit.org.webrtc.EglRenderer) this.first, (CountDownLatch) this.second);
                return;
            case 10:
                livekit.org.webrtc.EglRenderer.b((livekit.org.webrtc.EglRenderer) this.first, (Runnable) this.second);
                return;
            case 11:
                EglRenderer.c((EglRenderer) this.first, (CountDownLatch) this.second);
                return;
            case 12:
                EglRenderer.h((EglRenderer) this.first, (Looper) this.second);
                return;
            case 13: {
                ActiveSession session = (ActiveSession) this.first;
                PlaybackInfoUpdate playbackInfoUpdate = (PlaybackInfoUpdate) this.second;
                // G is reduced by b, and the main work below runs only when the result is exactly
                // 0.
                int pendingOperations = session.G -= playbackInfoUpdate.b;
                if (playbackInfoUpdate.e) {
                    session.H = playbackInfoUpdate.c;
                    session.I = true;
                }
                if (pendingOperations == 0) {
                    Timeline timeline = ((PlaybackSnapshot) playbackInfoUpdate.f).state;
                    // If g0's timeline tests false for p() and the new one tests true, h0 is reset
                    // to -1 and i0 to 0.
                    if (!session.g0.a.p() && timeline.p()) {
                        session.h0 = -1;
                        session.i0 = 0L;
                    }
                    if (!timeline.p()) {
                        // The new timeline must be a ConcatenatedTimeline whose parts match
                        // session.o one for one. Its sizes are compared before each part is
                        // assigned by index.
                        List timelines = Arrays.asList(((ConcatenatedTimeline) timeline).timelines);
                        CoroutineLauncher.checkState(timelines.size() == session.o.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((ValueHolder3) session.o.get(index)).lifecycle = (Timeline) timelines.get(index);
                        }
                    }
                    if (session.I) {
                        // flag drops to 0 when both workerId and flexMillis equal g0's. Otherwise
                        // it stays 1 and a position is computed.
                        if (((PlaybackSnapshot) playbackInfoUpdate.f).workerId.equals(session.g0.b)
                                && ((PlaybackSnapshot) playbackInfoUpdate.f).flexMillis == session.g0.s) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            if (!timeline.p() && !((PlaybackSnapshot) playbackInfoUpdate.f).workerId.b()) {
                                PlaybackSnapshot snapshot = (PlaybackSnapshot) playbackInfoUpdate.f;
                                Frame2 mediaPeriodId = snapshot.workerId;
                                long contentPositionMs = snapshot.flexMillis;
                                Object obj = mediaPeriodId.a;
                                Period period = session.n;
                                timeline.g(obj, period);
                                // g fills period for the snapshot's key, and its e offset is added
                                // to flexMillis. For example, 2000 + 500 gives 2500.
                                positionMs = contentPositionMs + period.e;
                            } else {
                                positionMs = ((PlaybackSnapshot) playbackInfoUpdate.f).flexMillis;
                            }
                        }
                    } else {
                        positionMs = -9223372036854775807L;
                        flag = 0;
                    }
                    session.I = false;
                    session.P((PlaybackSnapshot) playbackInfoUpdate.f, 1, flag != 0, session.H, positionMs, -1, false);
                }
                return;
            }
            case 14:
                ((Renderer) this.first).B((IoDispatcher) this.second);
                return;
            case 15: {
                NavEntryData entryData = (NavEntryData) this.first;
                SignalStateUpdater signalStateController = (SignalStateUpdater) this.second;
                signalStateController.transition(entryData.f());
                return;
            }
            case 16:
                ((BitmapSink) this.first).e((Bitmap) this.second);
                return;
            case 17: {
                ListenerRegistry processor = (ListenerRegistry) this.first;
                WorkGenerationalId id = (WorkGenerationalId) this.second;
                // Each listener's e is called while processor.k is held, so a listener must not
                // wait on another thread that needs that lock.
                synchronized (processor.k) {
                    ArrayList listeners = processor.j;
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((CompletionListener) listener).e(id, false);
                    }
                }
                return;
            }
            case 18: {
                SampleQueue2 sampleQueue = (SampleQueue2) this.first;
                TimeSource firstSampleTimeUs = (TimeSource) this.second;
                // H is the given time source only when w is null. Otherwise it is a holder fixed
                // at the no-value marker.
                sampleQueue.H = sampleQueue.w == null ? firstSampleTimeUs : new TimestampHolder(-9223372036854775807L);
                sampleQueue.J = firstSampleTimeUs.currentTime();
                // counter becomes 1 only when a0 is false and the time is unset. In that case N is
                // true and P is 7; otherwise P is 1.
                if (!sampleQueue.a0 && firstSampleTimeUs.currentTime() == -9223372036854775807L) {
                    counter = 1;
                }
                sampleQueue.N = counter != 0;
                sampleQueue.P = counter != 0 ? 7 : flag;
                if (sampleQueue.A) {
                    sampleQueue.l.s(sampleQueue.J, firstSampleTimeUs.c(), sampleQueue.N);
                } else {
                    sampleQueue.u();
                }
                return;
            }
            case 19:
                ((FontCallback) this.first).onFontRetrieved((Typeface) this.second);
                return;
            case 20: {
                TextureRenderer this$0 = (TextureRenderer) this.first;
                SurfaceTexture st = (SurfaceTexture) this.second;
                int ignored = TextureRenderer.s;
                SurfaceTexture oldSt = this$0.n;
                Surface oldSurface = this$0.o;
                // The new surface is stored and handed to every callback before the old texture
                // and surface are released. Iterating the CopyOnWriteArrayList tolerates callbacks
                // being added or removed meanwhile.
                Surface newSurface = new Surface(st);
                this$0.n = st;
                this$0.o = newSurface;
                for (SurfaceCallbacks surfaceCallbacks : (CopyOnWriteArrayList<SurfaceCallbacks>) this$0.h) {
                    surfaceCallbacks.owner.M(newSurface);
                }
                if (oldSt != null) {
                    oldSt.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 21: {
                Host2 window = (Host2) this.first;
                SourceHolder buffer = (SourceHolder) this.second;
                ((BinaryBitmap) window.i).J(buffer, 3);
                return;
            }
            case 22:
                VideoFileRenderer.b((VideoFileRenderer) this.first, (VideoFrame) this.second);
                return;
            case 23:
                livekit.org.webrtc.VideoFileRenderer.b((livekit.org.webrtc.VideoFileRenderer) this.first, (CountDownLatch) this.second);
                return;
            case 24:
                VideoFileRenderer.d((VideoFileRenderer) this.first, (CountDownLatch) this.second);
                return;
            case 25:
                livekit.org.webrtc.VideoFileRenderer.d((livekit.org.webrtc.VideoFileRenderer) this.first, (livekit.org.webrtc.VideoFrame) this.second);
                return;
            case 26: {
                BinaryBitmap host = (BinaryBitmap) this.first;
                Settings2 settings = (Settings2) this.second;
                SurfaceCallbacks callbacks = (SurfaceCallbacks) host.j;
                int ignored = AndroidVersion.a;
                ActiveSession session = callbacks.owner;
                // e0 is set before event 25 is sent, so listeners that read it see the new
                // settings.
                session.e0 = settings;
                session.l.e(25, new SettingsChangedEvent(settings));
                return;
            }
            case 27: {
                BinaryBitmap host = (BinaryBitmap) this.first;
                LockHandle lock = (LockHandle) this.second;
                // Same lock wait as case 1. The lock and event context are then passed on with
                // event 1020.
                synchronized (lock) {
                }
                SurfaceCallbacks callbacks = (SurfaceCallbacks) host.j;
                int ignored = AndroidVersion.a;
                EventReporter reporter = callbacks.owner.q;
                EventContext eventContext = reporter.G((Frame2) reporter.k.e);
                reporter.K(eventContext, 1020, new EventCallback(eventContext, lock, (byte) 4));
                return;
            }
            case 28:
                VideoSource.b((VideoSource) this.first, (VideoFrame) this.second);
                return;
            default:
                // Also reached by any opcode above 28 and by negative byte values.
                livekit.org.webrtc.VideoSource.b((livekit.org.webrtc.VideoSource) this.first, (livekit.org.webrtc.VideoFrame) this.second);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
