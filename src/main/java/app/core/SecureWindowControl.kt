package app.core

/** Holds and releases FLAG_SECURE on the app's windows; each set needs a matching clear. */
interface SecureWindowControl {
    fun setSecureWindow()

    fun clearSecureWindow()
}
