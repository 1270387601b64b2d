/*
 * Loads the rasp_native library the first time the object is accessed, records success in loaded
 * for isLoaded, and exposes the native checkThreats bitmask, whose bits are the THREAT_ constants.
 */
package com.welrotra.android.security

object RaspNative {

    private var loaded = false

    val isLoaded: Boolean get() = loaded

    init {
        try {
            System.loadLibrary("rasp_native")
            loaded = true
        } catch (e: UnsatisfiedLinkError) {
            // Library unavailable; isLoaded stays false
        }
    }

    @JvmStatic
    external fun checkThreats(): Int

    const val THREAT_FRIDA    = 0x01
    const val THREAT_XPOSED   = 0x02
    const val THREAT_PROCESS  = 0x04
    const val THREAT_DEBUGGER = 0x08
    const val THREAT_HOOK     = 0x10
}
