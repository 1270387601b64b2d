/*
 * Handles a track arriving on an RtpReceiver. It works out the owning remote participant from the
 * first media stream's id and registers the track with that participant; otherwise it only logs.
 * It does nothing when the receiver has no track or the owner's engine has no room, and it returns
 * Unit in every case.
 */
package app.core;

import java.util.List;

import livekit.org.webrtc.MediaStream;
import livekit.org.webrtc.MediaStreamTrack;
import livekit.org.webrtc.RtpReceiver;

public final class TrackAddedAction extends LambdaBase implements ActionCallback {
    public final RtpReceiver receiver;
    public final PeerTrackObserver owner;
    public final MediaStream[] mediaStreams;

    public TrackAddedAction(RtpReceiver rtpReceiver, PeerTrackObserver observer, MediaStream[] streams) {
        super(0);
        this.receiver = rtpReceiver;
        this.owner = observer;
        this.mediaStreams = streams;
    }

    @Override
    public final Object invoke() {
        RtpReceiver rtpReceiver = this.receiver;
        MediaStreamTrack track = rtpReceiver.track();
        if (track != null) {
            // Each logging block is gated by a level check plus a positive LogTrees.treeCount().
            int verboseOrder = LevelComparator.compare(1, 7);
            MediaStream[] mediaStreamArr = this.mediaStreams;
            if (verboseOrder >= 0 && LogTrees.treeCount() > 0) {
                track.kind();
                track.id();
                String streams = "";
                for (MediaStream stream : mediaStreamArr) {
                    streams = new StringBuilder(streams).append(", ").append(stream).toString();
                }
                LogTrees.verbose();
            }
            Room room = this.owner.engine.room;
            if (room != null) {
                // With no streams there is no id to find a participant from, so the track is not
                // added.
                if (mediaStreamArr.length == 0) {
                    if (LevelComparator.compare(2, 7) >= 0 && LogTrees.treeCount() > 0) {
                        LogTrees.debug();
                    }
                } else {
                    String id = ((MediaStream) ArrayUtils.first(mediaStreamArr)).getId();
                    // Stream ids have the form "<participant sid>|<track sid>"
                    List parts = StringUtils2.split(id, new char[]{'|'}, 6);
                    RemoteCallParticipant remoteParticipant = null;
                    ValuePair ids;
                    // For example, "PA_1|TR_2" gives participant "PA_1" and track id "TR_2". An id
                    // with no bar, or one that splits into any count other than two, is used whole
                    // as the participant sid with no track id.
                    if (parts.size() != 2) {
                        ids = new ValuePair(id, null);
                    } else {
                        ids = new ValuePair(parts.get(0), parts.get(1));
                    }
                    String trackId = (String) ids.second;
                    String fallbackId = track.id();
                    // A missing track id, or one not starting with "TR", falls back to the WebRTC
                    // track's own id.
                    if (trackId == null || !NumberParser.startsWith(trackId, "TR", false)) {
                        trackId = fallbackId;
                    }
                    String participantSid = (String) ids.first;
                    CallParticipant participant = room.getParticipant(participantSid);
                    // A participant that is missing and one that is not remote are handled the
                    // same way: a warning and no track added.
                    if (participant instanceof RemoteCallParticipant) {
                        remoteParticipant = (RemoteCallParticipant) participant;
                    }
                    if (remoteParticipant == null) {
                        if (LevelComparator.compare(5, 7) >= 0 && LogTrees.treeCount() > 0) {
                            "Tried to add a track for a participant that is not present. sid: ".concat(participantSid);
                            LogTrees.warn();
                        }
                    } else {
                        TrackScope trackScope = room.core.trackScope;
                        // The source is built from the room's track scope and this receiver, then
                        // passed to addTrack with the resolved track id.
                        ReceiverTrackSource source = new ReceiverTrackSource(trackScope, rtpReceiver, (byte) 0);
                        remoteParticipant.addTrack(track, trackId, source, rtpReceiver, 20);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
