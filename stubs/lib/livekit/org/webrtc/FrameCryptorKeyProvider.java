// Stand-in for the WebRTC native library as LiveKit repackages it (livekit.org.webrtc): plain Java, working in process, only the members the app calls.
package livekit.org.webrtc;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps each participant's keys by index, the shared key and the SIF trailer. */
public class FrameCryptorKeyProvider {
    private final Map<String, Map<Integer, byte[]>> keys = new ConcurrentHashMap<>();
    private final Map<Integer, byte[]> sharedKeys = new ConcurrentHashMap<>();
    private volatile byte[] sifTrailer = new byte[0];

    public boolean setSharedKey(int index, byte[] key) {
        sharedKeys.put(index, key.clone());
        return true;
    }

    public boolean setKey(String participantId, int index, byte[] key) {
        keys.computeIfAbsent(participantId, id -> new ConcurrentHashMap<>()).put(index, key.clone());
        return true;
    }

    public byte[] getKey(String participantId, int index) {
        Map<Integer, byte[]> byIndex = keys.get(participantId);
        byte[] key = byIndex == null ? null : byIndex.get(index);
        return key == null ? sharedKeys.get(index) : key;
    }

    public byte[] getSharedKey(int index) {
        return sharedKeys.get(index);
    }

    public void setSifTrailer(byte[] sifTrailer) {
        this.sifTrailer = sifTrailer.clone();
    }

    public byte[] getSifTrailer() {
        return sifTrailer.clone();
    }

    public void dispose() {
        keys.clear();
        sharedKeys.clear();
    }
}
