/*
 * Starts or tears down an audio session for a ViewStateHolder, chosen by the kind byte fixed at
 * construction. Kind 0 builds an AudioFocusController from the owner's context and from lazily
 * held listener, list and action values, and copies the owner's current and previous states into
 * its focus settings. It then stores the controller as owner.session and starts it. Any other kind
 * undoes that work on owner.session according to the controller's phase, then clears the field. A
 * non-zero run that follows a 0 run therefore finds the controller the 0 run stored.
 */
package app.core;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import java.util.List;

public final class AudioFocusRunnable implements Runnable {
    public final byte kind;
    public final ViewStateHolder owner;

    public AudioFocusRunnable(ViewStateHolder owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        ViewStateHolder owner = this.owner;
        switch (kind) {
            case 0:
                {
                    Context context = owner.context;
                    ViewStateHolder.Companion.getClass();
                    AudioManager.OnAudioFocusChangeListener focusListener = (AudioManager.OnAudioFocusChangeListener) ViewStateHolder.lazyMain.getValue();
                    List extras = (List) ViewStateHolder.lazyExtra.getValue();
                    AudioFocusController controller = new AudioFocusController(context, focusListener, extras);
                    AudioFocusController2 focus = controller.focus;
                    focus.focusMode = 1;
                    focus.focusGainType = owner.currentState;
                    focus.focusState2 = owner.previousState;
                    // Stored before the device callback is registered and start() runs, so a later
                    // non-zero run can reach this controller through the owner.
                    owner.session = controller;
                    controller.action = (NoOpListAction) ViewStateHolder.lazyAlt.getValue();
                    // Only when the phase index is 2 is the device callback registered on the
                    // monitor's handler and phase set to 1; otherwise only the logger is touched
                    // and no callback is added.
                    if (VectorPathFactory.zeroBasedIndex(controller.phase) != 2) {
                        controller.logger.getClass();
                    } else {
                        AudioRouteMonitor monitor = controller.monitor;
                        monitor.listener = controller;
                        monitor.audioManager.registerAudioDeviceCallback(monitor, monitor.handler);
                        controller.phase = 1;
                    }
                    controller.start();
                    return;
                }
            default:
                {
                    AudioFocusController session = owner.session;
                    if (session != null) {
                        AudioRouteMonitor monitor = session.monitor;
                        AudioLogger logger = session.logger;
                        int phaseIndex = VectorPathFactory.zeroBasedIndex(session.phase);
                        // Index 0 and index 1 both end by unregistering the device callback,
                        // dropping the listener and action and setting phase to 3; index 2 leaves
                        // the callback and phase as they are.
                        if (phaseIndex != 0) {
                            if (phaseIndex != 1) {
                                if (phaseIndex == 2) {
                                    logger.getClass();
                                }
                            } else {
                                AudioFocusController2 focus = session.focus;
                                AudioManager manager = focus.audioManager;
                                if (VectorPathFactory.zeroBasedIndex(session.phase) == 1) {
                                    logger.getClass();
                                    // Puts the audio manager back using values held in the focus
                                    // object: SCO is stopped only for a BluetoothScoRoute, then
                                    // mode, microphone mute and speakerphone are set from the
                                    // saved fields.
                                    if (session.route instanceof BluetoothScoRoute) {
                                        manager.stopBluetoothSco();
                                    }
                                    manager.setMode(focus.focusState);
                                    manager.setMicrophoneMute(focus.resumeOnFocusGain);
                                    manager.setSpeakerphoneOn(focus.playbackDelayed);
                                    AudioFocusRequest request = focus.focusRequest;
                                    // abandonAudioFocusRequest rejects a null request, so a
                                    // controller that never stored one skips the call.
                                    if (request != null) {
                                        manager.abandonAudioFocusRequest(request);
                                    }
                                    focus.focusRequest = null;
                                    session.phase = 1;
                                }
                                monitor.audioManager.unregisterAudioDeviceCallback(monitor);
                                monitor.listener = null;
                                session.action = null;
                                session.phase = 3;
                            }
                        } else {
                            monitor.audioManager.unregisterAudioDeviceCallback(monitor);
                            monitor.listener = null;
                            session.action = null;
                            session.phase = 3;
                        }
                    }
                    // Cleared even when session was null or its phase index was 2, so the owner
                    // holds no controller after this branch.
                    owner.session = null;
                    return;
                }
        }
    }
}
