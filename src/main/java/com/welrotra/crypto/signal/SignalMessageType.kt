/*
 * Distinguishes pre-key messages from ordinary whisper messages in a SignalMessage.
 */
package com.welrotra.crypto.signal

enum class SignalMessageType { PRE_KEY_MESSAGE, WHISPER_MESSAGE }
