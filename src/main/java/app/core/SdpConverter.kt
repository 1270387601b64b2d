package app.core

import livekit.LivekitRtc
import livekit.org.webrtc.SessionDescription

/** Turns a WebRTC session description into the SFU signalling message. */
object SdpConverter {
    @JvmStatic
    fun toProto(description: SessionDescription): LivekitRtc.SessionDescription =
        LivekitRtc.SessionDescription.newBuilder()
            .setType(description.type.canonicalForm())
            .setSdp(description.description)
            .build()
}
