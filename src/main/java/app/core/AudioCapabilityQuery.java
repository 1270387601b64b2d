/*
 * Asks the platform AudioManager about output for one AudioConfig's attributes.
 * queryPreferredDevice wraps the first routed device, and queryDirectProfiles gathers
 * direct-playback profiles into an AudioRouteComputer. Both cast the config's platformAttributes
 * to AudioAttributes, so that field must hold one.
 */
package app.core;

import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioProfile;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AudioCapabilityQuery {
    /**
     * Returns null both when the lookup throws a RuntimeException and when the list is empty;
     * otherwise only the first device is used.
     */
    public static AudioDevice queryPreferredDevice(AudioManager audioManager, AudioConfig audioConfig) {
        List<AudioDeviceInfo> devices;
        try {
            devices = audioManager.getAudioDevicesForAttributes((AudioAttributes) audioConfig.attributes().platformAttributes);
        } catch (RuntimeException e) {
            return null;
        }
        if (!devices.isEmpty()) {
            return new AudioDevice(devices.get(0));
        }
        return null;
    }

    public static AudioRouteComputer queryDirectProfiles(AudioManager audioManager, AudioConfig audioConfig) {
        // Unlike queryPreferredDevice, this call is not wrapped, so any exception from the
        // platform reaches the caller.
        List<AudioProfile> directProfilesForAttributes = audioManager.getDirectProfilesForAttributes((AudioAttributes) audioConfig.attributes().platformAttributes);
        Object defaultCapabilities = AudioRouteComputer.DEFAULT;
        HashMap hashMap = new HashMap<>();
        // The map always starts with encoding 2 mapped to channel mask 12, so the result holds
        // that entry even when no profile is reported.
        Integer pcmEncoding = 2;
        List pcmChannelMasks = TimeFormatter.asList(12);
        hashMap.put(pcmEncoding, new HashSet<>(pcmChannelMasks));
        for (int i = 0; i < directProfilesForAttributes.size(); i++) {
            AudioProfile audioProfile = directProfilesForAttributes.get(i);
            // Profiles with encapsulation type 1 are skipped, and only linear PCM formats or
            // formats listed in ENCODING_CHANNELS are kept.
            if (audioProfile.getEncapsulationType() != 1) {
                int format = audioProfile.getFormat();
                if (MediaUtil.isLinearPcm(format) || AudioRouteComputer.ENCODING_CHANNELS.containsKey(format)) {
                    // Profiles that share a format merge their channel masks into one set, so
                    // masks {a} and {a, b} for one format become {a, b}.
                    if (hashMap.containsKey(format)) {
                        ((Set) hashMap.get(format)).addAll(TimeFormatter.asList(audioProfile.getChannelMasks()));
                    } else {
                        hashMap.put(format, new HashSet<>(TimeFormatter.asList(audioProfile.getChannelMasks())));
                    }
                }
            }
        }
        ByteBuilder builder = AbstractImmutableList.builder();
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            Object defaultProfile = AudioProfile2.DEFAULT;
            int encoding = (Integer) entry.getKey();
            Set channelMasks = (Set) entry.getValue();
            builder.add(new AudioProfile2(channelMasks, encoding));
        }
        RegularList profiles = builder.build();
        return new AudioRouteComputer(profiles);
    }
}
