// Stand-in for the WebRTC native library as LiveKit repackages it (livekit.org.webrtc): plain Java, working in process, only the members the app calls.
package livekit.org.webrtc;

public class JniCommon {
    // Drops one reference to a native ref-counted object; in process no native objects exist, so there is nothing to drop.
    public static void nativeReleaseRef(long refCountedPointer) {
    }
}
