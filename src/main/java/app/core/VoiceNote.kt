package app.core

/** A recorded voice note: its length and the m4a bytes the recorder wrote. */
class VoiceNote(val durationMs: Long, val bytes: ByteArray)
