/*
 * Runnable that reports a close event through the owner's analytics listener, attaching the stored
 * code, timestamp and duration. The event time comes from the last frame held in the listener's
 * player state.
 */
package app.core;

public final class AbnormalCloseTask implements Runnable {

    public final HandlerHolder owner;

    public final int code;
    public final long timestamp;
    public final long duration;

    public AbnormalCloseTask(HandlerHolder handlerHolder, int i, long j, long j2) {
        this.owner = handlerHolder;
        this.code = i;
        this.timestamp = j;
        this.duration = j2;
    }

    @Override
    public final void run() {
        AnalyticsEventRelay analyticsEventRelay = this.owner.listener;
        VoicePlayer voicePlayer = analyticsEventRelay.eventState;
        // An empty list gives a null frame here instead of failing when the last element is taken.
        Frame2 frame2 = ((com.google.common.collect.ImmutableList) voicePlayer.mediaPlayer).isEmpty() ? null : (Frame2) CollectionHelpers.last((com.google.common.collect.ImmutableList) voicePlayer.mediaPlayer);
        EventToken eventToken = analyticsEventRelay.eventTimeFor(frame2);
        analyticsEventRelay.sendEvent(eventToken, 1006, new Mp4SanitizeTask(eventToken, this.code, this.timestamp, this.duration));
    }
}
