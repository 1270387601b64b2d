/*
 * Holds one build's fixed settings as an immutable value: server address and certificate pins,
 * debug and test switches, call relay credentials, a preset organisation, single sign-on options,
 * branding, telemetry and location monitoring. Every field is final and set once by the
 * constructor. Derived answers come from small readers: getCertPins merges the two pin strings
 * into one cleaned list, hasFixedOrgId tests the organisation id for blankness, and getRestricted
 * mirrors ssoOnly. equals, hashCode and toString cover all twenty-four fields, so adding a field
 * means updating all three together.
 */
package app.core;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class AppBuildConfig {
    public final int appVersionCode;
    public final String appDisplayName;
    public final boolean allowEmulator;
    public final String appVersionName;
    public final String callStunUrl;
    public final String callTurnUrl;
    public final String callTurnUser;
    public final String callTurnPassword;
    /**
     * Either pin may be empty; getCertPins drops empty entries, so a build with one pin yields a
     * one-element list.
     */
    public final String certPinBackup;
    public final String certPinPrimary;
    public final boolean isDebug;
    public final boolean isUiTest;
    public final boolean telemetryEnabled;
    public final boolean telemetryInDebug;
    /**
     * A blank id counts as unset for hasFixedOrgId.
     */
    public final String fixedOrgCode;
    public final String fixedOrgId;
    public final String fixedOrgName;
    public final String flavorId;
    public final boolean ssoOnly;
    public final boolean ssoPrimary;
    public final String ssoScheme;
    public final boolean locationMonitoring;
    public final String serverHost;
    public final String serverUrl;

    /**
     * Parameters come in a different order from the field declarations, and many neighbours share
     * a type, so callers must pass arguments in exactly this order, serverUrl first and
     * locationMonitoring last, or a swapped pair would go unnoticed.
     */
    public AppBuildConfig(String serverUrl, String serverHost, String certPinPrimary, String certPinBackup, boolean isDebug, int appVersionCode, String appVersionName, boolean isUiTest, boolean allowEmulator, String callStunUrl, String callTurnUrl, String callTurnUser, String callTurnPassword, String fixedOrgId, String fixedOrgName, String fixedOrgCode, boolean ssoOnly, String ssoScheme, boolean ssoPrimary, String appDisplayName, String flavorId, boolean telemetryEnabled, boolean telemetryInDebug, boolean locationMonitoring) {
        this.serverUrl = serverUrl;
        this.serverHost = serverHost;
        this.certPinPrimary = certPinPrimary;
        this.certPinBackup = certPinBackup;
        this.isDebug = isDebug;
        this.appVersionCode = appVersionCode;
        this.appVersionName = appVersionName;
        this.isUiTest = isUiTest;
        this.allowEmulator = allowEmulator;
        this.callStunUrl = callStunUrl;
        this.callTurnUrl = callTurnUrl;
        this.callTurnUser = callTurnUser;
        this.callTurnPassword = callTurnPassword;
        this.fixedOrgId = fixedOrgId;
        this.fixedOrgName = fixedOrgName;
        this.fixedOrgCode = fixedOrgCode;
        this.ssoOnly = ssoOnly;
        this.ssoScheme = ssoScheme;
        this.ssoPrimary = ssoPrimary;
        this.appDisplayName = appDisplayName;
        this.flavorId = flavorId;
        this.telemetryEnabled = telemetryEnabled;
        this.telemetryInDebug = telemetryInDebug;
        this.locationMonitoring = locationMonitoring;
    }

    // Both pins joined by commas, split again, trimmed, with empty entries dropped.
    public final ArrayList<String> getCertPins() {
        // Example: primary " abc " and backup "" give " abc ,", which splits into " abc " and "";
        // trimming yields "abc" and "", and the empty one is dropped below, leaving ["abc"].
        String pins = HashCombiner.concat(this.certPinPrimary, ",", this.certPinBackup);
        Iterable parts = StringUtils2.split(pins, new String[]{","}, 0, 6);
        // Pre-sized to the number of parts when parts is a collection, otherwise to a default of
        // ten, as Kotlin's collectionSizeOrDefault decides.
        ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (Object part : parts) {
            trimmed.add(StringUtils2.trim((String) part).toString());
        }
        // Two blank pins give an empty list, not null.
        ArrayList nonEmpty = new ArrayList();
        for (Object pin : trimmed) {
            if (((String) pin).length() > 0) {
                nonEmpty.add(pin);
            }
        }
        return nonEmpty;
    }

    public final boolean hasFixedOrgId() {
        return !StringUtils2.isBlank(this.fixedOrgId);
    }

    /**
     * A build that signs in only through the organisation's single sign-on: it has no password
     * of its own to change (settings hide that row).
     */
    public final boolean getRestricted() {
        return this.ssoOnly;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AppBuildConfig)) {
                return false;
            }
            AppBuildConfig other = (AppBuildConfig) obj;
            // Equal only when every field matches; each String field of this instance has equals
            // called on it, so none of them may be null here.
            if (!(this.serverUrl.equals(other.serverUrl) && this.serverHost.equals(other.serverHost) && this.certPinPrimary.equals(other.certPinPrimary) && this.certPinBackup.equals(other.certPinBackup) && this.isDebug == other.isDebug && this.appVersionCode == other.appVersionCode && this.appVersionName.equals(other.appVersionName) && this.isUiTest == other.isUiTest && this.allowEmulator == other.allowEmulator && this.callStunUrl.equals(other.callStunUrl) && this.callTurnUrl.equals(other.callTurnUrl) && this.callTurnUser.equals(other.callTurnUser) && this.callTurnPassword.equals(other.callTurnPassword) && this.fixedOrgId.equals(other.fixedOrgId) && this.fixedOrgName.equals(other.fixedOrgName) && this.fixedOrgCode.equals(other.fixedOrgCode) && this.ssoOnly == other.ssoOnly && this.ssoScheme.equals(other.ssoScheme) && this.ssoPrimary == other.ssoPrimary && this.appDisplayName.equals(other.appDisplayName) && this.flavorId.equals(other.flavorId) && this.telemetryEnabled == other.telemetryEnabled && this.telemetryInDebug == other.telemetryInDebug && this.locationMonitoring == other.locationMonitoring)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Folds the first fields in constructor order, multiplying by 31 at each step, so the
        // result depends on that order; the next statement continues from this partial value.
        int result = HashCombiner.combineBooleanHash(HashCombiner.combineHash(HashCombiner.combineHash(HashCombiner.combineHash(this.serverUrl.hashCode() * 31, 31, this.serverHost), 31, this.certPinPrimary), 31, this.certPinBackup), 31, this.isDebug);
        // Picks up where the previous statement stopped, folding appVersionCode through
        // telemetryInDebug in constructor order; covering the same fields as equals keeps equal
        // instances hashing alike.
        result = HashCombiner.combineBooleanHash(HashCombiner.combineBooleanHash(HashCombiner.combineHash(HashCombiner.combineHash(HashCombiner.combineBooleanHash(HashCombiner.combineHash(HashCombiner.combineBooleanHash(HashCombiner.combineHash(HashCombiner.combineHash(HashCombiner.combineHash(HashCombiner.combineHash(HashCombiner.combineHash(HashCombiner.combineHash(HashCombiner.combineHash(HashCombiner.combineBooleanHash(HashCombiner.combineBooleanHash(HashCombiner.combineHash(SpacerHelper.combineIntHash(this.appVersionCode, result, 31), 31, this.appVersionName), 31, this.isUiTest), 31, this.allowEmulator), 31, this.callStunUrl), 31, this.callTurnUrl), 31, this.callTurnUser), 31, this.callTurnPassword), 31, this.fixedOrgId), 31, this.fixedOrgName), 31, this.fixedOrgCode), 31, this.ssoOnly), 31, this.ssoScheme), 31, this.ssoPrimary), 31, this.appDisplayName), 31, this.flavorId), 31, this.telemetryEnabled), 31, this.telemetryInDebug);
        // locationMonitoring is added last without a further multiply, closing the chain.
        return Boolean.hashCode(this.locationMonitoring) + result;
    }

    public String toString() {
        return "AppBuildConfig(serverUrl=" + this.serverUrl + ", serverHost=" + this.serverHost + ", certPinPrimary=" + this.certPinPrimary + ", certPinBackup=" + this.certPinBackup + ", isDebug=" + this.isDebug + ", appVersionCode=" + this.appVersionCode + ", appVersionName=" + this.appVersionName + ", isUiTest=" + this.isUiTest + ", allowEmulator=" + this.allowEmulator + ", callStunUrl=" + this.callStunUrl + ", callTurnUrl=" + this.callTurnUrl + ", callTurnUser=" + this.callTurnUser + ", callTurnPassword=" + this.callTurnPassword + ", fixedOrgId=" + this.fixedOrgId + ", fixedOrgName=" + this.fixedOrgName + ", fixedOrgCode=" + this.fixedOrgCode + ", ssoOnly=" + this.ssoOnly + ", ssoScheme=" + this.ssoScheme + ", ssoPrimary=" + this.ssoPrimary + ", appDisplayName=" + this.appDisplayName + ", flavorId=" + this.flavorId + ", telemetryEnabled=" + this.telemetryEnabled + ", telemetryInDebug=" + this.telemetryInDebug + ", locationMonitoring=" + this.locationMonitoring + ")";
    }
}
