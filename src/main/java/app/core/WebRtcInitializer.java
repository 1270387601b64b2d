/*
 * Supplies a value chosen by index: 0 wraps the Context held in holder.h in a new xw, and any
 * other value initializes WebRTC's PeerConnectionFactory for that Context, loading the named
 * native library and routing logs at verbose severity through an injectable logger, then returns
 * cg2.a.
 */
package app.core;

import android.content.Context;

import livekit.org.webrtc.Logging;
import livekit.org.webrtc.PeerConnectionFactory;

public final class WebRtcInitializer implements c34 {
    public final byte index;
    public final l6 holder;

    public WebRtcInitializer(l6 contextHolder, byte b) {
        this.index = b;
        this.holder = contextHolder;
    }

    @Override
    public final Object get() {
        l6 contextHolder;
        switch (index) {
            case 0:
                contextHolder = holder;
                return new xw((Context) contextHolder.h);
            default:
                contextHolder = holder;
                PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder((Context) contextHolder.h).setNativeLibraryName("lkjingle_peerconnection_so").setInjectableLogger(new InjectableLoggerLambda((byte) 15), Logging.Severity.LS_VERBOSE).createInitializationOptions());
                return cg2.a;
        }
    }
}
