package com.welrotra.android.security

import android.view.ViewTreeObserver

/**
 * On a window focus change, re-scans all windows after a short delay so new
 * windows get a watermark too.
 */
class WatermarkFocusListener : ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // This runs 60 ms later on the main thread, after both gaining and losing focus.
        WatermarkController.main.postDelayed({ WatermarkController.scanAllWindows() }, 60L)
    }
}
