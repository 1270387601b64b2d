/*
 * Holds the paused state of GroupChatRepository.processTracks: saved locals, a step label and the
 * latest resumed result; resuming stores that result, flags the label and calls processTracks
 * again with this frame.
 */
package app.core;

import java.util.List;

import livekit.LivekitModels$TrackInfo;

public final class GroupChatContinuation extends CoroutineFrame {
    public GroupChatRepository repository;
    public TrackHandle trackHandle;
    public TrackSettings trackSettings;
    public List items;
    public String text;
    public LivekitModels$TrackInfo trackInfo;
    public Object suspendResult;
    public int label;
    public final GroupChatRepository owner;

    public GroupChatContinuation(GroupChatRepository groupChatRepository, CoroutineFrame completion) {
        super(completion);
        this.owner = groupChatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // Sets the sign bit and leaves the lower bits, which hold the step, unchanged.
        this.label |= Integer.MIN_VALUE;
        // Arguments are null; this frame is passed in their place.
        return this.owner.processTracks(null, null, null, null, this);
    }
}
