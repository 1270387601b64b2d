/*
 * Ranks findings about a URL by severity from 1 to 4. Blocked schemes and domains rank 4, Safe
 * Browsing matches and domain tricks rank 3, suspicious URL traits rank 2, and lower-level results
 * rank 1.
 */
package app.core;

public enum UrlRiskCategory {
    BLOCKED_SCHEME(4),
    BLOCKED_DOMAIN(4),
    SAFE_BROWSING_MATCH(3),
    LOOKALIKE_DOMAIN(3),
    USERINFO_DOMAIN_TRICK(3),
    LABEL_MISMATCH(3),
    INSECURE_HTTP(2),
    MIXED_SCRIPT(2),
    IP_HOST(2),
    NON_STANDARD_PORT(2),
    USERINFO(2),
    URL_SHORTENER(2),
    EXCESSIVE_ENCODING(2),
    VERY_LONG_URL(2),
    TARGET_IN_SUBDOMAIN(2),
    NEAR_ORG_DOMAIN(2),
    MALFORMED(2),
    IDN_HOST(1),
    SAFE_BROWSING_UNAVAILABLE(1),
    SAFE_BROWSING_NOT_CHECKED(1),
    SAFE_BROWSING_NO_MATCH(1),
    CHECKS_DISABLED(1),
    ORG_DOMAIN(1),
    EMAIL_ADDRESS(1),
    PHONE_NUMBER(1),
    ALLOWED_SCHEME(1);

    /**
     * A higher value is more serious. Many categories share each level, so severity alone does not
     * identify a category.
     */
    public final int severity;

    UrlRiskCategory(int i) {
        this.severity = i;
    }
}
