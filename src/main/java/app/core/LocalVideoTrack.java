/*
 * A local video track that holds a VideoCapturer and the WebRTC VideoTrack, and keeps its capture
 * options in a MutableStateFlow read through getOptions. getCaptureSize and startCapture both take
 * width, height and frame rate from the current options, and release tears down the base track,
 * then the capturer, then closeGuard. The static updateSimulcastEncodings maps a list of
 * subscribed qualities onto a sender's RTP encodings by toggling their active flags, and writes
 * the parameters back only when a flag changed.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import livekit.LivekitModels.VideoQuality;
import livekit.LivekitRtc;
import livekit.org.webrtc.EglBase;
import livekit.org.webrtc.MediaStreamTrack;
import livekit.org.webrtc.RtpParameters;
import livekit.org.webrtc.RtpSender;
import livekit.org.webrtc.RtpTransceiver;
import livekit.org.webrtc.Size;
import livekit.org.webrtc.VideoCapturer;
import livekit.org.webrtc.VideoTrack;

public class LocalVideoTrack extends LocalTrackBase {
    /**
     * Holds the reflection reference for the options property, built once in the static block.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final LocalVideoTrackCompanion Companion;
    public final EglBase eglBase;
    public List encodings;
    /**
     * Backing store for options; getOptions reads its current value.
     */
    public final MutableStateFlow options$delegate;
    public final VideoTrack videoTrack;
    public final VideoCapturer capturer;
    public RtpTransceiver transceiver;
    /**
     * Created empty by the constructor; as a LinkedHashMap it keeps insertion order.
     */
    public final LinkedHashMap senders;
    public String trackName;
    /**
     * Closed by release after the capturer is disposed.
     */
    public final CloseableRegistry closeGuard;

    static {
        // Registered through Reflection.mutableProperty1 and then kept as the sole entry of
        // $$delegatedProperties.
        MutablePropertyReference1Impl propertyRef = new MutablePropertyReference1Impl(LocalVideoTrack.class, "options", "getOptions()Lio/livekit/android/room/track/LocalVideoTrackOptions;", 0);
        Reflection.mutableProperty1(propertyRef);
        $$delegatedProperties = new KProperty[]{propertyRef};
        Companion = new LocalVideoTrackCompanion();
    }

    /**
     * Leaves the sender untouched when its parameters or their encoding list are null. If the
     * first encoding carries a scalability mode, only that one encoding is switched; otherwise
     * each subscribed quality is matched to an encoding by rid. setParameters runs once at the
     * end, and only if some active flag changed.
     */
    public static void updateSimulcastEncodings(RtpSender sender, List qualities) {
        boolean z;
        boolean z2;
        RtpParameters parameters = sender.getParameters();
        if (parameters != null) {
            List<RtpParameters.Encoding> encodingList = parameters.encodings;
            if (encodingList == null) {
                return;
            }
            // Only the first encoding picks the path; an empty list yields null here and takes the
            // rid path, where nothing matches and nothing changes.
            RtpParameters.Encoding baselineEncoding = (RtpParameters.Encoding) CollectionUtils.firstOrNull(encodingList);
            if ((baselineEncoding != null ? baselineEncoding.scalabilityMode : null) != null) {
                // Scalable encoding: turn the single encoding on or off by the best enabled quality.
                RtpParameters.Encoding encoding = (RtpParameters.Encoding) CollectionUtils.first(encodingList);
                Iterator it = qualities.iterator();
                // OFF also marks that nothing enabled was seen yet, so the first enabled quality
                // is taken whatever its number.
                VideoQuality maxQuality = VideoQuality.OFF;
                while (it.hasNext()) {
                    LivekitRtc.SubscribedQuality it2 = (LivekitRtc.SubscribedQuality) it.next();
                    // Keeps the highest enabled quality by getNumber(). Example: LOW enabled and HIGH
                    // disabled gives LOW, so the encoding stays active. With nothing enabled it
                    // stays OFF and the encoding is deactivated.
                    if (it2.getEnabled() && (maxQuality == VideoQuality.OFF || it2.getQuality().getNumber() > maxQuality.getNumber())) {
                        maxQuality = it2.getQuality();
                    }
                }
                // z becomes true only when active has to flip, so an encoding already in the
                // wanted state causes no write.
                if (maxQuality == VideoQuality.OFF) {
                    if (encoding.active) {
                        TraceLogHolder.Companion.getClass();
                        if (Intrinsics.compare(1, 7) >= 0) {
                            if (TraceLog.loggerCount() > 0) {
                                TraceLog.log();
                            }
                        }
                        encoding.active = false;
                        z = true;
                    } else {
                        z = false;
                    }
                } else if (!encoding.active) {
                    TraceLogHolder.Companion.getClass();
                    if (Intrinsics.compare(1, 7) >= 0) {
                        if (TraceLog.loggerCount() > 0) {
                            TraceLog.log();
                        }
                    }
                    encoding.active = true;
                    z = true;
                } else {
                    z = false;
                }
                z2 = z;
            } else {
                // Simulcast: match each subscribed quality to the encoding with its rid.
                boolean updateNeeded = false;
                for (LivekitRtc.SubscribedQuality it3 : (List<LivekitRtc.SubscribedQuality>) qualities) {
                    VideoQuality videoQuality = it3.getQuality();
                    String rid = null;
                    // The enum ordinal picks the rid: 0 gives q, 1 gives h and 2 gives f; any
                    // other ordinal leaves rid null and that quality is skipped.
                    int iOrdinal = videoQuality.ordinal();
                    if (iOrdinal != 0) {
                        if (iOrdinal != 1) {
                            if (iOrdinal == 2) {
                                rid = "f";
                            }
                        } else {
                            rid = "h";
                        }
                    } else {
                        rid = "q";
                    }
                    if (rid != null) {
                        RtpParameters.Encoding encoding2 = null;
                        // Takes the first encoding whose rid equals the computed one;
                        // Intrinsics.areEqual also accepts a null rid on the candidate without
                        // throwing.
                        for (RtpParameters.Encoding candidate : encodingList) {
                            if (Intrinsics.areEqual(candidate.rid, rid)) {
                                encoding2 = candidate;
                                break;
                            }
                        }
                        // Example: with one encoding whose rid is not q, h or f, a LOW entry
                        // toggles that encoding, while entries of any other quality find nothing
                        // and are skipped.
                        if (encoding2 == null) {
                            List<RtpParameters.Encoding> list = null;
                            // A lone encoding without a matching rid serves the low quality.
                            if (encodingList.size() == 1 && it3.getQuality() == VideoQuality.LOW) {
                                list = encodingList;
                            }
                            if (list != null) {
                                encoding2 = (RtpParameters.Encoding) CollectionUtils.first(list);
                            }
                            if (encoding2 == null) {
                                continue;
                            }
                        }
                        boolean z3 = encoding2.active;
                        boolean enabled = it3.getEnabled();
                        // Each mismatch sets active to the subscribed flag and marks an update,
                        // and updateNeeded stays true once any quality has changed.
                        if (z3 != enabled) {
                            encoding2.active = enabled;
                            TraceLogHolder.Companion.getClass();
                            if (Intrinsics.compare(1, 7) >= 0) {
                                if (TraceLog.loggerCount() > 0) {
                                    Objects.toString(it3.getQuality());
                                    it3.getEnabled();
                                    TraceLog.log();
                                }
                            }
                            updateNeeded = true;
                        }
                    }
                }
                z2 = updateNeeded;
            }
            // The encodings were changed in place on this parameters object, so passing it back
            // applies every toggle in one call.
            if (z2) {
                sender.setParameters(parameters);
            }
        }
    }

    /**
     * The name and videoTrack go to the base class, the given options seed a new MutableStateFlow,
     * and senders and closeGuard start fresh.
     */
    public LocalVideoTrack(VideoCapturer videoCapturer, String str, LocalVideoTrackOptions localVideoTrackOptions, VideoTrack videoTrack, EglBase eglBase) {
        super(str, videoTrack);
        this.eglBase = eglBase;
        this.capturer = videoCapturer;
        this.videoTrack = videoTrack;
        this.senders = new LinkedHashMap<>();
        this.options$delegate = StateFlowKt.MutableStateFlow(localVideoTrackOptions);
        this.closeGuard = new CloseableRegistry();
    }

    /**
     * The base release runs first, then the capturer is disposed, then closeGuard is closed.
     */
    @Override
    public final void release() {
        super.release();
        this.capturer.dispose();
        this.closeGuard.close();
    }

    @Override
    public final MediaStreamTrack getMediaStreamTrack() {
        return this.videoTrack;
    }

    /**
     * Returns the same VideoTrack as getMediaStreamTrack, typed as a VideoTrack.
     */
    @Override
    public final VideoTrack getVideoTrack() {
        return this.videoTrack;
    }

    /**
     * A SizeCapturer maps the requested width and height to a size through findCaptureSize; any
     * other capturer reports the requested size unchanged.
     */
    public final VideoDimensions getCaptureSize() {
        VideoCapturer capturer = this.capturer;
        SizeCapturer sizeCapturer = capturer instanceof SizeCapturer ? (SizeCapturer) capturer : null;
        if (sizeCapturer != null) {
            Size size = sizeCapturer.findCaptureSize(getOptions().captureParams.width, getOptions().captureParams.height);
            return new VideoDimensions(size.width, size.height);
        }
        return new VideoDimensions(getOptions().captureParams.width, getOptions().captureParams.height);
    }

    public final LocalVideoTrackOptions getOptions() {
        return (LocalVideoTrackOptions) this.options$delegate.getValue();
    }

    /**
     * Passes width, height and frame rate as they stand in the options at the time of the call.
     */
    public final void startCapture() {
        this.capturer.startCapture(getOptions().captureParams.width, getOptions().captureParams.height, getOptions().captureParams.frameRate);
    }

    /**
     * Stops the capturer before the base class's stopCapture runs.
     */
    @Override
    public void stopCapture() {
        this.capturer.stopCapture();
        super.stopCapture();
    }
}
