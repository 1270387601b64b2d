/*
 * Builds one LazyValue per UI string from a source class and a byte index, and copies them all
 * into a caller's map under snake_case keys. LinkReasonStringSource, ResourceFetcher and
 * StringResourceSupplier2 supply 30 fields each, StringResourceFactory5 supplies 9 and
 * LinkActionStringSource 1, for 100 fields in all. populateStrings reads each field through its
 * own getValue call rather than a loop, so a new field reaches the map only with its own put line.
 */
package app.core;

import java.util.LinkedHashMap;

/**
 * Holds every link-preview and login UI string as static fields, and exposes them through
 * populateStrings. The class is abstract and has only static members, so it is never instantiated.
 * Each field names one entry by a pair: a source class and a byte index. The source class does not
 * follow the field's prefix. For example, linkDomainLabel reads StringResourceSupplier2 index 1, and
 * loginAttemptsLocked reads ResourceFetcher index 9. Find a string by its pair, not by its
 * name.
 */
public abstract class UiStringTable {
    /**
     * This is the only use of LinkActionStringSource here. Index 29 also appears under
     * LinkReasonStringSource (linkVerdictDangerousDesc), ResourceFetcher
     * (loginForgotTitle) and StringResourceSupplier2 (loginSsoCancelled). Each of those is a
     * separate entry, because the index only has meaning within its source.
     */
    public static final LazyValue linkActionOpenAnyway = new LazyValue(new LinkActionStringSource((byte) 29));
    /**
     * LinkReasonStringSource is used for every index from 0 to 29, each exactly once, so it has no
     * free index in that range. The same holds for ResourceFetcher and
     * StringResourceSupplier2. A new string needs a pair that no field uses yet.
     */
    public static final LazyValue linkAsciiLabel = new LazyValue(new LinkReasonStringSource((byte) 1));
    /**
     * Index 13 is used by three sources: here for linkChecking, by ResourceFetcher for
     * linkReasonAllowedScheme and by StringResourceSupplier2 for linkExternalDisabled.
     */
    public static final LazyValue linkChecking = new LazyValue(new LinkReasonStringSource((byte) 13));
    /**
     * Index 25 also has three owners: linkCopied here, linkFullUrlLabel in StringResourceSupplier2
     * and loginErrorUnreachable in ResourceFetcher.
     */
    public static final LazyValue linkCopied = new LazyValue(new LinkReasonStringSource((byte) 25));
    /**
     * ResourceFetcher serves link and login strings alike. Outside the verdicts, its link entries
     * are indices 2, 7, 13, 19 and 24, and every other index from 8 to 29 goes to
     * loggedInElsewhereSignInAgain or a login field.
     */
    public static final LazyValue linkCopyBlocked = new LazyValue(new ResourceFetcher((byte) 7));
    /**
     * Index 19 also belongs to linkReasonShortener in LinkReasonStringSource and to
     * loginResetConfirmField in StringResourceSupplier2.
     */
    public static final LazyValue linkDangerousNoOverride = new LazyValue(new ResourceFetcher((byte) 19));
    /**
     * Some link strings come from StringResourceSupplier2 (indices 1, 5, 13, 16, 25, 27). This
     * grouping is by source index, not by screen.
     */
    public static final LazyValue linkDomainLabel = new LazyValue(new StringResourceSupplier2((byte) 1));
    public static final LazyValue linkExternalDisabled = new LazyValue(new StringResourceSupplier2((byte) 13));
    public static final LazyValue linkFullUrlLabel = new LazyValue(new StringResourceSupplier2((byte) 25));
    /**
     * Of the link strings, only linkOpenFailed and linkReasonEncoding read StringResourceFactory5,
     * at indices 7 and 8. With loginSsoDefaultLabel through loginStepEnterId (0 to 6), this uses
     * indices 0 to 8 of that source, once each.
     */
    public static final LazyValue linkOpenFailed = new LazyValue(new StringResourceFactory5((byte) 7));
    /**
     * LinkReasonStringSource indices 10 and 21 go to preview strings in the middle of the
     * linkReason run, so within this source the index does not tell which group a string belongs
     * to.
     */
    public static final LazyValue linkPreviewDismiss = new LazyValue(new LinkReasonStringSource((byte) 10));
    public static final LazyValue linkPreviewEndsAt = new LazyValue(new LinkReasonStringSource((byte) 21));
    public static final LazyValue linkPreviewLoading = new LazyValue(new ResourceFetcher((byte) 2));
    /**
     * Not every linkReason field reads LinkReasonStringSource. This one and
     * linkReasonBlockedDomain read ResourceFetcher (13, 24). linkReasonBlockedScheme,
     * linkReasonChecksDisabled and linkReasonEmail read StringResourceSupplier2 (5, 16, 27), and
     * linkReasonEncoding reads StringResourceFactory5 (8).
     */
    public static final LazyValue linkReasonAllowedScheme = new LazyValue(new ResourceFetcher((byte) 13));
    public static final LazyValue linkReasonBlockedDomain = new LazyValue(new ResourceFetcher((byte) 24));
    public static final LazyValue linkReasonBlockedScheme = new LazyValue(new StringResourceSupplier2((byte) 5));
    public static final LazyValue linkReasonChecksDisabled = new LazyValue(new StringResourceSupplier2((byte) 16));
    public static final LazyValue linkReasonEmail = new LazyValue(new StringResourceSupplier2((byte) 27));
    public static final LazyValue linkReasonEncoding = new LazyValue(new StringResourceFactory5((byte) 8));
    /**
     * From here down, the linkReason fields read LinkReasonStringSource with indices rising in
     * field order from 0 to 23. They skip 1, 10, 13 and 21, which hold other link strings.
     */
    public static final LazyValue linkReasonHttp = new LazyValue(new LinkReasonStringSource((byte) 0));
    public static final LazyValue linkReasonIdn = new LazyValue(new LinkReasonStringSource((byte) 2));
    public static final LazyValue linkReasonIp = new LazyValue(new LinkReasonStringSource((byte) 3));
    public static final LazyValue linkReasonLabelMismatch = new LazyValue(new LinkReasonStringSource((byte) 4));
    public static final LazyValue linkReasonLong = new LazyValue(new LinkReasonStringSource((byte) 5));
    public static final LazyValue linkReasonLookalike = new LazyValue(new LinkReasonStringSource((byte) 6));
    public static final LazyValue linkReasonMalformed = new LazyValue(new LinkReasonStringSource((byte) 7));
    public static final LazyValue linkReasonMixedScript = new LazyValue(new LinkReasonStringSource((byte) 8));
    public static final LazyValue linkReasonNearOrg = new LazyValue(new LinkReasonStringSource((byte) 9));
    public static final LazyValue linkReasonOrgDomain = new LazyValue(new LinkReasonStringSource((byte) 11));
    public static final LazyValue linkReasonPhone = new LazyValue(new LinkReasonStringSource((byte) 12));
    public static final LazyValue linkReasonPort = new LazyValue(new LinkReasonStringSource((byte) 14));
    public static final LazyValue linkReasonSbMatch = new LazyValue(new LinkReasonStringSource((byte) 15));
    public static final LazyValue linkReasonSbNoMatch = new LazyValue(new LinkReasonStringSource((byte) 16));
    public static final LazyValue linkReasonSbNotChecked = new LazyValue(new LinkReasonStringSource((byte) 17));
    public static final LazyValue linkReasonSbUnavailable = new LazyValue(new LinkReasonStringSource((byte) 18));
    public static final LazyValue linkReasonShortener = new LazyValue(new LinkReasonStringSource((byte) 19));
    public static final LazyValue linkReasonTargetInSubdomain = new LazyValue(new LinkReasonStringSource((byte) 20));
    public static final LazyValue linkReasonUserinfo = new LazyValue(new LinkReasonStringSource((byte) 22));
    public static final LazyValue linkReasonUserinfoTrick = new LazyValue(new LinkReasonStringSource((byte) 23));
    /**
     * linkTitle takes index 24, right after the linkReason run ends at 23. linkCopied then sits at
     * 25, between it and the verdict entries at 26 to 29.
     */
    public static final LazyValue linkTitle = new LazyValue(new LinkReasonStringSource((byte) 24));
    /**
     * Only the blocked and dangerous verdicts and their descriptions come from
     * LinkReasonStringSource, at 26 to 29, where each title and its description are adjacent. The
     * safe-known, suspicious and unverified verdicts come from ResourceFetcher.
     */
    public static final LazyValue linkVerdictBlocked = new LazyValue(new LinkReasonStringSource((byte) 26));
    public static final LazyValue linkVerdictBlockedDesc = new LazyValue(new LinkReasonStringSource((byte) 27));
    public static final LazyValue linkVerdictDangerous = new LazyValue(new LinkReasonStringSource((byte) 28));
    /**
     * Index 29 is the highest any source uses in this table, so every index fits well inside a
     * byte.
     */
    public static final LazyValue linkVerdictDangerousDesc = new LazyValue(new LinkReasonStringSource((byte) 29));
    /**
     * ResourceFetcher entries 0 to 6 are spread over the verdict titles and descriptions.
     * Index 2 is linkPreviewLoading, which sits between them. So a verdict's title and its
     * description do not always take adjacent indices.
     */
    public static final LazyValue linkVerdictSafeKnown = new LazyValue(new ResourceFetcher((byte) 0));
    public static final LazyValue linkVerdictSafeKnownDesc = new LazyValue(new ResourceFetcher((byte) 1));
    public static final LazyValue linkVerdictSuspicious = new LazyValue(new ResourceFetcher((byte) 3));
    public static final LazyValue linkVerdictSuspiciousDesc = new LazyValue(new ResourceFetcher((byte) 4));
    public static final LazyValue linkVerdictUnverified = new LazyValue(new ResourceFetcher((byte) 5));
    public static final LazyValue linkVerdictUnverifiedDesc = new LazyValue(new ResourceFetcher((byte) 6));
    /**
     * ResourceFetcher index 8 comes after the last verdict description at 6 and linkCopyBlocked at
     * 7. From here, the login fields of this source rise in field order up to 29, stepping over
     * 13, 19 and 24.
     */
    public static final LazyValue loggedInElsewhereSignInAgain = new LazyValue(new ResourceFetcher((byte) 8));
    public static final LazyValue loginAttemptsLocked = new LazyValue(new ResourceFetcher((byte) 9));
    public static final LazyValue loginAttemptsUsed = new LazyValue(new ResourceFetcher((byte) 10));
    public static final LazyValue loginCreateAccount = new LazyValue(new ResourceFetcher((byte) 11));
    public static final LazyValue loginErrorCouldNotCheck = new LazyValue(new ResourceFetcher((byte) 12));
    public static final LazyValue loginErrorIdBlank = new LazyValue(new ResourceFetcher((byte) 14));
    public static final LazyValue loginErrorIdInvalid = new LazyValue(new ResourceFetcher((byte) 15));
    public static final LazyValue loginErrorIdUnrecognized = new LazyValue(new ResourceFetcher((byte) 16));
    public static final LazyValue loginErrorIncorrectPassword = new LazyValue(new ResourceFetcher((byte) 17));
    public static final LazyValue loginErrorLoginFailed = new LazyValue(new ResourceFetcher((byte) 18));
    public static final LazyValue loginErrorMismatch = new LazyValue(new ResourceFetcher((byte) 20));
    public static final LazyValue loginErrorResetBlankToken = new LazyValue(new ResourceFetcher((byte) 21));
    public static final LazyValue loginErrorResetFailed = new LazyValue(new ResourceFetcher((byte) 22));
    public static final LazyValue loginErrorSetupFailed = new LazyValue(new ResourceFetcher((byte) 23));
    public static final LazyValue loginErrorUnreachable = new LazyValue(new ResourceFetcher((byte) 25));
    public static final LazyValue loginForgotHaveToken = new LazyValue(new ResourceFetcher((byte) 26));
    public static final LazyValue loginForgotMessage = new LazyValue(new ResourceFetcher((byte) 27));
    public static final LazyValue loginForgotPin = new LazyValue(new ResourceFetcher((byte) 28));
    public static final LazyValue loginForgotTitle = new LazyValue(new ResourceFetcher((byte) 29));
    /**
     * The login fields that read StringResourceSupplier2 rise in field order from 0 to 29. Every
     * index they skip is held by a link field declared above.
     */
    public static final LazyValue loginHintAdminPassword = new LazyValue(new StringResourceSupplier2((byte) 0));
    public static final LazyValue loginHintSignInPassword = new LazyValue(new StringResourceSupplier2((byte) 2));
    public static final LazyValue loginIdCopied = new LazyValue(new StringResourceSupplier2((byte) 3));
    public static final LazyValue loginIdField = new LazyValue(new StringResourceSupplier2((byte) 4));
    public static final LazyValue loginKickerSecure = new LazyValue(new StringResourceSupplier2((byte) 6));
    public static final LazyValue loginKickerSignIn = new LazyValue(new StringResourceSupplier2((byte) 7));
    public static final LazyValue loginPasswordConfirm = new LazyValue(new StringResourceSupplier2((byte) 8));
    public static final LazyValue loginPasswordField = new LazyValue(new StringResourceSupplier2((byte) 9));
    public static final LazyValue loginPoweredBy = new LazyValue(new StringResourceSupplier2((byte) 10));
    public static final LazyValue loginPrivacy = new LazyValue(new StringResourceSupplier2((byte) 11));
    public static final LazyValue loginRecoveryCopied = new LazyValue(new StringResourceSupplier2((byte) 12));
    public static final LazyValue loginRecoveryCopy = new LazyValue(new StringResourceSupplier2((byte) 14));
    public static final LazyValue loginRecoveryIntro = new LazyValue(new StringResourceSupplier2((byte) 15));
    public static final LazyValue loginRecoverySaved = new LazyValue(new StringResourceSupplier2((byte) 17));
    public static final LazyValue loginRecoveryTitle = new LazyValue(new StringResourceSupplier2((byte) 18));
    public static final LazyValue loginResetConfirmField = new LazyValue(new StringResourceSupplier2((byte) 19));
    public static final LazyValue loginResetIntro = new LazyValue(new StringResourceSupplier2((byte) 20));
    public static final LazyValue loginResetNewField = new LazyValue(new StringResourceSupplier2((byte) 21));
    public static final LazyValue loginResetPending = new LazyValue(new StringResourceSupplier2((byte) 22));
    public static final LazyValue loginResetSubmit = new LazyValue(new StringResourceSupplier2((byte) 23));
    public static final LazyValue loginResetTitle = new LazyValue(new StringResourceSupplier2((byte) 24));
    public static final LazyValue loginResetTokenField = new LazyValue(new StringResourceSupplier2((byte) 26));
    public static final LazyValue loginSignIn = new LazyValue(new StringResourceSupplier2((byte) 28));
    /**
     * loginSsoCancelled is the only SSO string read from StringResourceSupplier2; every other
     * loginSso field reads StringResourceFactory5.
     */
    public static final LazyValue loginSsoCancelled = new LazyValue(new StringResourceSupplier2((byte) 29));
    public static final LazyValue loginSsoDefaultLabel = new LazyValue(new StringResourceFactory5((byte) 0));
    public static final LazyValue loginSsoFailed = new LazyValue(new StringResourceFactory5((byte) 1));
    public static final LazyValue loginSsoNoAccount = new LazyValue(new StringResourceFactory5((byte) 2));
    public static final LazyValue loginSsoStartFailed = new LazyValue(new StringResourceFactory5((byte) 3));
    public static final LazyValue loginSsoSuspended = new LazyValue(new StringResourceFactory5((byte) 4));
    public static final LazyValue loginSsoTimedOut = new LazyValue(new StringResourceFactory5((byte) 5));
    /**
     * No field reads StringResourceFactory5 above index 8, so 9 is the lowest index of that source
     * with no field.
     */
    public static final LazyValue loginStepEnterId = new LazyValue(new StringResourceFactory5((byte) 6));

