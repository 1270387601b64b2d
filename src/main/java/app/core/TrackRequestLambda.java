/*
 * Packs three objects and a variant byte into one Function1 whose invoke does one of four jobs.
 * Variant 0 and the default branch add an OnBackPressedCallback to a dispatcher for a lifecycle
 * owner, then return a disposal object named by class and holding that callback. Variant 1 cancels
 * the job held in a shared Ref and launches a new coroutine for the argument, so each call
 * replaces the previous launch. Variant 2 fills the AddTrackRequest builder passed as the argument
 * from a LocalVideoTrack, publish options and a layer list.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import java.util.List;

import livekit.LivekitRtc;
import livekit.LivekitModels;

public final class TrackRequestLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public TrackRequestLambda(Object obj, Object obj2, Object obj3, byte b) {
        // Declares arity 1 to the Lambda base class, matching Function1.
        super(1);
        this.variant = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        String str = null;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (b) {
            case 0: {
                androidx.activity.OnBackPressedDispatcher registry = (androidx.activity.OnBackPressedDispatcher) first;
                androidx.lifecycle.LifecycleOwner key = (androidx.lifecycle.LifecycleOwner) second;
                androidx.activity.OnBackPressedCallback observer = (androidx.activity.OnBackPressedCallback) third;
                registry.addCallback(key, observer);
                // The callback is passed along with the class name, so the returned object refers
                // to the same callback that was added.
                return LibraryLambdas.construct("androidx.activity.compose.BackHandlerKt$BackHandler$2$1$invoke$$inlined$onDispose$1", observer);
            }
            case 1: {
                // The holder outlives single calls, which is how the next invocation finds the job
                // to cancel.
                kotlin.jvm.internal.Ref.ObjectRef jobHolder = (kotlin.jvm.internal.Ref.ObjectRef) first;
                kotlinx.coroutines.Job previous = (kotlinx.coroutines.Job) jobHolder.element;
                // Cancel the running job before launching the next one.
                if (previous != null) {
                    previous.cancel(null);
                }
                // The new job goes back into the holder for the next call to find.
                jobHolder.element = CoroutineLauncher.launch((kotlinx.coroutines.CoroutineScope) second, null, null, new DeferredInvocation((Function2) third, obj, null), 3);
                return unit;
            }
            case 2: {
                LivekitRtc.AddTrackRequest.Builder builder = (LivekitRtc.AddTrackRequest.Builder) obj;
                LocalVideoTrack track = (LocalVideoTrack) first;
                // Width and height each call getCaptureSize afresh, so a SizeCapturer is asked
                // twice.
                int width = track.getCaptureSize().width;
                // ensureMutable precedes every write through builder.instance in this branch.
                builder.ensureMutable();
                ((LivekitRtc.AddTrackRequest) builder.instance).setWidth(width);
                int height = track.getCaptureSize().height;
                builder.ensureMutable();
                ((LivekitRtc.AddTrackRequest) builder.instance).setHeight(height);
                kotlin.jvm.internal.Ref.ObjectRef optionsHolder = (kotlin.jvm.internal.Ref.ObjectRef) second;
                ((PublishOptions) optionsHolder.element).getClass();
                // Screencast options mark the track as a screen share; all others mark it as
                // camera.
                LivekitModels.TrackSource source = track.getOptions().isScreencast ? LivekitModels.TrackSource.SCREEN_SHARE : LivekitModels.TrackSource.CAMERA;
                builder.ensureMutable();
                ((LivekitRtc.AddTrackRequest) builder.instance).setSource(source);
                List layers = (List) third;
                builder.ensureMutable();
                ((LivekitRtc.AddTrackRequest) builder.instance).addAllLayers(layers);
                // The primary codec entry names the options' video codec and carries the video
                // track's id as its cid.
                LivekitRtc.SimulcastCodec.Builder codecBuilder = LivekitRtc.SimulcastCodec.newBuilder();
                String codec = ((PublishOptions) optionsHolder.element).videoCodec;
                codecBuilder.ensureMutable();
                ((LivekitRtc.SimulcastCodec) codecBuilder.instance).setCodec(codec);
                String cid = track.videoTrack.id();
                codecBuilder.ensureMutable();
                ((LivekitRtc.SimulcastCodec) codecBuilder.instance).setCid(cid);
                LivekitRtc.SimulcastCodec simulcastCodec = (LivekitRtc.SimulcastCodec) codecBuilder.build();
                builder.ensureMutable();
                ((LivekitRtc.AddTrackRequest) builder.instance).addSimulcastCodecs(simulcastCodec);
                PublishOptions options = (PublishOptions) optionsHolder.element;
                BackupVideoCodec backupCodec = options.backupCodec;
                // Announce the backup codec too when it differs from the main one.
                if ((backupCodec != null ? backupCodec.codec : null) != null && !Intrinsics.areEqual(options.videoCodec, backupCodec != null ? backupCodec.codec : str)) {
                    LivekitRtc.SimulcastCodec.Builder backupBuilder = LivekitRtc.SimulcastCodec.newBuilder();
                    BackupVideoCodec backup = ((PublishOptions) optionsHolder.element).backupCodec;
                    backup.getClass();
                    String backupName = backup.codec;
                    backupBuilder.ensureMutable();
                    ((LivekitRtc.SimulcastCodec) backupBuilder.instance).setCodec(backupName);
                    backupBuilder.ensureMutable();
                    ((LivekitRtc.SimulcastCodec) backupBuilder.instance).setCid("");
                    LivekitRtc.SimulcastCodec backupSimulcastCodec = (LivekitRtc.SimulcastCodec) backupBuilder.build();
                    builder.ensureMutable();
                    ((LivekitRtc.AddTrackRequest) builder.instance).addSimulcastCodecs(backupSimulcastCodec);
                }
                return unit;
            }
            default: {
                // Same registration as variant 0, for any variant byte other than 0 to 2,
                // returning an object built under a different class name.
                androidx.activity.OnBackPressedDispatcher registry = (androidx.activity.OnBackPressedDispatcher) first;
                androidx.lifecycle.LifecycleOwner key = (androidx.lifecycle.LifecycleOwner) second;
                androidx.activity.OnBackPressedCallback listener = (androidx.activity.OnBackPressedCallback) third;
                registry.addCallback(key, listener);
                return LibraryLambdas.construct("androidx.activity.compose.PredictiveBackHandlerKt$PredictiveBackHandler$3$1$invoke$$inlined$onDispose$1", listener);
            }
        }
    }
}
