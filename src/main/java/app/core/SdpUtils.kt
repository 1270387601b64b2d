package app.core

/** Small readings of SDP text. */
object SdpUtils {
    /** True when the first m= section of [sdp] is of [kind] ("audio" or "video"). */
    fun isFirstMedia(sdp: String, kind: String): Boolean =
        sdp.lineSequence().firstOrNull { it.startsWith("m=") }?.startsWith("m=$kind") == true
}