    /**
     * Puts 100 entries, one per field, each keyed by the field name in lower snake_case:
     * linkReasonSbNoMatch becomes link_reason_sb_no_match. The puts follow the field declaration
     * order, which is also ascending key order, so an empty LinkedHashMap iterates its keys sorted
     * afterwards. A key already in the map keeps its old place and only its value is replaced. If
     * a getValue call throws, the entries put before it stay in the map and the rest are not
     * added.
     */
    public static final void populateStrings(LinkedHashMap map) {
        // Keys must stay unique. Two puts with the same key would leave only the later value, and
        // the map would gain fewer than 100 entries.
        map.put("link_action_open_anyway", linkActionOpenAnyway.getValue());
        map.put("link_ascii_label", linkAsciiLabel.getValue());
        map.put("link_checking", linkChecking.getValue());
        map.put("link_copied", linkCopied.getValue());
        map.put("link_copy_blocked", linkCopyBlocked.getValue());
        map.put("link_dangerous_no_override", linkDangerousNoOverride.getValue());
        map.put("link_domain_label", linkDomainLabel.getValue());
        map.put("link_external_disabled", linkExternalDisabled.getValue());
        map.put("link_full_url_label", linkFullUrlLabel.getValue());
        map.put("link_open_failed", linkOpenFailed.getValue());
        map.put("link_preview_dismiss", linkPreviewDismiss.getValue());
        map.put("link_preview_ends_at", linkPreviewEndsAt.getValue());
        map.put("link_preview_loading", linkPreviewLoading.getValue());
        map.put("link_reason_allowed_scheme", linkReasonAllowedScheme.getValue());
        map.put("link_reason_blocked_domain", linkReasonBlockedDomain.getValue());
        map.put("link_reason_blocked_scheme", linkReasonBlockedScheme.getValue());
        map.put("link_reason_checks_disabled", linkReasonChecksDisabled.getValue());
        map.put("link_reason_email", linkReasonEmail.getValue());
        map.put("link_reason_encoding", linkReasonEncoding.getValue());
        map.put("link_reason_http", linkReasonHttp.getValue());
        map.put("link_reason_idn", linkReasonIdn.getValue());
        map.put("link_reason_ip", linkReasonIp.getValue());
        map.put("link_reason_label_mismatch", linkReasonLabelMismatch.getValue());
        map.put("link_reason_long", linkReasonLong.getValue());
        map.put("link_reason_lookalike", linkReasonLookalike.getValue());
        map.put("link_reason_malformed", linkReasonMalformed.getValue());
        map.put("link_reason_mixed_script", linkReasonMixedScript.getValue());
        map.put("link_reason_near_org", linkReasonNearOrg.getValue());
        map.put("link_reason_org_domain", linkReasonOrgDomain.getValue());
        map.put("link_reason_phone", linkReasonPhone.getValue());
        map.put("link_reason_port", linkReasonPort.getValue());
        map.put("link_reason_sb_match", linkReasonSbMatch.getValue());
        map.put("link_reason_sb_no_match", linkReasonSbNoMatch.getValue());
        map.put("link_reason_sb_not_checked", linkReasonSbNotChecked.getValue());
        map.put("link_reason_sb_unavailable", linkReasonSbUnavailable.getValue());
        map.put("link_reason_shortener", linkReasonShortener.getValue());
        map.put("link_reason_target_in_subdomain", linkReasonTargetInSubdomain.getValue());
        map.put("link_reason_userinfo", linkReasonUserinfo.getValue());
        map.put("link_reason_userinfo_trick", linkReasonUserinfoTrick.getValue());
        map.put("link_title", linkTitle.getValue());
        map.put("link_verdict_blocked", linkVerdictBlocked.getValue());
        map.put("link_verdict_blocked_desc", linkVerdictBlockedDesc.getValue());
        map.put("link_verdict_dangerous", linkVerdictDangerous.getValue());
        map.put("link_verdict_dangerous_desc", linkVerdictDangerousDesc.getValue());
        map.put("link_verdict_safe_known", linkVerdictSafeKnown.getValue());
        map.put("link_verdict_safe_known_desc", linkVerdictSafeKnownDesc.getValue());
        map.put("link_verdict_suspicious", linkVerdictSuspicious.getValue());
        map.put("link_verdict_suspicious_desc", linkVerdictSuspiciousDesc.getValue());
        map.put("link_verdict_unverified", linkVerdictUnverified.getValue());
        map.put("link_verdict_unverified_desc", linkVerdictUnverifiedDesc.getValue());
        map.put("logged_in_elsewhere_sign_in_again", loggedInElsewhereSignInAgain.getValue());
        map.put("login_attempts_locked", loginAttemptsLocked.getValue());
        map.put("login_attempts_used", loginAttemptsUsed.getValue());
        map.put("login_create_account", loginCreateAccount.getValue());
        map.put("login_error_could_not_check", loginErrorCouldNotCheck.getValue());
        map.put("login_error_id_blank", loginErrorIdBlank.getValue());
        map.put("login_error_id_invalid", loginErrorIdInvalid.getValue());
        map.put("login_error_id_unrecognized", loginErrorIdUnrecognized.getValue());
        map.put("login_error_incorrect_password", loginErrorIncorrectPassword.getValue());
        map.put("login_error_login_failed", loginErrorLoginFailed.getValue());
        map.put("login_error_mismatch", loginErrorMismatch.getValue());
        map.put("login_error_reset_blank_token", loginErrorResetBlankToken.getValue());
        map.put("login_error_reset_failed", loginErrorResetFailed.getValue());
        map.put("login_error_setup_failed", loginErrorSetupFailed.getValue());
        map.put("login_error_unreachable", loginErrorUnreachable.getValue());
        map.put("login_forgot_have_token", loginForgotHaveToken.getValue());
        map.put("login_forgot_message", loginForgotMessage.getValue());
        map.put("login_forgot_pin", loginForgotPin.getValue());
        map.put("login_forgot_title", loginForgotTitle.getValue());
        map.put("login_hint_admin_password", loginHintAdminPassword.getValue());
        map.put("login_hint_sign_in_password", loginHintSignInPassword.getValue());
        map.put("login_id_copied", loginIdCopied.getValue());
        map.put("login_id_field", loginIdField.getValue());
        map.put("login_kicker_secure", loginKickerSecure.getValue());
        map.put("login_kicker_sign_in", loginKickerSignIn.getValue());
        map.put("login_password_confirm", loginPasswordConfirm.getValue());
        map.put("login_password_field", loginPasswordField.getValue());
        map.put("login_powered_by", loginPoweredBy.getValue());
        map.put("login_privacy", loginPrivacy.getValue());
        map.put("login_recovery_copied", loginRecoveryCopied.getValue());
        map.put("login_recovery_copy", loginRecoveryCopy.getValue());
        map.put("login_recovery_intro", loginRecoveryIntro.getValue());
        map.put("login_recovery_saved", loginRecoverySaved.getValue());
        map.put("login_recovery_title", loginRecoveryTitle.getValue());
        map.put("login_reset_confirm_field", loginResetConfirmField.getValue());
        map.put("login_reset_intro", loginResetIntro.getValue());
        map.put("login_reset_new_field", loginResetNewField.getValue());
        map.put("login_reset_pending", loginResetPending.getValue());
        map.put("login_reset_submit", loginResetSubmit.getValue());
        map.put("login_reset_title", loginResetTitle.getValue());
        map.put("login_reset_token_field", loginResetTokenField.getValue());
        map.put("login_sign_in", loginSignIn.getValue());
        map.put("login_sso_cancelled", loginSsoCancelled.getValue());
        map.put("login_sso_default_label", loginSsoDefaultLabel.getValue());
        map.put("login_sso_failed", loginSsoFailed.getValue());
        map.put("login_sso_no_account", loginSsoNoAccount.getValue());
        map.put("login_sso_start_failed", loginSsoStartFailed.getValue());
        map.put("login_sso_suspended", loginSsoSuspended.getValue());
        map.put("login_sso_timed_out", loginSsoTimedOut.getValue());
        // This is the last put. A new entry placed here by key order keeps the map's insertion
        // order sorted.
        map.put("login_step_enter_id", loginStepEnterId.getValue());
    }

}
