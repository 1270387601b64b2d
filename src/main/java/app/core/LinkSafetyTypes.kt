package app.core

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * Overall verdict of a link inspection. UrlSafetyChecker.buildResult relies on this order
 * (ordinal 3 opens only under a lenient policy, 4 never opens).
 */
enum class ThreatVerdict { SAFE_KNOWN, UNVERIFIED, SUSPICIOUS, DANGEROUS, BLOCKED }

/** One finding of UrlSafetyChecker: its category and the detail its reason text shows (null when none). */
class UrlFinding(@JvmField val risk: UrlRiskCategory, @JvmField val detail: String?)

/** The link rules UrlSafetyChecker.inspect applies (LinkPreviewFetcher.loadPolicy builds it from the policy bundle). */
class SafetyPolicy(
    @JvmField val enabled: Boolean,
    @JvmField val lenient: Boolean,
    @JvmField val allowedDomains: List<String>,
    @JvmField val blockedDomains: List<String>,
    @JvmField val protectedDomains: List<String>,
    @JvmField val allowedSchemes: Set<String>,
)

/** Outcome of the Safe Browsing lookup handed to UrlSafetyChecker.inspect. */
sealed class SafeBrowsingStatus

object NotChecked : SafeBrowsingStatus()

object NoMatch : SafeBrowsingStatus()

object Unavailable : SafeBrowsingStatus()

/** The lookup matched; [matches] are the threat types reported. */
class Matched(@JvmField val matches: List<String>) : SafeBrowsingStatus()

/** What UrlSafetyChecker.inspect found for one link (fields in the order buildResult passes them). */
class SafetyResult(
    val url: String,
    val scheme: String,
    val displayHost: String,
    val asciiHost: String,
    val registrableDomain: String,
    val verdict: ThreatVerdict,
    val reasons: List<UrlFinding>,
    val canOpenAnyway: Boolean,
    val parsed: Boolean,
) {
    /** The trimmed url the checks ran on: what Open and Copy use. */
    val canonicalUrl: String get() = url
}

/**
 * Opens a link outside the app with ACTION_VIEW. Returns false when the result may not be opened
 * or no app handles the link.
 */
@Composable
fun rememberExternalLinkOpener(): (SafetyResult, String) -> Boolean {
    val context = LocalContext.current
    return remember(context) {
        { result: SafetyResult, url: String ->
            if (!result.canOpenAnyway) {
                false
            } else {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    true
                } catch (_: ActivityNotFoundException) {
                    false
                }
            }
        }
    }
}
