// Stand-in for the WebRTC native library as LiveKit repackages it (livekit.org.webrtc): plain Java, working in process, only the members the app calls.
package livekit.org.webrtc;

/** A frame cryptor for one participant's track: keeps its key index, enabled flag and state, and tells its observer. */
public class FrameCryptor {
    public enum FrameCryptionState { NEW, OK, ENCRYPTIONFAILED, DECRYPTIONFAILED, MISSINGKEY, KEYRATCHETED, INTERNALERROR }

    public interface Observer {
        void onFrameCryptionStateChanged(String participantId, FrameCryptionState newState);
    }

    private final String participantId;
    private final FrameCryptorAlgorithm algorithm;
    private final FrameCryptorKeyProvider keyProvider;
    private volatile boolean enabled;
    private volatile int keyIndex;
    private volatile FrameCryptionState state = FrameCryptionState.NEW;
    private volatile Observer observer;

    public FrameCryptor(String participantId, FrameCryptorAlgorithm algorithm, FrameCryptorKeyProvider keyProvider) {
        this.participantId = participantId;
        this.algorithm = algorithm;
        this.keyProvider = keyProvider;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        updateState();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setKeyIndex(int index) {
        keyIndex = index;
        updateState();
    }

    public int getKeyIndex() {
        return keyIndex;
    }

    public FrameCryptionState getState() {
        return state;
    }

    public void setObserver(Observer observer) {
        this.observer = observer;
    }

    public void dispose() {
        observer = null;
    }

    private void updateState() {
        if (!enabled) return;
        FrameCryptionState next = keyProvider.getKey(participantId, keyIndex) != null ? FrameCryptionState.OK : FrameCryptionState.MISSINGKEY;
        if (next == state) return;
        state = next;
        Observer current = observer;
        if (current != null) current.onFrameCryptionStateChanged(participantId, next);
    }
}
