package app.core

/** The ongoing call's audio route as the foreground service last knew it. */
data class CallAudioState(@JvmField val speakerOn: Boolean)
