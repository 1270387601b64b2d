// Stand-in for the WebRTC native library (org.webrtc): plain Java, working in process, only the members the app calls.
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A peer connection held in process: offers and answers are SDP text with one m= section per
 * transceiver, each local description yields one host candidate (again after an ICE restart), and
 * the connection counts as connected once both descriptions are set and a remote candidate came in,
 * as ICE needs one to check. Callbacks run on one signalling thread, as in WebRTC.
 */
public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(Collections.singletonList(url));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        @Override
        public String toString() {
            return urls + " [" + username + "]";
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                this.urls = new ArrayList<>(urls);
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public int iceCandidatePoolSize;
        public boolean enableCpuOveruseDetection = true;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        default void onSignalingChange(SignalingState newState) {
        }

        default void onIceConnectionChange(IceConnectionState newState) {
        }

        default void onStandardizedIceConnectionChange(IceConnectionState newState) {
        }

        default void onConnectionChange(PeerConnectionState newState) {
        }

        default void onIceConnectionReceivingChange(boolean receiving) {
        }

        default void onIceGatheringChange(IceGatheringState newState) {
        }

        default void onIceCandidate(IceCandidate candidate) {
        }

        default void onIceCandidatesRemoved(IceCandidate[] candidates) {
        }

        default void onAddStream(MediaStream stream) {
        }

        default void onRemoveStream(MediaStream stream) {
        }

        default void onDataChannel(DataChannel dataChannel) {
        }

        default void onRenegotiationNeeded() {
        }

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    static final ExecutorService SIGNALING = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "webrtc-signaling");
        thread.setDaemon(true);
        return thread;
    });
    private static final AtomicInteger IDS = new AtomicInteger();

    private final RTCConfiguration config;
    private final Observer observer;
    private final int id = IDS.incrementAndGet();
    private final CopyOnWriteArrayList<RtpTransceiver> transceivers = new CopyOnWriteArrayList<>();
    private final List<IceCandidate> remoteCandidates = new CopyOnWriteArrayList<>();
    private volatile SessionDescription localDescription;
    private volatile SessionDescription remoteDescription;
    private volatile SignalingState signalingState = SignalingState.STABLE;
    private volatile IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private volatile PeerConnectionState connectionState = PeerConnectionState.NEW;
    private volatile IceGatheringState iceGatheringState = IceGatheringState.NEW;
    private volatile boolean iceRestart;

    PeerConnection(RTCConfiguration config, Observer observer) {
        this.config = config;
        this.observer = observer;
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    public IceConnectionState iceConnectionState() {
        return iceConnectionState;
    }

    public PeerConnectionState connectionState() {
        return connectionState;
    }

    public IceGatheringState iceGatheringState() {
        return iceGatheringState;
    }

    public List<RtpTransceiver> getTransceivers() {
        return new ArrayList<>(transceivers);
    }

    public List<RtpSender> getSenders() {
        List<RtpSender> senders = new ArrayList<>();
        for (RtpTransceiver transceiver : transceivers) senders.add(transceiver.getSender());
        return senders;
    }

    public List<RtpReceiver> getReceivers() {
        List<RtpReceiver> receivers = new ArrayList<>();
        for (RtpTransceiver transceiver : transceivers) receivers.add(transceiver.getReceiver());
        return receivers;
    }

    public RtpSender addTrack(MediaStreamTrack track) {
        return addTrack(track, Collections.emptyList());
    }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        MediaStreamTrack.MediaType type = track instanceof VideoTrack
            ? MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO : MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO;
        for (RtpTransceiver transceiver : transceivers) {
            if (transceiver.getMediaType() == type && transceiver.getSender().track() == null && !transceiver.isStopped()) {
                transceiver.getSender().setTrack(track, false);
                transceiver.setDirection(RtpTransceiver.RtpTransceiverDirection.SEND_RECV);
                renegotiationNeeded();
                return transceiver.getSender();
            }
        }
        return newTransceiver(type, track, RtpTransceiver.RtpTransceiverDirection.SEND_RECV).getSender();
    }

    public boolean removeTrack(RtpSender sender) {
        sender.setTrack(null, false);
        renegotiationNeeded();
        return true;
    }

    public RtpTransceiver addTransceiver(MediaStreamTrack track, RtpTransceiver.RtpTransceiverInit init) {
        MediaStreamTrack.MediaType type = track instanceof VideoTrack
            ? MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO : MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO;
        return newTransceiver(type, track, init.getDirection());
    }

    public RtpTransceiver addTransceiver(MediaStreamTrack.MediaType mediaType) {
        return addTransceiver(mediaType, new RtpTransceiver.RtpTransceiverInit());
    }

    public RtpTransceiver addTransceiver(MediaStreamTrack.MediaType mediaType, RtpTransceiver.RtpTransceiverInit init) {
        return newTransceiver(mediaType, null, init.getDirection());
    }

    private RtpTransceiver newTransceiver(MediaStreamTrack.MediaType type, MediaStreamTrack track, RtpTransceiver.RtpTransceiverDirection direction) {
        String mid = String.valueOf(transceivers.size());
        String kind = type == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO ? "video" : "audio";
        MediaStreamTrack remote = type == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO
            ? new VideoTrack("remote-" + kind + "-" + id + "-" + mid) : new AudioTrack("remote-" + kind + "-" + id + "-" + mid);
        RtpTransceiver transceiver = new RtpTransceiver(type, mid,
            new RtpSender("sender-" + id + "-" + mid, track), new RtpReceiver("receiver-" + id + "-" + mid, remote), direction);
        transceivers.add(transceiver);
        renegotiationNeeded();
        return transceiver;
    }

    private void renegotiationNeeded() {
        SIGNALING.execute(observer::onRenegotiationNeeded);
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        SIGNALING.execute(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, buildSdp(null))));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        SIGNALING.execute(() -> {
            SessionDescription remote = remoteDescription;
            if (remote == null || remote.type != SessionDescription.Type.OFFER) {
                sdpObserver.onCreateFailure("CreateAnswer can't be called before SetRemoteDescription with an offer.");
                return;
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, buildSdp(remote.description)));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        SIGNALING.execute(() -> {
            localDescription = sdp;
            setSignalingState(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            gatherCandidates(sdp.description != null && sdp.description.contains("a=ice-restart"));
            maybeConnect();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        SIGNALING.execute(() -> {
            if (sdp.description == null || !sdp.description.startsWith("v=0")) {
                sdpObserver.onSetFailure("SessionDescription is NULL or malformed.");
                return;
            }
            remoteDescription = sdp;
            setSignalingState(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
            applyRemoteMedia(sdp.description);
            sdpObserver.onSetSuccess();
            maybeConnect();
        });
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        remoteCandidates.add(candidate);
        SIGNALING.execute(this::maybeConnect);
        return true;
    }

    public boolean removeIceCandidates(IceCandidate[] candidates) {
        for (IceCandidate candidate : candidates) remoteCandidates.remove(candidate);
        return true;
    }

    public void restartIce() {
        iceRestart = true;
        renegotiationNeeded();
    }

    public boolean setConfiguration(RTCConfiguration config) {
        return true;
    }

    public void close() {
        SIGNALING.execute(() -> {
            if (signalingState == SignalingState.CLOSED) return;
            setSignalingState(SignalingState.CLOSED);
            setIceState(IceConnectionState.CLOSED, PeerConnectionState.CLOSED);
        });
    }

    public void dispose() {
        signalingState = SignalingState.CLOSED;
        iceConnectionState = IceConnectionState.CLOSED;
        connectionState = PeerConnectionState.CLOSED;
        for (RtpTransceiver transceiver : transceivers) transceiver.stop();
    }

    /** One m= line per transceiver; an answer mirrors the offer's m= lines, adding receive-only ones it lacks. */
    private String buildSdp(String offer) {
        StringBuilder sb = new StringBuilder();
        sb.append("v=0\r\no=- ").append(id).append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        List<String> kinds = new ArrayList<>();
        if (offer != null) {
            for (String line : offer.split("\r?\n")) {
                if (line.startsWith("m=")) kinds.add(line.substring(2, line.indexOf(' ') > 0 ? line.indexOf(' ') : line.length()));
            }
            while (transceivers.size() < kinds.size()) {
                String kind = kinds.get(transceivers.size());
                newTransceiver("video".equals(kind) ? MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO : MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO,
                    null, RtpTransceiver.RtpTransceiverDirection.RECV_ONLY);
            }
        } else {
            for (RtpTransceiver transceiver : transceivers) {
                kinds.add(transceiver.getMediaType() == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO ? "video" : "audio");
            }
        }
        for (int i = 0; i < kinds.size(); i++) {
            RtpTransceiver transceiver = transceivers.get(i);
            sb.append("m=").append(kinds.get(i)).append(" 9 UDP/TLS/RTP/SAVPF 111\r\n");
            sb.append("a=mid:").append(i).append("\r\n");
            sb.append("a=").append(directionAttribute(transceiver)).append("\r\n");
        }
        if (iceRestart) sb.append("a=ice-restart\r\n");
        iceRestart = false;
        return sb.toString();
    }

    private static String directionAttribute(RtpTransceiver transceiver) {
        switch (transceiver.getDirection()) {
            case SEND_ONLY: return "sendonly";
            case RECV_ONLY: return "recvonly";
            case INACTIVE:
            case STOPPED: return "inactive";
            default: return "sendrecv";
        }
    }

    private void applyRemoteMedia(String sdp) {
        int index = 0;
        for (String line : sdp.split("\r?\n")) {
            if (!line.startsWith("m=")) continue;
            String kind = line.substring(2, line.indexOf(' ') > 0 ? line.indexOf(' ') : line.length());
            RtpTransceiver transceiver;
            if (index < transceivers.size()) {
                transceiver = transceivers.get(index);
            } else {
                transceiver = new RtpTransceiver("video".equals(kind) ? MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO : MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO,
                    String.valueOf(index), new RtpSender("sender-" + id + "-" + index, null),
                    new RtpReceiver("receiver-" + id + "-" + index, "video".equals(kind)
                        ? new VideoTrack("remote-video-" + id + "-" + index) : new AudioTrack("remote-audio-" + id + "-" + index)),
                    RtpTransceiver.RtpTransceiverDirection.RECV_ONLY);
                transceivers.add(transceiver);
            }
            index++;
            MediaStream stream = new MediaStream("remote-stream-" + id);
            MediaStreamTrack track = transceiver.getReceiver().track();
            if (track instanceof VideoTrack) stream.videoTracks.add((VideoTrack) track);
            if (track instanceof AudioTrack) stream.audioTracks.add((AudioTrack) track);
            observer.onAddTrack(transceiver.getReceiver(), new MediaStream[] {stream});
            observer.onTrack(transceiver);
        }
    }

    private void gatherCandidates(boolean restart) {
        if (iceGatheringState == IceGatheringState.COMPLETE && !restart) return;
        setGatheringState(IceGatheringState.GATHERING);
        observer.onIceCandidate(new IceCandidate("0", 0,
            "candidate:" + id + " 1 udp 2122260223 127.0.0.1 " + (50000 + id) + " typ host"));
        setGatheringState(IceGatheringState.COMPLETE);
    }

    private void maybeConnect() {
        if (signalingState == SignalingState.CLOSED) return;
        if (localDescription == null || remoteDescription == null || remoteCandidates.isEmpty()) return;
        if (iceConnectionState == IceConnectionState.CONNECTED || iceConnectionState == IceConnectionState.COMPLETED) return;
        setIceState(IceConnectionState.CHECKING, PeerConnectionState.CONNECTING);
        setIceState(IceConnectionState.CONNECTED, PeerConnectionState.CONNECTED);
    }

    private void setSignalingState(SignalingState state) {
        signalingState = state;
        observer.onSignalingChange(state);
    }

    private void setGatheringState(IceGatheringState state) {
        iceGatheringState = state;
        observer.onIceGatheringChange(state);
    }

    private void setIceState(IceConnectionState ice, PeerConnectionState peer) {
        iceConnectionState = ice;
        connectionState = peer;
        observer.onIceConnectionChange(ice);
        observer.onStandardizedIceConnectionChange(ice);
        observer.onConnectionChange(peer);
    }
}
