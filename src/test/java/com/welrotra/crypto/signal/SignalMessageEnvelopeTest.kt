package com.welrotra.crypto.signal

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SignalMessageEnvelopeTest {

    @Test
    fun e2eEnvelopeCarriesMessageAndX3dhMaterialBothWays() {
        val message = SignalMessage(SignalMessageType.PRE_KEY_MESSAGE, byteArrayOf(1, 2, 3, 4, 5), byteArrayOf(9), 7, 6)
        val body = SignalMessageEnvelope.encode(message, byteArrayOf(42, 43), null, 11)
        assertTrue(body, SignalMessageEnvelope.isEncrypted(body))

        val decoded = SignalMessageEnvelope.decode(body)!!
        assertEquals(message, decoded.message)
        assertArrayEquals(byteArrayOf(9), decoded.message.senderRatchetKey)
        assertEquals(6, decoded.message.previousCounter)
        assertArrayEquals(byteArrayOf(42, 43), decoded.senderIdentityKey)
        assertNull(decoded.ephemeralKey)
        assertEquals(11, decoded.usedOneTimePreKeyId)
    }

    @Test
    fun plainOrDamagedBodiesAreNotDecoded() {
        assertNull(SignalMessageEnvelope.decode("hello"))
        assertNull(SignalMessageEnvelope.decode("__E2E__:1:not base64 json"))
    }

    @Test
    fun libsignalFormatKeepsOnlyThePreKeyKind() {
        val pre = SignalMessageEnvelope.encodeLibsignal(SignalMessageType.PRE_KEY_MESSAGE, byteArrayOf(0, -1, 127))
        val (type, bytes) = SignalMessageEnvelope.decodeLibsignal(pre)!!
        assertEquals(SignalMessageType.PRE_KEY_MESSAGE, type)
        assertArrayEquals(byteArrayOf(0, -1, 127), bytes)
        val whisper = SignalMessageEnvelope.encodeLibsignal(SignalMessageType.WHISPER_MESSAGE, byteArrayOf(5))
        assertEquals(SignalMessageType.WHISPER_MESSAGE, SignalMessageEnvelope.decodeLibsignal(whisper)!!.first)
        assertNull(SignalMessageEnvelope.decodeLibsignal("__E2E__:1:xyz"))
    }
}
