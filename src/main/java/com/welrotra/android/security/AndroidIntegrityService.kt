package com.welrotra.android.security

import android.content.Context
import app.core.IntegrityStatus

/**
 * Runs the app integrity check for the given context.
 */
class AndroidIntegrityService(private val context: Context) {
    /**
     * Delegates to IntegrityChecker with the context given at construction. Each call reruns the
     * check.
     */
    fun check(): IntegrityStatus {
        return IntegrityChecker.check(context)
    }
}
