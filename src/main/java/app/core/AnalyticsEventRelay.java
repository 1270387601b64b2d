/*
 * Turns player and media-load callbacks into analytics events. Each handler builds an EventToken
 * that says where playback is, stores it in eventsByType under a numeric type id, and queues the
 * payload on the ListenerSet, which flushes it to registered listeners. Event times come from
 * currentEventTime, lastEventTime, eventTimeFor or eventTimeForWindow, and all of them end in
 * createEventTime. That method records both the event's own coordinates and the player's current
 * state. setPlayer must run before any callback that builds an event time, because those paths
 * read the player field and null-check it first.
 */
package app.core;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import java.io.IOException;
import java.util.List;

public final class AnalyticsEventRelay implements PlayerListener, AnalyticsListener, ListenerMarker {
    /**
     * Set by setPlayer and cast to ActiveSession wherever it is read; the event-time entry points
     * null-check it through getClass().
     */
    public ResourceMarker player;
    public HandlerWrapper playerClock;
    /**
     * Cleared when a position discontinuity arrives with reason 1; no other code here assigns it.
     */
    public boolean playbackPending;
    public final Clock clock;
    public ListenerSet listeners;
    /**
     * Scratch Period reused for uid lookups in eventTimeFor and shared with eventState, so each
     * lookup overwrites its contents.
     */
    public final Period periodInfo;
    /**
     * Scratch window reused by createEventTime to read a window's default position.
     */
    public final TimelineWindow windowInfo;
    /**
     * Period tracking: job is the period behind currentEventTime, scope the one behind
     * lastEventTime, sourceMap maps period ids to their timelines, and mediaPlayer is the list
     * findCurrentItem searches.
     */
    public final VoicePlayer eventState;
    /**
     * Latest EventToken per event type id; a new event of the same type replaces the earlier
     * entry.
     */
    public final SparseArray eventsByType;

