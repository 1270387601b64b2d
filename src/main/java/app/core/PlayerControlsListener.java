/*
 * Routes clicks, popup dismissal and player events for a playback control view held as owner.
 * onClick restarts the owner's hide timeout, matches the clicked view against the owner's buttons,
 * and issues the matching session command only when the session reports that command available.
 * The popup buttons instead cancel the timeout and open an adapter-backed popup, and onDismiss
 * restarts the timeout. onPositionInfoUpdated maps sets of event flags to the owner's refresh
 * methods.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

public final class PlayerControlsListener implements PlayerListener, View.OnClickListener, PopupWindow.OnDismissListener {
    public final AnimatedView owner;

    public PlayerControlsListener(AnimatedView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AnimatedView owner = this.owner;
        TransitionController controller = owner.transitionController;
        View nextView = owner.nextView;
        View previousView = owner.previousView;
        View fastForwardButton = owner.fastForwardButton;
        ImageView settingsButton = owner.settingsButton;
        PlayerHandle player = owner.player;
        // Nothing happens without a player, not even the timeout restart. The casts below assume
        // the player is an ActiveSession.
        if (player == null) {
            return;
        }
        controller.restartTimeout();
        if (owner.skipNextButton == view) {
            ActiveSession session = (ActiveSession) player;
            if (session.isCommandAvailable(9)) {
                session.seekToNext();
            }
        } else if (owner.skipPreviousButton == view) {
            ActiveSession session = (ActiveSession) player;
            if (session.isCommandAvailable(7)) {
                session.seekToPrevious();
            }
        } else if (owner.seekForwardButton == view) {
            ActiveSession session = (ActiveSession) player;
            // Seeking forward is skipped while playback state is 4. The target is position plus
            // increment, capped at duration unless duration equals the sentinel, then floored at
            // 0: position 10000, increment 15000 and duration 20000 seek to 20000.
            if (session.getPlaybackState() != 4 && session.isCommandAvailable(12)) {
                session.checkThread();
                long increment = session.seekForwardIncrementMs;
                long j = session.getCurrentPosition() + increment;
                long duration = session.getDuration();
                session.seekTo(Math.max(duration != -9223372036854775807L ? Math.min(j, duration) : j, 0L));
            }
        } else if (owner.seekBackButton == view) {
            ActiveSession session = (ActiveSession) player;
            if (session.isCommandAvailable(11)) {
                session.checkThread();
                // Subtracts the back increment; position 3000 with increment 5000 gives -2000,
                // which the floor turns into 0.
                long decrement = -(long) session.seekBackIncrementMs;
                long j2 = session.getCurrentPosition() + decrement;
                long duration = session.getDuration();
                session.seekTo(Math.max(duration != -9223372036854775807L ? Math.min(j2, duration) : j2, 0L));
            }
        } else {
            if (owner.playPauseButton == view) {
                // When the play button should be shown, its action is delegated; otherwise the
                // click pauses by clearing play-when-ready.
                if (AndroidVersion.shouldShowPlayButton(player, owner.showPlayWhenSuppressed)) {
                    AndroidVersion.handlePlayButtonAction(player);
                    return;
                } else {
                    ActiveSession session = (ActiveSession) player;
                    if (session.isCommandAvailable(1)) {
                        session.setPlayWhenReady(false);
                        return;
                    }
                    return;
                }
            }
            if (owner.repeatToggleButton == view) {
                ActiveSession session = (ActiveSession) player;
                if (session.isCommandAvailable(15)) {
                    session.checkThread();
                    int i = session.repeatMode;
                    int i2 = owner.repeatToggleModes;
                    // Pick the next repeat mode that the enabled modes allow.
                    for (int offset = 1; offset <= 2; offset++) {
                        // Modes cycle 0, 1, 2. Mode 0 is always accepted, 1 needs bit 1 and 2
                        // needs bit 2 of repeatToggleModes. From mode 0 with modes set to 2,
                        // candidate 1 is rejected and 2 is chosen; from mode 2, the next candidate
                        // 0 is taken. If neither candidate passes, the mode is kept.
                        int candidate = (i + offset) % 3;
                        if (candidate == 0 || (candidate != 1 ? candidate == 2 && (i2 & 2) != 0 : (i2 & 1) != 0)) {
                            i = candidate;
                            break;
                        }
                    }
                    session.setRepeatMode(i);
                    return;
                }
                return;
            }
            if (owner.shuffleButton == view) {
                ActiveSession session2 = (ActiveSession) player;
                if (session2.isCommandAvailable(14)) {
                    session2.checkThread();
                    // The new value is the inverse of the current flag, held as 1 or 0 so it can
                    // travel as a message argument.
                    int i4 = session2.shuffleModeEnabled ? 0 : 1;
                    ListenerSet listenerSet = session2.listeners;
                    session2.checkThread();
                    if ((session2.shuffleModeEnabled ? 1 : 0) != i4) {
                        // The flag is stored, then message 12 carrying the new value goes to the
                        // internal player's handler, event 9 is queued, and available commands are
                        // recomputed. Listeners receive the queued events only at the final flush.
                        session2.shuffleModeEnabled = i4 != 0;
                        HandlerWrapper handlerWrapper = session2.internalPlayer.handler;
                        handlerWrapper.getClass();
                        HandlerMessage message = HandlerWrapper.obtainSystemMessage();
                        message.message = handlerWrapper.handler.obtainMessage(12, i4, 0);
                        message.sendToTarget();
                        listenerSet.queueEvent(9, new BooleanSetter((byte) 0, i4 != 0));
                        session2.updateAvailableCommands();
                        listenerSet.flushEvents();
                        return;
                    }
                    return;
                }
                return;
            }
            if (nextView == view) {
                // The hide timeout restarted above is canceled again before the popup opens;
                // onDismiss restarts it when needToHideBars is set.
                controller.cancelTimeout();
                owner.showPopup(owner.nextViewAdapter, nextView);
                return;
            }
            if (previousView == view) {
                controller.cancelTimeout();
                owner.showPopup(owner.previousViewAdapter, previousView);
            } else if (fastForwardButton == view) {
                controller.cancelTimeout();
                owner.showPopup(owner.fastForwardAdapter, fastForwardButton);
            } else if (settingsButton == view) {
                controller.cancelTimeout();
                owner.showPopup(owner.settingsAdapter, settingsButton);
            }
        }
    }

    @Override
    public final void onDismiss() {
        AnimatedView owner = this.owner;
        if (owner.needToHideBars) {
            owner.transitionController.restartTimeout();
        }
    }

    @Override
    public final void onPositionInfoUpdated(PlayerEvents positionInfo) {
        // Event 13 appears in every check, so it triggers all eight refreshes; other flags trigger
        // only the refreshes listed with them.
        if (positionInfo.containsAny(4, 5, 13)) {
            this.owner.updatePlayPauseButton();
        }
        if (positionInfo.containsAny(4, 5, 7, 13)) {
            this.owner.updateNavigation();
        }
        if (positionInfo.containsAny(8, 13)) {
            this.owner.updateRepeatMode();
        }
        if (positionInfo.containsAny(9, 13)) {
            this.owner.updateShuffle();
        }
        if (positionInfo.containsAny(8, 9, 11, 0, 16, 17, 13)) {
            this.owner.updateTimeline();
        }
        if (positionInfo.containsAny(11, 0, 13)) {
            this.owner.updateProgress();
        }
        if (positionInfo.containsAny(12, 13)) {
            this.owner.updatePlaybackSpeed();
        }
        if (positionInfo.containsAny(2, 13)) {
            this.owner.updateTracks();
        }
    }
}
