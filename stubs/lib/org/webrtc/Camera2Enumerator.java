// Stand-in for the WebRTC native library (org.webrtc): plain Java, working in process, only the members the app calls.
package org.webrtc;

import android.content.Context;

public class Camera2Enumerator extends Camera1Enumerator {
    public Camera2Enumerator(Context context) {
        super(true);
    }

    public static boolean isSupported(Context context) {
        return true;
    }
}
