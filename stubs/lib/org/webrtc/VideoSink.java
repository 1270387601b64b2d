// Stand-in for the WebRTC native library (org.webrtc): plain Java, working in process, only the members the app calls.
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
