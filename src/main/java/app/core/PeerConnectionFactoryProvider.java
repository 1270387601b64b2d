/*
 * Builds PageScroller instances for peer connections. Each call fetches a PeerConnectionFactory
 * from the holder's provider and passes it on, together with the caller's configuration, observer
 * and options, the default dispatcher and a shared result map.
 */
package app.core;

import livekit.org.webrtc.PeerConnection;
import livekit.org.webrtc.PeerConnectionFactory;

public final class PeerConnectionFactoryProvider implements MarkerInterfaceB {
    public final PeerConnectionFactoryHolder factoryHolder;

    public PeerConnectionFactoryProvider(PeerConnectionFactoryHolder factoryProvider) {
        this.factoryHolder = factoryProvider;
    }

    public PageScroller createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer, ConnectionOptions options) {
        BaseDispatcher unusedDispatcher = DispatcherHolder.dispatcher;
        // The factory is fetched from the provider on every call and cast to
        // PeerConnectionFactory, so the provider must supply that type.
        return new PageScroller(
                rtcConfig,
                observer,
                options,
                DefaultDispatcher.INSTANCE,
                (PeerConnectionFactory) this.factoryHolder.factoryProvider.get(),
                FeatureRouter.RESULT_MAP
        );
    }
}
