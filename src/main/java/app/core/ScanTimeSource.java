/*
 * Provides a playback clock in one of two setups chosen by constructor. The first wraps a
 * TimeProvider in a StandaloneTicker and sets receiverRegistered true, so time queries go to the
 * ticker. The second keeps a CaptureActivity, a ScanTimeoutTask fallback, an EventReceiver and a
 * Handler, with receiverRegistered false, so time queries go to the fallback. The
 * receiverRegistered flag thus picks the source for elapsedTime and isStopped.
 */
package app.core;

import android.os.Handler;

import com.journeyapps.barcodescanner.CaptureActivity;

public final class ScanTimeSource implements PlaybackClock {
    public boolean paused;
    public boolean receiverRegistered;
    public final Object target;
    public Object fallback;
    public final Object receiver;
    public Object handler;

    public ScanTimeSource(PlaybackListener mediaPeriod, TimeProvider mediaClock) {
        this.receiver = mediaPeriod;
        this.target = new StandaloneTicker(mediaClock);
        this.receiverRegistered = true;
    }

    public ScanTimeSource(CaptureActivity mainActivity, ScanTimeoutTask timerReceiverCompat) {
        this.receiverRegistered = false;
        this.target = mainActivity;
        this.fallback = timerReceiverCompat;
        this.receiver = new EventReceiver(this, (byte) 3);
        this.handler = new Handler();
    }

    /**
     * Needs the second setup, since only that constructor creates the Handler; it drops all
     * pending callbacks and unregisters the receiver at most once, clearing the flag.
     */
    public void stop() {
        ((Handler) this.handler).removeCallbacksAndMessages(null);
        if (this.receiverRegistered) {
            ((CaptureActivity) this.target).unregisterReceiver((EventReceiver) this.receiver);
            this.receiverRegistered = false;
        }
    }

    @Override
    public long elapsedTime() {
        if (this.receiverRegistered) {
            return ((StandaloneTicker) this.target).elapsedTime();
        }
        PlaybackClock clock = (PlaybackClock) this.fallback;
        return clock.elapsedTime();
    }

    @Override
    public boolean isStopped() {
        if (this.receiverRegistered) {
            return false;
        }
        PlaybackClock clock = (PlaybackClock) this.fallback;
        return clock.isStopped();
    }

    @Override
    public PlaybackSettings getPlaybackSettings() {
        PlaybackClock clock = (PlaybackClock) this.fallback;
        if (clock != null) {
            return clock.getPlaybackSettings();
        }
        return ((StandaloneTicker) this.target).playbackSettings;
    }

    @Override
    public void setPlaybackSettings(PlaybackSettings playbackSettings) {
        PlaybackClock clock = (PlaybackClock) this.fallback;
        if (clock != null) {
            clock.setPlaybackSettings(playbackSettings);
            // The settings read back from the fallback, which may differ from those requested, are
            // what the ticker receives.
            playbackSettings = ((PlaybackClock) this.fallback).getPlaybackSettings();
        }
        ((StandaloneTicker) this.target).setPlaybackSettings(playbackSettings);
    }
}
