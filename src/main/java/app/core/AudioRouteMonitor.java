/*
 * Turns platform audio device callbacks into updates of the device set held by the attached
 * AudioFocusController. Each batch of AudioDeviceInfo is mapped to route objects, unknown types
 * are dropped and duplicates collapsed through a set, and the routes are applied one at a time;
 * after each one, onDevicesChanged learns whether the set changed. A wired headset and the
 * earpiece are kept apart: adding the headset evicts earpieces, and removing it can bring the
 * earpiece back. While listener is null, callbacks change nothing.
 */
package app.core;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AudioRouteMonitor extends AudioDeviceCallback {
    /**
     * Assigned from outside after construction and read again for each route, so a batch stops
     * having effect once it is cleared.
     */
    public AudioFocusController listener;
    public final AudioManager audioManager;
    public final Handler handler;

    public AudioRouteMonitor(AudioManager audioManager, Handler handler) {
        this.audioManager = audioManager;
        this.handler = handler;
    }

    /**
     * Maps a device type code to a route: two codes, plus two more from API 31, give a
     * BluetoothScoRoute named after the product name; three codes give a wired headset, 1 the
     * earpiece and 2 the speakerphone. Any other type returns null, which both callbacks skip.
     */
    public static AbstractEvent toAudioDevice(AudioDeviceInfo audioDeviceInfo) {
        if (audioDeviceInfo.getType() == 7 || audioDeviceInfo.getType() == 8) {
            return new BluetoothScoRoute(audioDeviceInfo.getProductName().toString());
        }
        if (Build.VERSION.SDK_INT >= 31 && (audioDeviceInfo.getType() == 26 || audioDeviceInfo.getType() == 27)) {
            return new BluetoothScoRoute(audioDeviceInfo.getProductName().toString());
        }
        if (audioDeviceInfo.getType() == 3 || audioDeviceInfo.getType() == 4 || audioDeviceInfo.getType() == 22) {
            return new WiredHeadsetDevice();
        }
        if (audioDeviceInfo.getType() == 1) {
            return new EarpieceDevice();
        }
        if (audioDeviceInfo.getType() == 2) {
            return new SpeakerphoneDevice();
        }
        return null;
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
        super.onAudioDevicesAdded(audioDeviceInfoArr);
        // A null array is ignored.
        if (audioDeviceInfoArr != null) {
            ArrayList arrayList = new ArrayList();
            for (AudioDeviceInfo audioDeviceInfo : audioDeviceInfoArr) {
                AbstractEvent audioDevice = toAudioDevice(audioDeviceInfo);
                if (audioDevice != null) {
                    arrayList.add(audioDevice);
                }
            }
            // Going through a set first means platform entries that map to equal routes are
            // applied only once.
            Iterator it = ((Set) CollectionUtils.toSet(arrayList)).iterator();
            while (it.hasNext()) {
                AbstractEvent abstractEvent = (AbstractEvent) it.next();
                AudioFocusController audioFocusController = this.listener;
                if (audioFocusController != null) {
                    ConcurrentSkipListSet devices = audioFocusController.devices;
                    AudioLogger audioLogger = audioFocusController.logger;
                    abstractEvent.toString();
                    audioLogger.getClass();
                    // the earpiece is not offered while a wired headset is connected
                    if (abstractEvent instanceof EarpieceDevice && CollectionUtils.toMutableSet(devices).contains(new WiredHeadsetDevice())) {
                        continue;
                    }
                    // True only if the route was not yet present; evicting earpieces below does
                    // not affect this flag, so a headset already in the set reports no change even
                    // when earpieces were removed.
                    boolean add = devices.add(abstractEvent);
                    if (abstractEvent instanceof WiredHeadsetDevice) {
                        // Removal goes through the iterator, which the skip-list set supports
                        // while it is being walked.
                        Iterator iterator = devices.iterator();
                        while (iterator.hasNext()) {
                            if ((AbstractEvent) iterator.next() instanceof EarpieceDevice) {
                                iterator.remove();
                            }
                        }
                    }
                    AudioFocusController.onDevicesChanged(audioFocusController, add);
                }
            }
        }
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArr) {
        super.onAudioDevicesRemoved(audioDeviceInfoArr);
        if (audioDeviceInfoArr != null) {
            ArrayList arrayList = new ArrayList();
            for (AudioDeviceInfo audioDeviceInfo : audioDeviceInfoArr) {
                AbstractEvent audioDevice = toAudioDevice(audioDeviceInfo);
                if (audioDevice != null) {
                    arrayList.add(audioDevice);
                }
            }
            Iterator it = ((Set) CollectionUtils.toSet(arrayList)).iterator();
            while (it.hasNext()) {
                AbstractEvent abstractEvent = (AbstractEvent) it.next();
                AudioFocusController audioFocusController = this.listener;
                if (audioFocusController != null) {
                    AudioLogger audioLogger = audioFocusController.logger;
                    abstractEvent.toString();
                    audioLogger.getClass();
                    ConcurrentSkipListSet devices = audioFocusController.devices;
                    // True only if the route was present.
                    boolean remove = devices.remove(abstractEvent);
                    // the earpiece returns once the wired headset is gone, on devices with telephony
                    if (abstractEvent instanceof WiredHeadsetDevice && audioFocusController.host.context.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
                        // The add is evaluated first, so the earpiece is re-added even when the
                        // headset was not in the set, and the flag is true if either step changed
                        // the set.
                        remove = devices.add(new EarpieceDevice()) || remove;
                    }
                    AudioFocusController.onDevicesChanged(audioFocusController, remove);
                }
            }
        }
    }
}
