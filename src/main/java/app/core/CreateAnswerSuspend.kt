package app.core

import kotlinx.coroutines.CoroutineScope
import livekit.org.webrtc.MediaConstraints
import livekit.org.webrtc.PeerConnection

suspend inline fun CoroutineScope.resolveNamesSafely() {
    try {
        NameResolver.resolveNames()
    } catch (e: Throwable) {
        // 모든 예외는 무시한다.
    }
}

suspend inline fun PeerConnection.createAnswerSuspend(): Any? {
    // 응답 SDP 생성 결과를 기다려 그대로 돌려준다.
    val holder = SdpAwaiter()
    val constraints = MediaConstraints()
    // The holder receives the createAnswer callback, and await suspends until that result arrives.
    createAnswer(holder, constraints)
    return holder.await()
}
