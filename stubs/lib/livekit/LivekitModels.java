// Stand-in for LiveKit's protobuf classes (livekit_models.proto): plain Java messages with builders, only the members the app calls.
package livekit;

public final class LivekitModels {
    private LivekitModels() {
    }

    public static final class Room {
        private String sid = "";
        private String name = "";
        private String metadata = "";
        private boolean activeRecording;

        public String getSid() {
            return sid;
        }

        public String getName() {
            return name;
        }

        public String getMetadata() {
            return metadata;
        }

        public boolean getActiveRecording() {
            return activeRecording;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final Room message = new Room();

            public Builder setSid(String sid) {
                message.sid = sid;
                return this;
            }

            public Builder setName(String name) {
                message.name = name;
                return this;
            }

            public Builder setMetadata(String metadata) {
                message.metadata = metadata;
                return this;
            }

            public Builder setActiveRecording(boolean activeRecording) {
                message.activeRecording = activeRecording;
                return this;
            }

            /**
             * build() returns the builder's own Room, so setters called on the builder afterwards
             * still change the built message, unlike protobuf, whose built message later builder
             * calls leave alone. The setters also store null, where protobuf's throw
             * NullPointerException.
             */
            public Room build() {
                return message;
            }
        }
    }

    public static final class ParticipantInfo {
        public enum State { JOINING, JOINED, ACTIVE, DISCONNECTED }

        private String sid = "";
        private String identity = "";
        private String name = "";
        private State state = State.JOINING;

        public String getSid() {
            return sid;
        }

        public String getIdentity() {
            return identity;
        }

        public String getName() {
            return name;
        }

        public State getState() {
            return state;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final ParticipantInfo message = new ParticipantInfo();

            public Builder setSid(String sid) {
                message.sid = sid;
                return this;
            }

            public Builder setIdentity(String identity) {
                message.identity = identity;
                return this;
            }

            public Builder setName(String name) {
                message.name = name;
                return this;
            }

            public Builder setState(State state) {
                message.state = state;
                return this;
            }

            public ParticipantInfo build() {
                return message;
            }
        }
    }

    public enum VideoQuality {
        LOW(0), MEDIUM(1), HIGH(2), OFF(3), UNRECOGNIZED(-1);

        private final int number;

        VideoQuality(int number) {
            this.number = number;
        }

        /**
         * UNRECOGNIZED gives -1 here, whereas a protobuf enum throws IllegalArgumentException when
         * asked for the number of UNRECOGNIZED.
         */
        public int getNumber() {
            return number;
        }

        public static VideoQuality forNumber(int number) {
            for (VideoQuality quality : values()) {
                if (quality != UNRECOGNIZED && quality.number == number) {
                    return quality;
                }
            }
            return null;
        }
    }

    public enum TrackSource {
        CAMERA, SCREEN_SHARE
    }
}
