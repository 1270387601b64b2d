// Stand-in for LiveKit's protobuf classes (livekit_rtc.proto): plain Java messages with builders, only the members the app calls.
package livekit;

import com.google.protobuf.ByteString;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LivekitRtc {
    private LivekitRtc() {
    }

    public static final class SessionDescription {
        private String type = "";
        private String sdp = "";

        public String getType() {
            return type;
        }

        public String getSdp() {
            return sdp;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final SessionDescription message = new SessionDescription();

            public Builder setType(String type) {
                message.type = type;
                return this;
            }

            public Builder setSdp(String sdp) {
                message.sdp = sdp;
                return this;
            }

            /**
             * The same instance is returned on every call, so a later setSdp or setType on this
             * builder also changes messages already built. In protobuf the built message is fixed.
             */
            public SessionDescription build() {
                return message;
            }
        }
    }

    public static final class LeaveRequest {
        private boolean canReconnect;

        public boolean getCanReconnect() {
            return canReconnect;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final LeaveRequest message = new LeaveRequest();

            public Builder setCanReconnect(boolean canReconnect) {
                message.canReconnect = canReconnect;
                return this;
            }

            public LeaveRequest build() {
                return message;
            }
        }
    }

    public static final class Ping {
        private long timestamp;
        private long rtt;

        public long getTimestamp() {
            return timestamp;
        }

        public long getRtt() {
            return rtt;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final Ping message = new Ping();

            public Builder setTimestamp(long timestamp) {
                message.timestamp = timestamp;
                return this;
            }

            public Builder setRtt(long rtt) {
                message.rtt = rtt;
                return this;
            }

            public Ping build() {
                return message;
            }
        }
    }

    /** One of offer, answer, leave, ping, pingReq is set. */
    public static final class SignalRequest {
        private SessionDescription offer;
        private SessionDescription answer;
        private LeaveRequest leave;
        private long ping;
        private boolean hasPing;
        private Ping pingReq;

        public boolean hasOffer() {
            return offer != null;
        }

        public SessionDescription getOffer() {
            return offer;
        }

        public boolean hasAnswer() {
            return answer != null;
        }

        public SessionDescription getAnswer() {
            return answer;
        }

        public boolean hasLeave() {
            return leave != null;
        }

        public LeaveRequest getLeave() {
            return leave;
        }

        public boolean hasPing() {
            return hasPing;
        }

        public long getPing() {
            return ping;
        }

        public boolean hasPingReq() {
            return pingReq != null;
        }

        public Ping getPingReq() {
            return pingReq;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * These setters only fill their own field, so several has* checks can be true at once. In
         * protobuf these fields share a oneof, and setting one clears whichever was set before.
         */
        public static final class Builder {
            private final SignalRequest message = new SignalRequest();

            public Builder setOffer(SessionDescription offer) {
                message.offer = offer;
                return this;
            }

            public Builder setAnswer(SessionDescription answer) {
                message.answer = answer;
                return this;
            }

            public Builder setLeave(LeaveRequest leave) {
                message.leave = leave;
                return this;
            }

            public Builder setPing(long ping) {
                message.ping = ping;
                message.hasPing = true;
                return this;
            }

            public Builder setPingReq(Ping pingReq) {
                message.pingReq = pingReq;
                return this;
            }

            /**
             * build() hands out the builder's own message rather than a separate one, so later
             * setter calls still reach it.
             */
            public SignalRequest build() {
                return message;
            }
        }
    }

    public static final class JoinResponse {
        private LivekitModels.Room room = LivekitModels.Room.newBuilder().build();
        private LivekitModels.ParticipantInfo participant;
        private final List<LivekitModels.ParticipantInfo> otherParticipants = new ArrayList<>();
        private String serverVersion = "";
        private ByteString sifTrailer = ByteString.EMPTY;

        public LivekitModels.Room getRoom() {
            return room;
        }

        public boolean hasParticipant() {
            return participant != null;
        }

        /**
         * With no participant set this gives null, while a protobuf getter for an unset message
         * field gives the default instance.
         */
        public LivekitModels.ParticipantInfo getParticipant() {
            return participant;
        }

        /**
         * The view wraps the message's live list, and build() returns that same message, so a
         * later addOtherParticipants on the builder shows up in lists already handed out.
         */
        public List<LivekitModels.ParticipantInfo> getOtherParticipantsList() {
            return Collections.unmodifiableList(otherParticipants);
        }

        public String getServerVersion() {
            return serverVersion;
        }

        public ByteString getSifTrailer() {
            return sifTrailer;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final JoinResponse message = new JoinResponse();

            public Builder setRoom(LivekitModels.Room room) {
                message.room = room;
                return this;
            }

            public Builder setParticipant(LivekitModels.ParticipantInfo participant) {
                message.participant = participant;
                return this;
            }

            public Builder addOtherParticipants(LivekitModels.ParticipantInfo participant) {
                message.otherParticipants.add(participant);
                return this;
            }

            public Builder setServerVersion(String serverVersion) {
                message.serverVersion = serverVersion;
                return this;
            }

            public Builder setSifTrailer(ByteString sifTrailer) {
                message.sifTrailer = sifTrailer;
                return this;
            }

            public JoinResponse build() {
                return message;
            }
        }
    }

    /**
     * No builder or setter reaches these fields, so getQuality() always gives LOW and getEnabled()
     * always gives false.
     */
    public static final class SubscribedQuality {
        private LivekitModels.VideoQuality quality = LivekitModels.VideoQuality.LOW;
        private boolean enabled;

        public LivekitModels.VideoQuality getQuality() {
            return quality;
        }

        public boolean getEnabled() {
            return enabled;
        }
    }

    // The generated builders' shape: the app sets fields on the builder's message through instance, after ensureMutable.
    public static final class AddTrackRequest {
        private int width;
        private int height;
        private LivekitModels.TrackSource source = LivekitModels.TrackSource.CAMERA;
        private final List<Object> layers = new ArrayList<>();
        private final List<SimulcastCodec> simulcastCodecs = new ArrayList<>();

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setSource(LivekitModels.TrackSource source) {
            this.source = source;
        }

        public void addAllLayers(Iterable<?> layers) {
            for (Object layer : layers) {
                this.layers.add(layer);
            }
        }

        public void addSimulcastCodecs(SimulcastCodec codec) {
            simulcastCodecs.add(codec);
        }

        public static final class Builder {
            public final AddTrackRequest instance = new AddTrackRequest();

            public void ensureMutable() {
            }
        }
    }

    public static final class SimulcastCodec {
        private String codec = "";
        private String cid = "";

        public void setCodec(String codec) {
            this.codec = codec;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public final SimulcastCodec instance = new SimulcastCodec();

            public void ensureMutable() {
            }

            public SimulcastCodec build() {
                return instance;
            }
        }
    }
}
