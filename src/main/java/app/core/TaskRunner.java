package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;

import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.journeyapps.barcodescanner.BarcodeView;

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
     * Selects the action in run(); kinds 0 through 28 have their own cases, and every other value
     * falls to the ScreenCapturerAndroid case.
     */
    public final byte kind;
    public final Object target;

    public TaskRunner(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always builds a kind-21 runner, which delivers message to its target when run.
     */
    public TaskRunner(PlayerInternal player, QueuedPlayerMessage message) {
        this.kind = 21;
        this.target = message;
    }

    /**
     * Loads the font through loader and reports to loader.callback: onLoaded on success, onFailed
     * on any throwable. cleanUp runs on both paths.
     */
    private final void loadEmojiFonts() {
        FontMetadataLoader loader = (FontMetadataLoader) this.target;
        // With no callback registered there is nobody to notify, so loading is skipped and cleanUp
        // is not called.
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        Throwable failure;
        try {
            FontResult font = loader.fetchFont();
            int resultCode = font.resultCode;
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            // Any nonzero code, including 2, is thrown here and ends up in onFailed.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            Host2 host2;
            try {
                int level = TraceConfig.level;
                // Trace sections nest per thread, so each beginSection below needs a matching
                // endSection on both the normal and the throwing path. This one is closed by the
                // outer catch or right after the try.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FontResult[] fonts = new FontResult[]{font};
                TypefaceFactoryImpl impl = TypefaceFactory.impl;
                TraceUtil.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    typeface = TypefaceFactory.impl.createFromFontInfo(context, fonts, 0);
                } finally {
                    // Closes only the TypefaceCompat section begun just above.
                    Trace.endSection();
                }
                MappedByteBuffer buffer = TimeFormatter.mapFile(loader.context, font.uri);
                // Host2 needs both the mapped file and the typeface.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    host2 = new Host2(typeface, AppConfigHolder.readMetadata(buffer));
                } catch (Throwable th) {
                    int innerLevel = TraceConfig.level;
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
            } catch (Throwable th) {
                int outerLevel = TraceConfig.level;
                Trace.endSection();
                throw th;
            }
            Trace.endSection();
            // The callback is read under lock. An exception from onLoaded is caught below and is
            // also reported through onFailed.
            synchronized (loader.lock) {
                TimeFormatter timeFormatter = loader.callback;
                if (timeFormatter != null) {
                    timeFormatter.onLoaded(host2);
                }
            }
            loader.cleanUp();
            return;
        } catch (Throwable th) {
            failure = th;
        }
        synchronized (loader.lock) {
            TimeFormatter timeFormatter2 = loader.callback;
            if (timeFormatter2 != null) {
                timeFormatter2.onFailed(failure);
            }
        }
        loader.cleanUp();
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        String str = null;
        switch (b) {
            case 0:
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone.
                if (!activity.isFinishing()) {
                    Handler handler = ActivityRecreateHelper.mainHandler;
                    Method method = ActivityRecreateHelper.legacyStopMethod;
                    int sdk = Build.VERSION.SDK_INT;
                    // From SDK 28 a plain recreate is used directly.
                    if (sdk >= 28) {
                        activity.recreate();
                        return;
                    }
                    // SDK 26 and 27 need method for the reflective path, and every SDK needs
                    // stopMethod or relaunchMethod set.
                    if ((sdk != 26 && sdk != 27 || method != null)
                            && (ActivityRecreateHelper.stopMethod != null || ActivityRecreateHelper.relaunchMethod != null)) {
                        try {
                            Object token = ActivityRecreateHelper.tokenField.get(activity);
                            if (token != null) {
                                Object activityThread = ActivityRecreateHelper.mainThreadField.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                    // The callbacks are registered before the relaunch so they
                                    // observe it. The kind-2 task in finally is posted even when
                                    // the call throws.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    handler.post(new DispatchTask(callbacks, false, token, (byte) 1));
                                    try {
                                        if (sdk == 26 || sdk == 27) {
                                            method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        handler.post(new DispatchTask(application, false, callbacks, (byte) 2));
                                    }
                                    return;
                                }
                            }
                        } catch (Throwable unused) {
                        }
                    }
                    // Fall back to a plain recreate when the reflective path is unavailable or fails.
                    activity.recreate();
                }
                return;
            case 1:
                AndroidComposeViewAccessibilityDelegateCompat.a((AndroidComposeViewAccessibilityDelegateCompat) this.target);
                return;
            case 2:
                AndroidContentCaptureManager.a((AndroidContentCaptureManager) this.target);
                return;
            case 3:
                RefCountedJob countedJob = (RefCountedJob) this.target;
                synchronized (countedJob.lock) {
                    // A closed job ignores further runs.
                    if (countedJob.closed) {
                        return;
                    }
                    // Each run consumes one pending count, and the job completes only when the
                    // count reaches exactly zero.
                    long remaining = countedJob.pendingCount - 1;
                    countedJob.pendingCount = remaining;
                    if (remaining > 0) {
                        return;
                    }
                    // Going below zero means more runs than counts. This is recorded as an
                    // IllegalStateException in failure instead of completing; the nested lock is
                    // the same reentrant monitor.
                    if (remaining < 0) {
                        IllegalStateException illegalStateException = new IllegalStateException();
                        synchronized (countedJob.lock) {
                            countedJob.failure = illegalStateException;
                        }
                        return;
                    }
                    countedJob.complete();
                    return;
                }
            case 4:
                TaskQueue taskQueue = ((DrainRequest) this.target).queue;
                // Cleared before drain so that work queued during the drain can schedule another
                // request.
                taskQueue.scheduled = false;
                taskQueue.drain();
                return;
            case 5:
                ((BarcodeView) ((ViewTarget) this.target).target).e();
                return;
            case 6:
                DeferredRunner deferredRunner = (DeferredRunner) this.target;
                // pending is cleared only after run returns, so a runnable that throws stays
                // pending.
                Runnable runnable = deferredRunner.pending;
                if (runnable != null) {
                    runnable.run();
                    deferredRunner.pending = null;
                    return;
                }
                return;
            case 7:
                PostedTask.execute((PostedTask) this.target);
                return;
            case 8:
                VideoSinkManager videoSinkManager = (VideoSinkManager) this.target;
                // Each run drops renderState by one. frameTracker is released only at exactly
                // zero, and a negative count is reported with its value: 1 becomes 0 and releases,
                // 0 becomes -1 and reports "-1".
                int renderState = videoSinkManager.renderState - 1;
                videoSinkManager.renderState = renderState;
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
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                // Nothing starts if o already holds a CancelledMarker.
                if (constraintTrackingWorker.o.value instanceof CancelledMarker) {
                    return;
                }
                Object className = constraintTrackingWorker.i.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (className instanceof String) {
                    str = (String) className;
                }
                LogSource.get();
                // A missing, non-string or empty class name fails the work without creating a
                // delegate.
                if (str == null || str.length() == 0) {
                    int level = Constants.level;
                    constraintTrackingWorker.o.set(new FailureResult());
                    return;
                }
                WorkerCreator workerCreator = constraintTrackingWorker.i.e;
                Context context = constraintTrackingWorker.h;
                WorkerParameters workerParameters = constraintTrackingWorker.l;
                workerCreator.getClass();
                BaseWorker delegate = WorkerCreator.create(context, str, workerParameters);
                constraintTrackingWorker.p = delegate;
                // A null delegate, and below it a missing work spec, also end in FailureResult.
                if (delegate == null) {
                    int level = Constants.level;
                    constraintTrackingWorker.o.set(new FailureResult());
                    return;
                }
                WorkManagerInstance workManager = WorkManagerInstance.getInstance(constraintTrackingWorker.h);
                SearchQuery workSpec = workManager.database.workSpecs().find(constraintTrackingWorker.i.a.toString());
                if (workSpec == null) {
                    int level = Constants.level;
                    constraintTrackingWorker.o.set(new FailureResult());
                    return;
                }
                ContactList contactList = new ContactList(workManager.trackers);
                CancellableJob job = ConstraintWatch.listen(contactList, workSpec, workManager.taskExecutor.dispatcher, constraintTrackingWorker);
                // Once o completes, whatever the outcome, a kind-10 runner cancels the constraint
                // listener job.
                constraintTrackingWorker.o.addListener(new TaskRunner(job, (byte) 10), new InlineExecutor((byte) 1));
                // Unmet constraints yield RetryAction rather than failure, and the delegate is not
                // started.
                if (!contactList.isSatisfied(workSpec)) {
                    int level = Constants.level;
                    constraintTrackingWorker.o.set(new RetryAction());
                    return;
                }
                int startLevel = Constants.level;
                try {
                    BaseWorker baseWorker = constraintTrackingWorker.p;
                    baseWorker.getClass();
                    PendingResult result = baseWorker.startWork();
                    // TaskRunner2 forwards the delegate's result, running on i.c.
                    result.addListener(new TaskRunner2(constraintTrackingWorker, result, (byte) 5), constraintTrackingWorker.i.c);
                    return;
                } catch (Throwable unused2) {
                    int level = Constants.level;
                    // If startWork throws, n, read under m, chooses RetryAction over
                    // FailureResult.
                    synchronized (constraintTrackingWorker.m) {
                        if (constraintTrackingWorker.n) {
                            constraintTrackingWorker.o.set(new RetryAction());
                        } else {
                            constraintTrackingWorker.o.set(new FailureResult());
                        }
                    }
                    return;
                }
            case 10:
                ((CancellableJob) this.target).cancel(null);
                return;
            case 11:
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.target;
                // Only a CancelledMarker in m cancels l; any other value leaves l running.
                if (coroutineWorker.m.value instanceof CancelledMarker) {
                    coroutineWorker.l.cancel(null);
                    return;
                }
                return;
            case 12:
                ((SerializableFlag) this.target).value = true;
                return;
            case 13:
                AnalyticsEventRelay analyticsEventRelay = (AnalyticsEventRelay) this.target;
                analyticsEventRelay.sendEvent(analyticsEventRelay.currentEventTime(), 1028, new LambdaAdapter((byte) 10));
                analyticsEventRelay.listeners.flush();
                return;
            case 14:
                IdleWatcher idleWatcher = (IdleWatcher) this.target;
                // Once idleMillis reaches 300000, the host is marked for refresh and the count
                // restarts at zero. Below that, nothing changes.
                if (idleWatcher.idleMillis >= 300000L) {
                    ((Host) idleWatcher.hostRef.value).needsRefresh = true;
                    idleWatcher.idleMillis = 0L;
                    return;
                }
                return;
            case 15:
                ((ToggleController) this.target).setEnabled(false);
                return;
            case 16:
                EglBase10Impl.EglConnection.a((EglBase10Impl.EglConnection) this.target);
                return;
            case 17:
                EglBase14Impl.EglConnection.a((EglBase14Impl.EglConnection) this.target);
                return;
            case 18:
                EglRenderer.f((EglRenderer) this.target);
                return;
            case 19:
                livekit.org.webrtc.EglRenderer.g((livekit.org.webrtc.EglRenderer) this.target);
                return;
            case 20:
                ((EglBase.EglConnection) this.target).release();
                return;
            case 21:
                QueuedPlayerMessage playerMessage = (QueuedPlayerMessage) this.target;
                try {
                    synchronized (playerMessage) {
                    }
                    try {
                        // markAsProcessed(true) runs even if handleMessage throws. A PlaybackError
                        // is then logged and passed to IllegalArgumentThrower.propagate.
                        playerMessage.target.handleMessage(playerMessage.type, playerMessage.payload);
                    } finally {
                        playerMessage.markAsProcessed(true);
                    }
                    return;
                } catch (PlaybackError error) {
                    Objects2.logError("Unexpected error delivering message on external thread.", error);
                    IllegalArgumentThrower.propagate(error);
                    return;
                }
            case 22:
                loadEmojiFonts();
                return;
            case 23:
                ((VideoFrame.I420Buffer) this.target).release();
                return;
            case 24:
                ((livekit.org.webrtc.VideoFrame.I420Buffer) this.target).release();
                return;
            case 25:
                ((AnimatedView) this.target).refresh();
                return;
            case 26:
                ((BitmapSink) this.target).invalidate();
                return;
            case 27:
                ProcessLifecycleState lifecycleState = (ProcessLifecycleState) this.target;
                EventRegistry registry = lifecycleState.registry;
                int resumedCount = lifecycleState.resumedCount;
                // ON_PAUSE is sent only when resumedCount is zero.
                if (resumedCount == 0) {
                    lifecycleState.pauseSent = true;
                    registry.handleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP needs startedCount at zero and a pause already sent, so this runner
                // never sends it before ON_PAUSE.
                if (lifecycleState.startedCount == 0 && lifecycleState.pauseSent) {
                    registry.handleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleState.stopSent = true;
                    return;
                }
                return;
            case 28:
                RippleHostView.a((RippleHostView) this.target);
                return;
            default:
                ScreenCapturerAndroid.a((ScreenCapturerAndroid) this.target);
                return;
        }
    }
}
