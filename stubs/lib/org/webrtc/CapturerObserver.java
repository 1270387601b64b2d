// Stand-in for the WebRTC native library (org.webrtc): plain Java, working in process, only the members the app calls.
package org.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onFrameCaptured(VideoFrame frame);
}
