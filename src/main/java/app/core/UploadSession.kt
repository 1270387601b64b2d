package app.core

/** Where the security-event pipeline keeps its queue and watermark state, and the platform it reports. */
class UploadSession(
    @JvmField val queueStore: ErrorReporter,
    @JvmField val prefixName: String,
    @JvmField val watermarkStore: ErrorReporter
)
