/*
 * javax.inject Provider whose byte picks between two values built from the Context held in an
 * ActivityResultValue. Index 0 wraps that Context in a new xw, and any other index initializes
 * LiveKit's WebRTC PeerConnectionFactory and returns cg2.a.
 */
package app.core;

import android.content.Context;

import livekit.org.webrtc.Logging;
import livekit.org.webrtc.PeerConnectionFactory;

public final class WebRtcInitializer implements javax.inject.Provider {
    public final byte index;
    public final ActivityResultValue holder;

    public WebRtcInitializer(ActivityResultValue contextHolder, byte b) {
        this.index = b;
        this.holder = contextHolder;
    }

    @Override
    public final Object get() {
        ActivityResultValue contextHolder;
        switch (index) {
            case 0:
                contextHolder = holder;
                return new xw((Context) contextHolder.value);
            default:
                contextHolder = holder;
                // Runs on every get() for such an index. It names lkjingle_peerconnection_so as
                // the native library and sets an injectable logger at LS_VERBOSE.
                PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder((Context) contextHolder.value).setNativeLibraryName("lkjingle_peerconnection_so").setInjectableLogger(new InjectableLoggerLambda((byte) 15), Logging.Severity.LS_VERBOSE).createInitializationOptions());
                return cg2.a;
        }
    }
}
