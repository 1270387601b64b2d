/*
 * Reads and writes organisation and notification settings in the preferences obtained from the
 * SessionManager. A cached organisation and a pending join request are each rebuilt from several
 * string keys, and an approval decision removes every pending join key. Notification sounds are
 * kept under one of three keys per sound kind, and any other boolean goes under a key the caller
 * names.
 */
package app.core;

import kotlin.Triple;

public final class OrgPreferenceStore implements ApprovalListener, NotificationPrefsSource {
    public final SessionManager prefsProvider;

    public OrgPreferenceStore(SessionManager sessionManager) {
        this.prefsProvider = sessionManager;
    }

    public SessionManager getPrefsProvider() {
        return this.prefsProvider;
    }

    /** An approval was decided: the pending join is done with. */
    @Override // app.core.ApprovalListener
    public void onDecision() {
        clearPendingJoin();
    }

    public void clearPendingJoin() {
        // All five pending-join keys go in one edit, so getPendingJoin returns null afterwards
        // because it needs the request id.
        this.prefsProvider.getPrefs().edit()
                .remove("pending_join_org_id")
                .remove("pending_join_org_name")
                .remove("pending_join_org_code")
                .remove("pending_join_request_id")
                .remove("pending_join_display_name")
                .apply();
    }

    public OrgInfo getCachedOrg() {
        SessionManager sessionManager = this.prefsProvider;
        String orgId = sessionManager.getPrefs().getString("cached_org_id", null);
        Triple triple = null;
        // Only the cached org id decides presence; a missing name or code becomes an empty string.
        if (orgId == null) {
            triple = null;
        } else {
            String orgName = sessionManager.getPrefs().getString("cached_org_name", "");
            if (orgName == null) {
                orgName = "";
            }
            String orgCode = sessionManager.getPrefs().getString("cached_org_code", "");
            triple = new Triple(orgId, orgName, orgCode != null ? orgCode : "");
        }
        if (triple != null) {
            return new OrgInfo((String) triple.getFirst(), (String) triple.getSecond(), (String) triple.getThird());
        }
        return null;
    }

    public PendingJoinRequest getPendingJoin() {
        PendingJoinRequest pendingJoinData;
        SessionManager sessionManager = this.prefsProvider;
        String requestId = sessionManager.getPrefs().getString("pending_join_request_id", null);
        String orgId;
        String orgName;
        // Request id, org id and org name are all required, and any one missing yields null; code
        // and display name fall back to empty strings.
        if (requestId == null || (orgId = sessionManager.getPrefs().getString("pending_join_org_id", null)) == null || (orgName = sessionManager.getPrefs().getString("pending_join_org_name", null)) == null) {
            pendingJoinData = null;
        } else {
            String orgCode = sessionManager.getPrefs().getString("pending_join_org_code", null);
            if (orgCode == null) {
                orgCode = "";
            }
            String displayName = sessionManager.getPrefs().getString("pending_join_display_name", null);
            pendingJoinData = new PendingJoinRequest(orgId, orgName, orgCode, requestId, displayName != null ? displayName : "");
        }
        if (pendingJoinData != null) {
            // Returns a new object built from the same five fields.
            return new PendingJoinRequest(pendingJoinData.orgId, pendingJoinData.orgName, pendingJoinData.orgCode, pendingJoinData.requestId, pendingJoinData.displayName);
        }
        return null;
    }

    @Override // app.core.NotificationPrefsSource
    public String getNotificationSound(NotificationSoundKind soundKind) {
        // Ordinals 0, 1 and 2 select the messages, voice-note and ringtone keys; any further kind
        // reaches Assertions.unreachable.
        int ordinal = soundKind.ordinal();
        if (ordinal == 0) {
            return this.prefsProvider.getPrefs().getString("notif_sound_messages", null);
        }
        if (ordinal == 1) {
            return this.prefsProvider.getPrefs().getString("notif_sound_voice_notes", null);
        }
        if (ordinal == 2) {
            return this.prefsProvider.getPrefs().getString("notif_sound_call_ringtone", null);
        }
        Assertions.unreachable();
        return null;
    }

    /** Stores the sound of the channel under the key getNotificationSound reads. */
    @Override // app.core.NotificationPrefsSource
    public void setNotificationSound(NotificationSoundKind soundKind, String sound) {
        // MESSAGES and VOICE_NOTES get their own keys; every other kind, a null kind included, is
        // stored under the call ringtone key.
        String key = soundKind == NotificationSoundKind.MESSAGES ? "notif_sound_messages"
                : soundKind == NotificationSoundKind.VOICE_NOTES ? "notif_sound_voice_notes" : "notif_sound_call_ringtone";
        this.prefsProvider.getPrefs().edit().putString(key, sound).apply();
    }

    @Override // app.core.NotificationPrefsSource
    public void putBoolean(String key, boolean value) {
        // The key is used as given, with no mapping to the named keys above.
        this.prefsProvider.getPrefs().edit().putBoolean(key, value).apply();
    }
}
