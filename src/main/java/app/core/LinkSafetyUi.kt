@file:JvmName("LinkSafetyUi")

package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.welrotra.domain.model.LinkPreview
import java.net.IDN
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.StringResource

/**
 * Composer-side preview card: 3dp accent left rule, then thumbnail +
 * title + site, and a dismiss button. Shows a spinner while loading.
 */
@Composable
fun ComposerLinkPreviewCard(state: LinkPreviewState) {
    val palette = ThemeLocals.palette.current
    val preview = state.preview.value
    // Nothing to show when there is no preview and nothing is loading.
    if (preview == null && !state.loading.value) {
        return
    }
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = palette.tokens.appSurface
    ) {
        previewCardContent(palette, preview, state)
    }
}

/**
 * Render a full-width embedded preview card (Open Graph thumbnail +
 * site + title + description); tapping calls [onClick] while
 * [enabled].
 */
@Composable
fun EmbeddedLinkPreviewCard(
    preview: LinkPreview,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    val palette = ThemeLocals.palette.current
    val bmp = rememberPreviewBitmap(preview, desiredEdgePx = 480)
    // Host part of the URL (scheme, path, query and userinfo dropped),
    // compared below with the preview's resolved host.
    val hostSuffix = preview.url
        .substringAfter("://", preview.url)
        .substringBefore('/')
        .substringBefore('?')
        .substringAfterLast('@')
        .lowercase()
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.dp)
            .border(0.5.dp, palette.tokens.line, AppTheme.cornerShape)
            .clip(AppTheme.cornerShape)
            .clickable(enabled = enabled, onClick = onClick),
        shape = AppTheme.cornerShape,
        color = palette.tokens.surface3
    ) {
        Column {
            bmp?.let {
                Image(
                    bitmap = it,
                    contentDescription = preview.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.91f) // canonical OG image ratio
                        .background(palette.tokens.appSurface),
                    contentScale = ContentScale.Crop
                )
            }
            Column(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Site tag; a warning line below names the resolved
                // host when it differs from the URL's host.
                Text(
                    text = siteLabel(preview).uppercase(),
                    color = palette.tokens.accentInk,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                if (!preview.title.isBlank()) {
                    Text(
                        text = preview.title,
                        modifier = Modifier.padding(top = 2.dp),
                        color = palette.tokens.ink,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                if (!preview.description.isBlank()) {
                    Text(
                        text = preview.description,
                        modifier = Modifier.padding(top = 4.dp),
                        color = palette.tokens.ink2,
                        fontSize = 12.sp,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                // Resolved host — shown when it differs from the
                // host in the URL (visible-prefix spoof tell).
                val realRegistrable = preview.host
                    .lowercase()
                    .removePrefix("")
                if (!realRegistrable.isBlank() &&
                    realRegistrable != hostSuffix.removePrefix("")
                ) {
                    Text(
                        text = stringResource(UiStringTable.linkPreviewEndsAt.value as StringResource, realRegistrable),
                        modifier = Modifier.padding(top = 4.dp),
                        color = palette.tokens.warning,
                        fontSize = 11.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
}

/**
 * Control surface opened when the user taps a link. Shows the full
 * URL with the registrable domain emphasized in the verdict color,
 * the verdict with its reasons, and the policy gates for Open and Copy.
 *
 * @param link the extracted link to inspect.
 * @param onDismiss dismiss the dialog (caller clears navigation state).
 */
@Composable
fun LinkInterstitialDialog(
    link: ExtractedLink,
    onDismiss: () -> Unit
) {
    val palette = ThemeLocals.palette.current
    // Compute the inspection result whenever `link` changes; Safe
    // Browsing starts out as NOT_CHECKED.
    val resultState = remember(link) {
        mutableStateOf(
            UrlSafetyChecker.inspect(
                link,
                LinkPreviewFetcher.loadPolicy(),
                NotChecked
            )
        )
    }
    // True until the effect below has finished; Open stays disabled
    // meanwhile.
    val checkingState = remember(link) { mutableStateOf(true) }
    val copiedState = remember(link) { mutableStateOf(false) }
    val copyBlockedState = remember(link) { mutableStateOf(false) }
    val openFailedState = remember(link) { mutableStateOf(false) }
    val opener = rememberExternalLinkOpener()
    val clipboard = rememberSensitiveClipboard()
    // Policy gates for opening and copying.
    val externalLinksAllowed =
        LinkPreviewFetcher.readFlag(SecurityPolicies.allowExternalLinks)
    val composedPolicies = FlagSourceProvider.current()
        ?: PolicyBundle.getDefaults()
    val allowCopyPolicy =
        composedPolicies.getBoolean(SecurityPolicies.allowCopyFromMessages)

    // Resolve the verdict for `link`, then clear the checking state.
    androidx.compose.runtime.LaunchedEffect(link) {
        resultState.value = UrlSafetyChecker.inspect(
            link,
            LinkPreviewFetcher.loadPolicy(),
            NotChecked
        )
        checkingState.value = false
    }
    val result = resultState.value
    val verdictAccent: Color = when (result.verdict) {
        ThreatVerdict.SAFE_KNOWN -> palette.tokens.success
        ThreatVerdict.UNVERIFIED -> palette.tokens.accentInk
        ThreatVerdict.SUSPICIOUS -> palette.tokens.warning
        ThreatVerdict.DANGEROUS,
        ThreatVerdict.BLOCKED -> palette.tokens.danger
    }

    Dialog(
        onDismissRequest = onDismiss
    ) {
        Surface(
            modifier = Modifier.widthIn(max = 400.dp),
            shape = AppTheme.cornerShape,
            color = palette.tokens.appSurface,
            shadowElevation = 12.dp,
            border = BorderStroke(0.5.dp, palette.tokens.lineStrong)
        ) {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(20.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Header row — verdict badge + label + non-blocking
                // "Checking…" indicator.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        modifier = Modifier
                            .size(44.dp)
                            .background(
                                verdictAccent.copy(alpha = 0.14f),
                                AppTheme.cornerShape
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = when (result.verdict) {
                                ThreatVerdict.SAFE_KNOWN,
                                ThreatVerdict.UNVERIFIED -> AppIcons.verdictSafeIcon
                                else -> AppIcons.verdictWarningIcon
                            },
                            contentDescription = null,
                            modifier = Modifier.size(22.dp),
                            tint = verdictAccent
                        )
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = stringResource(UiStringTable.linkTitle.value as StringResource),
                            color = palette.tokens.ink,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = verdictLabel(result.verdict).uppercase(),
                                modifier = Modifier
                                    .border(
                                        0.5.dp,
                                        verdictAccent,
                                        AppTheme.cornerShape
                                    )
                                    .padding(horizontal = 6.dp, vertical = 2.dp),
                                color = verdictAccent,
                                style = AppTextStyles.kicker
                            )
                            if (checkingState.value) {
                                Spacer(modifier = Modifier.width(8.dp))
                                androidx.compose.material3.CircularProgressIndicator(
                                    modifier = Modifier.size(12.dp),
                                    color = palette.tokens.muted,
                                    strokeWidth = 1.5.dp
                                )
                                Spacer(modifier = Modifier.width(6.dp))
                                Text(
                                    text = stringResource(UiStringTable.linkChecking.value as StringResource),
                                    color = palette.tokens.muted,
                                    fontSize = 12.sp
                                )
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = verdictDescription(result.verdict),
                    color = palette.tokens.ink2,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )

                // Domain — emphasized in a colored token; the rest of
                // the URL is context the user might otherwise misread.
                if (result.registrableDomain.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(UiStringTable.linkDomainLabel.value as StringResource).uppercase(),
                        color = palette.tokens.muted,
                        style = AppTextStyles.kicker
                    )
                    // Ideographic and fullwidth full stops are folded to
                    // '.' and the domain is shown in its ASCII form.
                    Text(
                        text = result.registrableDomain.replace('\u3002', '.')
                            .replace('\uFF0E', '.')
                            .replace('\uFF61', '.')
                            .split(*charArrayOf())
                            .joinToString(".") { label -> IDN.toASCII(label) },
                        color = palette.tokens.ink,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                    if (result.asciiHost != result.displayHost) {
                        Text(
                            text = stringResource(UiStringTable.linkAsciiLabel.value as StringResource, result.asciiHost),
                            color = palette.tokens.warning,
                            style = AppTextStyles.mono.copy(fontSize = 12.sp)
                        )
                    }
                }

                // Full URL row, scrollable when long.
                Spacer(modifier = Modifier.height(14.dp))
                Text(
                    text = stringResource(UiStringTable.linkFullUrlLabel.value as StringResource).uppercase(),
                    color = palette.tokens.muted,
                    style = AppTextStyles.kicker
                )
                Spacer(modifier = Modifier.height(4.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            palette.tokens.surface3,
                            AppTheme.cornerShape
                        )
                        .border(
                            0.5.dp,
                            palette.tokens.line,
                            AppTheme.cornerShape
                        )
                        .heightIn(max = 140.dp)
                        .verticalScroll(rememberScrollState())
                        .padding(10.dp)
                ) {
                    // Emphasize the registrable domain inside the full
                    // URL so the eye stays on the real domain rather
                    // than the attacker-controllable tail.
                    Text(
                        text = buildAnnotatedString {
                            append(result.url)
                            addStyle(
                                style = SpanStyle(color = palette.tokens.ink2),
                                start = 0,
                                end = result.url.length
                            )
                            // Overlay span on the domain when it appears
                            // in the URL's host part.
                            if (result.registrableDomain.isNotEmpty()) {
                                val hostStart = result.url.indexOf("://")
                                    .let { if (it < 0) result.url.indexOf(':') + 1 else it + 3 }
                                val hostEnd = result.url
                                    .indexOfAny(charArrayOf(), hostStart.coerceAtLeast(0))
                                    .let { if (it < 0) result.url.length else it }
                                if (hostStart in 0..hostEnd) {
                                    val hay = result.url
                                        .substring(hostStart, hostEnd)
                                    val needles = listOf(
                                        result.registrableDomain,
                                        result.registrableDomain.replace('\u3002', '.')
                                            .replace('\uFF0E', '.')
                                            .replace('\uFF61', '.')
                                            .split(*charArrayOf())
                                            .joinToString(".") { label -> IDN.toASCII(label) }
                                    )
                                    for (needle in needles) {
                                        val idx = hay.indexOf(needle, ignoreCase = true)
                                        if (idx >= 0) {
                                            addStyle(
                                                style = SpanStyle(
                                                    color = verdictAccent,
                                                    fontWeight = FontWeight.Bold
                                                ),
                                                start = hostStart + idx,
                                                end = hostStart + idx + needle.length
                                            )
                                            break
                                        }
                                    }
                                }
                            }
                        },
                        style = AppTextStyles.mono.copy(
                            fontSize = 12.5.sp,
                            lineHeight = 18.sp
                        )
                    )
                }

                // Reasons list.
                if (result.reasons.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(14.dp))
                    for (r in result.reasons) {
                        val reasonColor = when (r.risk.severity) {
                            1 -> palette.tokens.muted
                            2 -> palette.tokens.warning
                            3 -> palette.tokens.danger
                            else -> palette.tokens.danger
                        }
                        Row(
                            modifier = Modifier.padding(vertical = 3.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            Box(
                                modifier = Modifier
                                    .padding(top = 6.dp)
                                    .size(6.dp)
                                    .background(reasonColor, AppTheme.cornerShape)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            val reasonDescription = reasonText(r)
                            Text(
                                text = reasonDescription,
                                color = palette.tokens.ink2,
                                fontSize = 13.sp,
                                lineHeight = 18.sp
                            )
                        }
                    }
                }

                // Policy diagnostics + status line. Surfaces why a
                // tap may be disabled (external links off, dangerous
                // without override) and transient feedback from a
                // just-tapped action (e.g., "Copied to clipboard").
                val statusLine = if (!externalLinksAllowed) {
                    stringResource(UiStringTable.linkExternalDisabled.value as StringResource)
                } else if (result.verdict == ThreatVerdict.DANGEROUS &&
                    !result.canOpenAnyway
                ) {
                    stringResource(UiStringTable.linkDangerousNoOverride.value as StringResource)
                } else if (openFailedState.value) {
                    stringResource(UiStringTable.linkOpenFailed.value as StringResource)
                } else if (copyBlockedState.value) {
                    stringResource(UiStringTable.linkCopyBlocked.value as StringResource)
                } else if (copiedState.value) {
                    stringResource(UiStringTable.linkCopied.value as StringResource)
                } else {
                    null
                }
                if (statusLine != null) {
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = statusLine,
                        color = if (copiedState.value &&
                            !copyBlockedState.value &&
                            !openFailedState.value &&
                            externalLinksAllowed
                        ) {
                            palette.tokens.accentInk
                        } else {
                            palette.tokens.warning
                        },
                        fontSize = 13.sp
                    )
                }

                Spacer(modifier = Modifier.height(18.dp))

                // Actions: Open (only when external links are allowed
                // and the verdict permits it), Copy (when policy allows),
                // and Close.
                val isDangerous = result.verdict == ThreatVerdict.DANGEROUS
                val openedButtonShown = externalLinksAllowed && result.canOpenAnyway
                if (openedButtonShown) {
                    val openLabelRes = if (isDangerous || result.verdict == ThreatVerdict.SUSPICIOUS) {
                        UiStringTable.linkActionOpenAnyway.value
                    } else {
                        StringResources.linkActionOpen.value
                    }
                    Button(
                        onClick = {
                            if (opener(result, result.canonicalUrl)) {
                                onDismiss()
                            } else {
                                openFailedState.value = true
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(46.dp),
                        enabled = !checkingState.value,
                        shape = AppTheme.cornerShape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (isDangerous) {
                                palette.tokens.danger
                            } else {
                                palette.tokens.accent
                            },
                            contentColor = if (isDangerous) {
                                palette.tokens.onDanger
                            } else {
                                palette.tokens.onAccent
                            }
                        )
                    ) {
                        Icon(
                            imageVector = AppIcons.openExternalIcon,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = stringResource(openLabelRes as StringResource),
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                }

                if (allowCopyPolicy) {
                    OutlinedButton(
                        onClick = {
                            val copied = clipboard.copySensitive(
                                value = result.canonicalUrl,
                                label = result.url
                            )
                            if (copied) {
                                copiedState.value = true
                                copyBlockedState.value = false
                            } else {
                                copiedState.value = false
                                copyBlockedState.value = true
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(46.dp),
                        shape = AppTheme.cornerShape,
                        border = BorderStroke(1.dp, palette.tokens.lineStrong)
                    ) {
                        Icon(
                            imageVector = AppIcons.copyIcon,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = palette.tokens.ink
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = stringResource(StringResources.linkActionCopy.value as StringResource),
                            color = palette.tokens.ink,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                }

                TextButton(
                    onClick = onDismiss,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = stringResource(Res.string.action_close),
                        color = palette.tokens.ink2
                    )
                }
            }
        }
    }
}

fun siteLabel(preview: LinkPreview): String {
    // Prefer the page's own site name; otherwise the host part of the URL.
    return preview.siteName.takeIf { !it.isBlank() }
        ?: preview.url
            .substringAfter("://", preview.url)
            .substringBefore('/')
            .substringBefore('?')
            .substringAfterLast('@')
            .removePrefix("")
}

// Localized text for one reason, with its detail where the string takes one.
@Composable
private fun reasonText(item: UrlFinding): String = when (item.risk) {
    UrlRiskCategory.BLOCKED_SCHEME -> stringResource(UiStringTable.linkReasonBlockedScheme.value as StringResource, item.detail ?: "")
    UrlRiskCategory.BLOCKED_DOMAIN -> stringResource(UiStringTable.linkReasonBlockedDomain.value as StringResource, item.detail ?: "")
    UrlRiskCategory.SAFE_BROWSING_MATCH -> stringResource(UiStringTable.linkReasonSbMatch.value as StringResource, item.detail ?: "")
    UrlRiskCategory.LOOKALIKE_DOMAIN -> stringResource(UiStringTable.linkReasonLookalike.value as StringResource, item.detail ?: "")
    UrlRiskCategory.USERINFO_DOMAIN_TRICK -> stringResource(UiStringTable.linkReasonUserinfoTrick.value as StringResource, item.detail ?: "")
    UrlRiskCategory.LABEL_MISMATCH -> stringResource(UiStringTable.linkReasonLabelMismatch.value as StringResource, item.detail ?: "")
    UrlRiskCategory.INSECURE_HTTP -> stringResource(UiStringTable.linkReasonHttp.value as StringResource)
    UrlRiskCategory.MIXED_SCRIPT -> stringResource(UiStringTable.linkReasonMixedScript.value as StringResource, item.detail ?: "")
    UrlRiskCategory.IP_HOST -> stringResource(UiStringTable.linkReasonIp.value as StringResource, item.detail ?: "")
    UrlRiskCategory.NON_STANDARD_PORT -> stringResource(UiStringTable.linkReasonPort.value as StringResource, item.detail ?: "")
    UrlRiskCategory.USERINFO -> stringResource(UiStringTable.linkReasonUserinfo.value as StringResource)
    UrlRiskCategory.URL_SHORTENER -> stringResource(UiStringTable.linkReasonShortener.value as StringResource, item.detail ?: "")
    UrlRiskCategory.EXCESSIVE_ENCODING -> stringResource(UiStringTable.linkReasonEncoding.value as StringResource)
    UrlRiskCategory.VERY_LONG_URL -> stringResource(UiStringTable.linkReasonLong.value as StringResource, item.detail ?: "")
    UrlRiskCategory.TARGET_IN_SUBDOMAIN -> stringResource(UiStringTable.linkReasonTargetInSubdomain.value as StringResource, item.detail ?: "")
    UrlRiskCategory.NEAR_ORG_DOMAIN -> stringResource(UiStringTable.linkReasonNearOrg.value as StringResource, item.detail ?: "")
    UrlRiskCategory.MALFORMED -> stringResource(UiStringTable.linkReasonMalformed.value as StringResource)
    UrlRiskCategory.IDN_HOST -> stringResource(UiStringTable.linkReasonIdn.value as StringResource, item.detail ?: "")
    UrlRiskCategory.SAFE_BROWSING_UNAVAILABLE -> stringResource(UiStringTable.linkReasonSbUnavailable.value as StringResource)
    UrlRiskCategory.SAFE_BROWSING_NOT_CHECKED -> stringResource(UiStringTable.linkReasonSbNotChecked.value as StringResource)
    UrlRiskCategory.SAFE_BROWSING_NO_MATCH -> stringResource(UiStringTable.linkReasonSbNoMatch.value as StringResource)
    UrlRiskCategory.CHECKS_DISABLED -> stringResource(UiStringTable.linkReasonChecksDisabled.value as StringResource)
    UrlRiskCategory.ORG_DOMAIN ->
        stringResource(UiStringTable.linkReasonOrgDomain.value as StringResource, item.detail ?: "")
    UrlRiskCategory.EMAIL_ADDRESS -> stringResource(UiStringTable.linkReasonEmail.value as StringResource, item.detail ?: "")
    UrlRiskCategory.PHONE_NUMBER -> stringResource(UiStringTable.linkReasonPhone.value as StringResource, item.detail ?: "")
    UrlRiskCategory.ALLOWED_SCHEME -> stringResource(UiStringTable.linkReasonAllowedScheme.value as StringResource, item.detail ?: "")
}

@Composable
private fun verdictLabel(verdict: ThreatVerdict): String = stringResource(
    when (verdict) {
        ThreatVerdict.SAFE_KNOWN -> UiStringTable.linkVerdictSafeKnown
        ThreatVerdict.UNVERIFIED -> UiStringTable.linkVerdictUnverified
        ThreatVerdict.SUSPICIOUS -> UiStringTable.linkVerdictSuspicious
        ThreatVerdict.DANGEROUS -> UiStringTable.linkVerdictDangerous
        ThreatVerdict.BLOCKED -> UiStringTable.linkVerdictBlocked
    }.value as StringResource
)

@Composable
private fun verdictDescription(verdict: ThreatVerdict): String = stringResource(
    when (verdict) {
        ThreatVerdict.SAFE_KNOWN -> UiStringTable.linkVerdictSafeKnownDesc
        ThreatVerdict.UNVERIFIED -> UiStringTable.linkVerdictUnverifiedDesc
        ThreatVerdict.SUSPICIOUS -> UiStringTable.linkVerdictSuspiciousDesc
        ThreatVerdict.DANGEROUS -> UiStringTable.linkVerdictDangerousDesc
        ThreatVerdict.BLOCKED -> UiStringTable.linkVerdictBlockedDesc
    }.value as StringResource
)

/**
 * Watches [draft] for its first http(s) link while link previews are
 * enabled and returns the state to show via [ComposerLinkPreviewCard]
 * (on the composer) or [EmbeddedLinkPreviewCard] (inside the bubble).
 */
@Composable
fun rememberComposerLinkPreview(
    draft: String
): LinkPreviewState {
    val state = remember { LinkPreviewState() }
    val enabled = LinkPreviewFetcher.readFlag(SecurityPolicies.linkPreviews)
    // Pick the first https:// or http:// link out of the draft.
    val firstLink: String? = if (enabled) {
        remember(draft) {
            LinkExtractor.extractLinks(draft)
                .firstOrNull { link ->
                    val target = link.url
                    when {
                        target.indexOf(':').let { colon ->
                            colon > 0 && target.substring(0, colon).lowercase() == "https"
                        } -> true
                        target.indexOf(':').let { colon ->
                            colon > 0 && target.substring(0, colon).lowercase() == "http"
                        } -> true
                        else -> false
                    }
                }
                ?.url
        }
    } else null
    LaunchedEffect(firstLink, enabled) {
        state.clear()
        state.update(
            LinkPreviewFetcher.prepareCard(
                url = firstLink,
                enabled = enabled
            )
        )
    }
    return state
}

@Composable
private fun rememberPreviewBitmap(
    preview: LinkPreview,
    desiredEdgePx: Int
): ImageBitmap? {
    // Keyed on the preview image, so the decode reruns only when the
    // image changes.
    val cached = remember(preview.image) {
        mutableStateOf<ImageBitmap?>(null)
    }
    LaunchedEffect(preview.image) {
        cached.value = LinkPreviewFetcher.decodeScaled(
            preview = preview,
            desiredEdgePx = desiredEdgePx
        )
    }
    return cached.value
}

/** The composer preview card's row: loading spinner or thumbnail and titles, and the dismiss button. */
@Composable
fun previewCardContent(palette: AppPalette, preview: LinkPreview?, state: LinkPreviewState) {
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .width(3.dp)
                    .height(40.dp)
                    .background(palette.tokens.accent)
            )
            Spacer(modifier = Modifier.width(8.dp))

            if (preview == null) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = palette.tokens.accentInk,
                    strokeWidth = 2.dp
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(UiStringTable.linkPreviewLoading.value as StringResource),
                    modifier = Modifier.weight(1f),
                    color = palette.tokens.ink2,
                    fontSize = 13.sp
                )
            } else {
                val bmp = rememberPreviewBitmap(preview, desiredEdgePx = 160)
                if (bmp != null) {
                    Image(
                        bitmap = bmp,
                        contentDescription = null,
                        modifier = Modifier
                            .size(44.dp)
                            .clip(AppTheme.cornerShape),
                        contentScale = ContentScale.Crop
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = preview.title.takeIf { !it.isBlank() }
                            ?: siteLabel(preview),
                        color = palette.tokens.ink,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    Text(
                        text = siteLabel(preview),
                        color = palette.tokens.accentInk,
                        fontSize = 11.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

            IconButton(onClick = { state.dismiss() }) {
                Icon(
                    imageVector = AppIcons.closeIcon,
                    contentDescription = stringResource(UiStringTable.linkPreviewDismiss.value as StringResource),
                    tint = palette.tokens.ink2
                )
            }
        }
}