    public AnalyticsEventRelay(Clock clock) {
        clock.getClass();
        this.clock = clock;
        int i = AndroidVersion.SDK_INT;
        // Listeners are first bound to the calling thread's looper, or to the main looper when the
        // thread has none; setPlayer later rebinds them to the player's looper.
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            myLooper = Looper.getMainLooper();
        }
        Assertions eventListener = new Assertions((byte) 13);
        this.listeners = new ListenerSet(myLooper, clock, eventListener);
        this.periodInfo = new Period();
        this.windowInfo = new TimelineWindow();
        VoicePlayer eventState = new VoicePlayer();
        // The tracker shares periodInfo, so findCurrentItem writes into the same scratch Period.
        eventState.player = this.periodInfo;
        ListCursor emptyCursor = AbstractImmutableList.EMPTY_CURSOR;
        eventState.mediaPlayer = SessionKey.DEFAULT;
        // With the empty source map eventTimeFor finds no timeline and falls back to the player's
        // current window until periods are tracked.
        eventState.sourceMap = SourceMap.EMPTY;
        this.eventState = eventState;
        this.eventsByType = new SparseArray();
    }

    @Override
    public final void onAvailableCommandsUpdated(WrappedKey wrappedKey) {
        sendEvent(currentEventTime(), 13, new Assertions((byte) 10));
    }

    @Override
    public final void onCuesChangedDetailed(CueGroup cueGroup) {
        sendEvent(currentEventTime(), 27, new Assertions((byte) 10));
    }

    @Override
    public final void onCuesListUpdated(List list) {
        EventToken currentEventTime = currentEventTime();
        // Uses the same type id 27 as onCuesChangedDetailed, so eventsByType keeps whichever cue
        // event came last.
        sendEvent(currentEventTime, 27, new CuesListEvent(currentEventTime, list));
    }

    /**
     * Event time for the period in eventState.job, or for the player's current window when that
     * period is null or untracked.
     */
    public final EventToken currentEventTime() {
        return eventTimeFor((PeriodId) this.eventState.job);
    }

    @Override
    public final void onDeviceVolumeUpdated(int i) {
        sendEvent(currentEventTime(), 8, new Assertions((byte) 10));
    }

    @Override
    public final void onDownstreamFormatChanged(int i, PeriodId periodId, MediaLoadData mediaLoadData) {
        // Load-side callbacks name their target by window index and optional period, not by the
        // player's current position.
        EventToken eventTimeForWindow = eventTimeForWindow(i, periodId);
        sendEvent(eventTimeForWindow, 1004, new PlayerEvent(eventTimeForWindow, mediaLoadData, (byte) 5));
    }

    /**
     * Resolves a period to its window through the timeline stored for it in sourceMap. Without a
     * period or a stored timeline it uses the player's current window. If that index is past the
     * end, for example window 3 in a timeline of 2 windows, the timeline becomes Timeline.EMPTY,
     * so createEventTime drops the period and reports position 0.
     */
    public final EventToken eventTimeFor(PeriodId periodId) {
        Timeline timeline;
        this.player.getClass();
        if (periodId == null) {
            timeline = null;
        } else {
            timeline = (Timeline) ((SourceMap) this.eventState.sourceMap).get(periodId);
        }
        if (periodId != null && timeline != null) {
            return createEventTime(timeline, timeline.getPeriodByUid(periodId.periodUid, this.periodInfo).windowIndex, periodId);
        }
        int currentWindowIndex = ((ActiveSession) this.player).currentWindowIndex();
        Timeline currentTimeline = ((ActiveSession) this.player).currentTimeline();
        if (currentWindowIndex >= currentTimeline.getWindowCount()) {
            currentTimeline = Timeline.EMPTY;
        }
        return createEventTime(currentTimeline, currentWindowIndex, null);
    }

    /**
     * Variant for callbacks that carry their own window index. A tracked period defers to
     * eventTimeFor, ignoring i. An untracked period is reported against Timeline.EMPTY at index i.
     * A missing period uses the current timeline only when i lies inside it.
     */
    public final EventToken eventTimeForWindow(int i, PeriodId periodId) {
        Timeline timeline;
        this.player.getClass();
        if (periodId != null) {
            if (((Timeline) ((SourceMap) this.eventState.sourceMap).get(periodId)) != null) {
                return eventTimeFor(periodId);
            }
            // The period is passed on, but createEventTime discards it because the timeline is
            // empty.
            return createEventTime(Timeline.EMPTY, i, periodId);
        }
        Timeline currentTimeline = ((ActiveSession) this.player).currentTimeline();
        if (i >= currentTimeline.getWindowCount()) {
            timeline = Timeline.EMPTY;
        } else {
            timeline = currentTimeline;
        }
        return createEventTime(timeline, i, null);
    }

    @Override
    public final void onIsPlayingUpdated(boolean z) {
        sendEvent(currentEventTime(), 9, new Assertions((byte) 10));
    }

    @Override
    public final void onLoadCanceled(int i, PeriodId periodId, MediaLoad loadEventInfo, MediaLoadData mediaLoadData) {
        sendEvent(eventTimeForWindow(i, periodId), 1001, new Assertions((byte) 10));
    }

    @Override
    public final void onLoadCompleted(int i, PeriodId periodId, MediaLoad loadEventInfo, MediaLoadData mediaLoadData) {
        sendEvent(eventTimeForWindow(i, periodId), 1002, new Assertions((byte) 10));
    }

    @Override
    public final void onLoadStarted(int i, PeriodId periodId, MediaLoad loadEventInfo, MediaLoadData mediaLoadData) {
        sendEvent(eventTimeForWindow(i, periodId), 1000, new Assertions((byte) 10));
    }

    @Override
    public final void onLoadError(int i, PeriodId periodId, MediaLoad loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
        EventToken eventTimeForWindow = eventTimeForWindow(i, periodId);
        sendEvent(eventTimeForWindow, 1003, new Assertions(eventTimeForWindow, loadEventInfo, mediaLoadData, iOException, z));
    }

    @Override
    public final void onLoadingChangedDetailed(boolean z) {
        // Loading, surface-size and track callbacks use lastEventTime, based on the period in
        // eventState.scope, instead of the current one.
        sendEvent(lastEventTime(), 23, new Assertions((byte) 10));
    }

    @Override
    public final void onLoadingStateChanged(boolean z) {
        sendEvent(currentEventTime(), 7, new Assertions((byte) 10));
    }

    @Override
    public final void onMediaItemTransitionDetailed(MediaItemInfo mediaItemInfo, int i) {
        sendEvent(currentEventTime(), 1, new Assertions((byte) 10));
    }

    /**
     * Event time for the period in eventState.scope, with the same fallback as currentEventTime.
     */
    public final EventToken lastEventTime() {
        return eventTimeFor((PeriodId) this.eventState.scope);
    }

    public final EventToken createEventTime(Timeline timeline, int i, PeriodId periodId) {
        PeriodId mediaPeriod;
        // An empty timeline cannot contain the period, so the token carries none.
        if (timeline.isEmpty()) {
            mediaPeriod = null;
        } else {
            mediaPeriod = periodId;
        }
        // Only null-checks clock; the timestamp is read directly from SystemClock.elapsedRealtime.
        this.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean isCurrentWindow;
        // The event counts as current only when both the timeline and the window index match the
        // player's.
        if (timeline.equals(((ActiveSession) this.player).currentTimeline()) && i == ((ActiveSession) this.player).currentWindowIndex()) {
            isCurrentWindow = true;
        } else {
            isCurrentWindow = false;
        }
        long j = 0L;
        // An ad period reports the player's position only when the player is in that exact ad
        // group and ad, otherwise 0. A non-ad current window reports the content position, another
        // window of a non-empty timeline its default start converted from microseconds to
        // milliseconds, and an empty timeline 0.
        if (mediaPeriod != null && mediaPeriod.isAd()) {
            if (isCurrentWindow && ((ActiveSession) this.player).currentAdGroupIndex() == mediaPeriod.adGroupIndex && ((ActiveSession) this.player).currentAdIndex() == mediaPeriod.adIndexInAdGroup) {
                j = ((ActiveSession) this.player).currentPosition();
            }
        } else if (isCurrentWindow) {
            ActiveSession session = (ActiveSession) this.player;
            session.verifyThread();
            j = session.contentPosition(session.playbackState);
        } else if (!timeline.isEmpty()) {
            j = AndroidVersion.usToMs(timeline.getWindow(i, this.windowInfo, 0L).defaultPositionUs);
        }
        // Snapshot of the player's state when the event is built, stored next to the event's own
        // coordinates.
        PeriodId currentPeriod = (PeriodId) this.eventState.job;
        Timeline currentTimeline = ((ActiveSession) this.player).currentTimeline();
        int currentWindowIndex = ((ActiveSession) this.player).currentWindowIndex();
        long currentPosition = ((ActiveSession) this.player).currentPosition();
        ActiveSession session = (ActiveSession) this.player;
        session.verifyThread();
        long totalPosition = AndroidVersion.usToMs(session.playbackState.positionUs);
        return new EventToken(elapsedRealtime, timeline, i, mediaPeriod, j, currentTimeline, currentWindowIndex, currentPeriod, currentPosition, totalPosition);
    }

    /**
     * Records the token under type id i, replacing any earlier one, then queues the invoker and
     * flushes the ListenerSet.
     */
    public final void sendEvent(EventToken eventToken, int i, Invoker invoker) {
        this.eventsByType.put(i, eventToken);
        ListenerSet listenerSet = this.listeners;
        listenerSet.queueAndFlush(i, invoker);
    }

    /**
     * Accepted only when no player is set yet or the list in eventState.mediaPlayer is empty;
     * checkState fails otherwise.
     */
    public final void setPlayer(ActiveSession simpleExoPlayer, Looper renderersOnDeck) {
        boolean canSetPlayer;
        if (this.player == null || ((AbstractImmutableList) this.eventState.mediaPlayer).isEmpty()) {
            canSetPlayer = true;
        } else {
            canSetPlayer = false;
        }
        CoroutineLauncher.checkState(canSetPlayer);
        simpleExoPlayer.getClass();
        this.player = simpleExoPlayer;
        // Handler on the given looper, created through the injected clock.
        this.playerClock = this.clock.createHandler(renderersOnDeck, null);
        ListenerSet listenerSet = this.listeners;
        PlayerEvent listenerEvent = new PlayerEvent(this, simpleExoPlayer, (byte) 4);
        Clock oldClock = listenerSet.clock;
        // Rebuilds the ListenerSet on the given looper. It keeps the registered listeners, the old
        // clock and the thread-check setting, and adds a PlayerEvent built from this relay and the
        // player.
        this.listeners = new ListenerSet(listenerSet.listeners, renderersOnDeck, oldClock, listenerEvent, listenerSet.checkThread);
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        sendEvent(currentEventTime(), 28, new Assertions((byte) 10));
    }

    @Override
    public final void onPlayerErrorUpdated(PlaybackError playbackError) {
        PeriodId periodId;
        EventToken eventToken;
        // A ConstraintSet error that carries a media period is attributed to that period; every
        // other error goes to the current period.
        if (!(playbackError instanceof ConstraintSet) || (periodId = ((ConstraintSet) playbackError).mediaPeriodId) == null) {
            eventToken = currentEventTime();
        } else {
            eventToken = eventTimeFor(periodId);
        }
        sendEvent(eventToken, 10, new TaggedCallback(eventToken, playbackError, (byte) 5));
    }

    @Override
    public final void onPlayerErrorDetails(PlaybackError playbackError) {
        PeriodId periodId;
        EventToken eventToken;
        if (!(playbackError instanceof ConstraintSet) || (periodId = ((ConstraintSet) playbackError).mediaPeriodId) == null) {
            eventToken = currentEventTime();
        } else {
            eventToken = eventTimeFor(periodId);
        }
        // Same type id 10 and same period choice as onPlayerErrorUpdated.
        sendEvent(eventToken, 10, new Assertions((byte) 10));
    }

    @Override
    public final void onPlaybackParametersUpdated(SpeedSettings speedSettings) {
        sendEvent(currentEventTime(), 19, new Assertions((byte) 10));
    }

    @Override
    public final void onPlaybackSuppressionUpdated(int i) {
        sendEvent(currentEventTime(), 4, new Assertions((byte) 10));
    }

    @Override
    public final void onPlaybackStateDetailed(PlaybackParameters playbackParameters) {
        sendEvent(currentEventTime(), 12, new Assertions((byte) 10));
    }

    @Override
    public final void onPlaybackStateUpdated(int i) {
        ResourceMarker resourceMarker = this.player;
        resourceMarker.getClass();
        VoicePlayer eventState = this.eventState;
        // The current period is recomputed and tracks are refreshed against the current timeline
        // before the event time is built, so the token reflects the new state.
        eventState.job = VoicePlayer.findCurrentItem(resourceMarker, (AbstractImmutableList) eventState.mediaPlayer, (PeriodId) eventState.state, (Period) eventState.player);
        eventState.refreshTracks(((ActiveSession) resourceMarker).currentTimeline());
        EventToken currentEventTime = currentEventTime();
        sendEvent(currentEventTime, 0, new Assertions(currentEventTime, i));
    }

    @Override
    public final void onPlayWhenReadyChangedDetailed(int i, boolean z) {
        sendEvent(currentEventTime(), -1, new Assertions((byte) 10));
    }

    @Override
    public final void onPlayWhenReadyReasonChanged(int i, boolean z) {
        sendEvent(currentEventTime(), 5, new Assertions((byte) 10));
    }

    @Override
    public final void onPositionDiscontinuityDetailed(int i, PlayerPosition oldPosition, PlayerPosition newPosition) {
        if (i == 1) {
            this.playbackPending = false;
        }
        ResourceMarker resourceMarker = this.player;
        resourceMarker.getClass();
        VoicePlayer eventState = this.eventState;
        // Recomputes the current period as onPlaybackStateUpdated does, but does not refresh
        // tracks.
        eventState.job = VoicePlayer.findCurrentItem(resourceMarker, (AbstractImmutableList) eventState.mediaPlayer, (PeriodId) eventState.state, (Period) eventState.player);
        EventToken currentEventTime = currentEventTime();
        sendEvent(currentEventTime, 11, new PositionEvent(currentEventTime, i, oldPosition, newPosition));
    }

    /**
     * Position updates produce no event.
     */
    @Override
    public final void onPositionInfoUpdated(PositionInfo positionInfo) {
    }

    @Override
    public final void onRepeatModeUpdated(int i) {
        sendEvent(currentEventTime(), 6, new Assertions((byte) 10));
    }

    /**
     * Seek completion produces no event.
     */
    @Override
    public final void onSeekCompletedSignal() {
    }

    @Override
    public final void onShuffleModeUpdated(boolean z) {
        sendEvent(currentEventTime(), 3, new Assertions((byte) 10));
    }

    @Override
    public final void onSurfaceSizeUpdated(int i, int i2) {
        sendEvent(lastEventTime(), 24, new Assertions((byte) 10));
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        sendEvent(currentEventTime(), 14, new Assertions((byte) 10));
    }

    @Override
    public final void onTrackSelectionUpdated(TrackSelections trackSelections) {
        sendEvent(currentEventTime(), 2, new Assertions((byte) 10));
    }

    @Override
    public final void onTracksUpdated(TrackSettings trackSettings) {
        EventToken lastEventTime = lastEventTime();
        // Reported against lastEventTime, with the TrackSettings in the payload.
        sendEvent(lastEventTime, 25, new SettingsListener(lastEventTime, trackSettings));
    }
}
