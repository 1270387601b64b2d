/*
 * Recomputes the audio route whenever the platform reports devices added or removed. It passes the
 * owning AudioRouter's context, config and selected device to AudioRouteComputer.compute and hands
 * the result to applyRoute.
 */
package app.core;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioDeviceListener extends AudioDeviceCallback {
    public final AudioRouter owner;

    public AudioDeviceListener(AudioRouter audioRouter) {
        this.owner = audioRouter;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        AudioRouter audioRouter = this.owner;
        audioRouter.applyRoute(AudioRouteComputer.compute((Context) audioRouter.context, (AudioConfig) audioRouter.config, (AudioDevice) audioRouter.device));
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        AudioRouter audioRouter = this.owner;
        AudioDevice selectedDevice = (AudioDevice) audioRouter.device;
        int sdkInt = AndroidVersion.sdkInt;
        for (AudioDeviceInfo deviceInfo : removedDevices) {
            // The selected device is gone, so drop the selection
            if (AndroidVersion.isSameDevice(deviceInfo, selectedDevice)) {
                // Cleared before the recompute below, so the new route is computed without the
                // device that just went away.
                audioRouter.device = null;
                break;
            }
        }
        audioRouter.applyRoute(AudioRouteComputer.compute((Context) audioRouter.context, (AudioConfig) audioRouter.config, (AudioDevice) audioRouter.device));
    }
}
