package com.welrotra.android.security

import android.content.Context
import android.widget.Toast
import app.core.ApiClient
import app.core.AppSession
import app.core.FlagSourceProvider
import app.core.PolicyBundle
import app.core.SecurityPolicies
import kotlinx.coroutines.launch

/**
 * Checks the org policy before allowing external share intents.
 * When sharing is blocked the user is shown a toast explaining
 * why sharing is not available.
 */
object ShareGuard {

    /**
     * Returns true if outbound share intents are allowed by the current org policy.
     */
    fun canShare(): Boolean {
        // When no bundle has been fetched, the defaults decide.
        val bundle = FlagSourceProvider.bundle() ?: PolicyBundle.getDefaults()
        return bundle.getBoolean(SecurityPolicies.allowShareIntents)
    }

    /**
     * Checks the share policy before executing [onAllowed].
     * If sharing is blocked the user is notified via a toast.
     * An audit event is posted when auditClipboardEvents is enabled.
     */
    fun guardShare(context: Context, onAllowed: () -> Unit) {
        val bundle = FlagSourceProvider.bundle() ?: PolicyBundle.getDefaults()
        val allowed = bundle.getBoolean(SecurityPolicies.allowShareIntents)
        // canShare and guardShare each read the bundle separately, so the policy is read anew on
        // every call.
        val audit   = bundle.getBoolean(SecurityPolicies.auditClipboardEvents)
        if (allowed) {
            // onAllowed runs first. The audit is posted asynchronously and never delays or blocks
            // the share.
            onAllowed()
            if (audit) postAudit(blocked = false)
        } else {
            Toast.makeText(
                context,
                "External sharing is disabled by your org policy",
                Toast.LENGTH_SHORT
            ).show()
            if (audit) postAudit(blocked = true)
        }
    }

    private fun postAudit(blocked: Boolean) {
        AppSession.scope.launch {
            try {
                val userId = ApiClient.getUserId()
                // The audit is silently skipped without a user id or token, and send failures are
                // swallowed.
                if (userId.isNullOrBlank()) return@launch
                val token = ApiClient.authToken
                if (token.isNullOrBlank()) return@launch
                val eventType = if (blocked) "SHARE_INTENT_BLOCKED" else "SHARE_INTENT"
                ApiClient.sendAuditEvent(eventType, userId, "allowShareIntents=${!blocked}")
            } catch (e: Exception) {}
        }
    }
}
