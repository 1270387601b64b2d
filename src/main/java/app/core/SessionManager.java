/*
 * Stores a messaging app's signed-in account, session fields, per-conversation message lists and
 * device id in a lazily created SharedPreferences. It also mirrors core account fields as a JSON
 * string map through ActivityDelegate's secure store. saveSession writes the credentials, and when
 * a different user signs in it first wipes the previous owner's data and afterwards restarts the
 * process. loadAccount reads the credentials back and falls back to restoreAccount, which rebuilds
 * them from the secure copy and saves them again. saveMessages keeps three in-memory maps and sets
 * matched to the stored "messages_conv:" keys, which the clearing paths reset alongside the stored
 * data.
 */
package app.core;

import kotlin.Pair;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.collections.MapsKt;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.welrotra.domain.model.Message;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class SessionManager {
    /**
     * Application context rather than the caller's, so this long-lived object keeps no Activity
     * alive.
     */
    public final Context appContext;
    /**
     * Ignores unknown keys so JSON with extra fields still decodes into messages and string maps.
     */
    public final Json codec;
    /**
     * Resolved only through getPrefs; the preferences are created on first access.
     */
    public final LazyValue prefsLazy;
    /**
     * Conversation id to the exact List instance last passed to saveMessages, compared by
     * reference to skip re-encoding.
     */
    public final HashMap messageCache;
    /**
     * Conversation id to the fingerprint of the JSON last written for it.
     */
    public final HashMap messageHashes;
    /**
     * Ids this instance has written; only these are candidates when saveMessages removes
     * conversations absent from its input.
     */
    public final HashSet dirtyConversations;
    /**
     * When true, most writers return at once; clearSession, clearAll, getDeviceId and
     * isSessionValid still write.
     */
    public volatile boolean disabled;

    public SessionManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.codec = JsonKt.Json(Json.Default, builder -> { builder.setIgnoreUnknownKeys(true); return kotlin.Unit.INSTANCE; });
        this.prefsLazy = new LazyValue(new LazySupplier(this, (byte) 0));
        this.messageCache = new HashMap();
        this.messageHashes = new HashMap();
        this.dirtyConversations = new HashSet();
    }

    /**
     * Each mask bit swaps one argument for its default: 2048 gives publicId "", 4096 gives
     * familyId "", 8192 gives familyExpiresAt 0 and 16384 gives installId "". restoreAccount
     * passes 30720 (2048+4096+8192+16384), so the nulls it supplies for those four never reach
     * saveSession.
     */
    public static void saveSessionDefaults(SessionManager sessionManager, String userId, String displayName, String pinHash, String authToken, String serverUrl, String pin, String orgId, String orgName, String orgCode, boolean isAdmin, String refreshToken, String publicId, String familyId, long familyExpiresAt, String installId, int defaultsMask) {
        sessionManager.saveSession(userId, displayName, pinHash, authToken, serverUrl, orgId, orgName, orgCode, isAdmin, refreshToken, (defaultsMask & 2048) != 0 ? "" : publicId, (defaultsMask & 4096) != 0 ? "" : familyId, (defaultsMask & 8192) != 0 ? 0 : familyExpiresAt, (defaultsMask & 16384) != 0 ? "" : installId);
    }

    /**
     * Takes a map from conversation id to message list. It writes only conversations whose JSON
     * changed, removes tracked ones missing from the map, and issues a single asynchronous apply.
     */
    public final void saveMessages(Map map) {
        if (this.disabled) {
            return;
        }
        android.content.SharedPreferences.Editor editor = getPrefs().edit();
        int changes = 0;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String conversationId = (String) entry.getKey();
            List messages = (List) entry.getValue();
            // The same List object as last time is skipped without encoding. A new list with equal
            // content is encoded but then skipped by the fingerprint check.
            if (this.messageCache.get(conversationId) != messages) {
                Json jsonCodec = this.codec;
                String encoded = jsonCodec.encodeToString(new ArrayListSerializer(Message.Companion.serializer()), messages);
                int length = encoded.length();
                // Example: length 5 and hash 7 give (5<<32)^7 = 21474836487. A negative hash is
                // sign-extended, so its upper bits are flipped. Two encodings with equal length
                // and hash count as unchanged.
                int hashCode = encoded.hashCode();
                // Cheap fingerprint of the serialized conversation, used to skip unchanged writes
                long fingerprint = ((long) length << 32) ^ ((long) hashCode);
                // Cached before the fingerprint check, so a later call with this same list object
                // is skipped even when nothing was written now.
                this.messageCache.put(conversationId, messages);
                Long storedFingerprint = (Long) this.messageHashes.get(conversationId);
                if (storedFingerprint == null || storedFingerprint.longValue() != fingerprint) {
                    editor.putString("messages_conv:" + conversationId, encoded);
                    this.messageHashes.put(conversationId, Long.valueOf(fingerprint));
                    // Recording the id lets a later call with a map lacking it remove its stored
                    // key.
                    this.dirtyConversations.add(conversationId);
                    changes++;
                }
            }
        }
        // Conversations stored earlier but absent from the new map are deleted
        for (String staleId : (Set<String>) ContactSets.minus(this.dirtyConversations, (Iterable) map.keySet())) {
            // Each stale id is removed from the stored key and all three in-memory structures,
            // keeping them in step. A conversation stored by an earlier process and not rewritten
            // since is not in dirtyConversations and stays stored.
            editor.remove("messages_conv:" + staleId);
            this.messageCache.remove(staleId);
            this.messageHashes.remove(staleId);
            this.dirtyConversations.remove(staleId);
            changes++;
        }
        // An unchanged map causes no disk write. An empty map removes every tracked conversation.
        if (changes > 0) {
            editor.apply();
        }
    }

    /**
     * isAdmin is unboxed by putBoolean, so it must be non-null. A blank refreshToken keeps the
     * stored one.
     */
    public final void saveAuthToken(String authToken, String refreshToken, Boolean isAdmin) {
        if (this.disabled) {
            return;
        }
        android.content.SharedPreferences.Editor editor = getPrefs().edit().putString("auth_token", authToken);
        if (!StringUtils2.isBlank(refreshToken)) {
            editor.putString("refresh_token", refreshToken);
        }
        editor.putBoolean("is_admin", isAdmin);
        // Any stored pin_encrypted is dropped whenever the token is replaced.
        editor.remove("pin_encrypted");
        // Committed synchronously before the secure-store step, so the token is persisted even if
        // that step fails.
        editor.commit();
        Json jsonCodec = this.codec;
        Context context = this.appContext;
        // Read, decode and write failures of the secure copy are swallowed; the method still
        // returns normally.
        try {
            String secureData = ActivityDelegate.readSecureData(context);
            if (secureData != null) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                Map map = (Map) jsonCodec.decodeFromString(new LinkedHashMapSerializer(stringSerializer, stringSerializer), secureData);
                CharSequence storedRefreshToken = (CharSequence) map.get("refreshToken");
                // The secure copy is rewritten only when it holds a non-blank refreshToken;
                // otherwise it is left untouched.
                if (storedRefreshToken != null && !StringUtils2.isBlank(storedRefreshToken)) {
                    Map reducedMap = MapsKt.minus(map, "refreshToken");
                    ActivityDelegate.writeSecureData(context, jsonCodec.encodeToString(new LinkedHashMapSerializer(stringSerializer, stringSerializer), reducedMap));
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * A blank installId leaves the stored install_id as it was; the family id and expiry are
     * always overwritten.
     */
    public final void saveFamilyInfo(long familyExpiresAt, String familyId, String installId) {
        if (this.disabled) {
            return;
        }
        android.content.SharedPreferences.Editor editor = getPrefs().edit().putString("family_id", familyId).putLong("family_expires_at", familyExpiresAt);
        if (!StringUtils2.isBlank(installId)) {
            editor.putString("install_id", installId);
        }
        editor.commit();
    }

    /**
     * Stores what a fresh sign-in returns about the session: its expiry, its id and the device id
     * the server knows this device by.
     */
    public final void saveSession(long expiresAt, String sessionId, String deviceId) {
        if (this.disabled) {
            return;
        }
        // Uses apply, so the write reaches disk asynchronously, unlike the commit calls elsewhere
        // in this class.
        getPrefs().edit().putLong("session_expires_at", expiresAt).putString("session_id", sessionId).putString("device_id", deviceId).apply();
    }

    /**
     * Only queues removals on the caller's editor, which the caller must apply or commit. Keys
     * come from what is already stored, so drafts added to this same editor are not seen.
     */
    public final void removeDrafts(android.content.SharedPreferences.Editor editor) {
        for (String key : getPrefs().getAll().keySet()) {
            if (NumberParser.startsWith(key, "draft_", false)) {
                editor.remove(key);
            }
        }
    }

    /**
     * The previous owner is user_id, or, after clearSession, content_owner_id. Example: after
     * clearSession for user "a", signing in as "b" wipes data and restarts, while signing in as
     * "a" keeps everything.
     */
    public final void saveSession(String userId, String displayName, String pinHash, String authToken, String serverUrl, String orgId, String orgName, String orgCode, boolean isAdmin, String refreshToken, String publicId, String familyId, long familyExpiresAt, String installId) {
        if (this.disabled) {
            return;
        }
        String previousOwner = getPrefs().getString("user_id", null);
        if (previousOwner == null) {
            previousOwner = getPrefs().getString("content_owner_id", null);
        }
        // A different account signs in: wipe the previous owner's data
        boolean ownerChanged = previousOwner != null && !StringUtils2.isBlank(previousOwner) && !previousOwner.equals(userId);
        if (ownerChanged) {
            try {
                // Failures here are ignored so the preference wipe below still runs.
                AppSession.clearAllData();
            } catch (Exception unused) {
            }
            android.content.SharedPreferences.Editor editor = getPrefs().edit();
            editor.remove("messages_json");
            editor.remove("contacts_json");
            editor.remove("groups_json");
            editor.remove("call_history_json");
            editor.remove("muted_conversations_json");
            editor.remove("pinned_conversations_json");
            editor.remove("archived_conversations_json");
            editor.remove("locked_conversations_json");
            editor.remove("pin_encrypted");
            editor.remove("panic_pin");
            editor.remove("profile_photo_id");
            editor.remove("pending_messages_json");
            editor.remove("pending_join_org_id");
            editor.remove("pending_join_org_name");
            editor.remove("pending_join_org_code");
            editor.remove("pending_join_request_id");
            editor.remove("pending_join_display_name");
            editor.remove("org_avatar_base64");
            editor.remove("last_pin_verified_at");
            editor.remove("last_signed_pre_key_rotation");
            editor.remove("recovery_code_hashes");
            editor.remove("recovery_email");
            editor.remove("device_id");
            // Per-conversation message keys have dynamic suffixes, so they are found by prefix
            // among the stored keys.
            for (String key : getPrefs().getAll().keySet()) {
                if (NumberParser.startsWith(key, "messages_conv:", false)) {
                    editor.remove(key);
                }
            }
            // Without this, saveMessages could skip writing a conversation whose old fingerprint
            // still matched.
            this.messageCache.clear();
            this.messageHashes.clear();
            this.dirtyConversations.clear();
            removeDrafts(editor);
            // Committed synchronously so the wipe is on disk before the new credentials are
            // written and before the process ends.
            editor.commit();
        }
        // content_owner_id is not removed here, so it still names the last signed-out user until
        // clearAll.
        getPrefs().edit().putString("user_id", userId).putString("display_name", displayName).putString("pin_hash", pinHash).putString("auth_token", authToken).putString("server_url", serverUrl).putString("refresh_token", refreshToken).putString("org_id", orgId).putString("org_name", orgName).putString("org_code", orgCode).putBoolean("is_admin", isAdmin).putString("public_id", publicId).putString("family_id", familyId).putLong("family_expires_at", familyExpiresAt).putString("install_id", installId).commit();
        android.content.SharedPreferences.Editor markerEditor = getPrefs().edit();
        Context context = this.appContext;
        long firstInstallTime = 0;
        try {
            // firstInstallTime stays 0 if the package lookup fails; isSessionValid compares this
            // stored marker against a fresh lookup.
            firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (Exception unused2) {
        }
        markerEditor.putLong("install_time_marker", firstInstallTime).apply();
        try {
            // The mirrored map holds exactly these eight fields and no authToken or refreshToken
            // entry, so restoreAccount reads those two as "" from a copy written here.
            Pair[] pairs = new Pair[8];
            pairs[0] = new Pair("userId", userId);
            pairs[1] = new Pair("displayName", displayName);
            pairs[2] = new Pair("pinHash", pinHash);
            pairs[3] = new Pair("serverUrl", serverUrl);
            pairs[4] = new Pair("orgId", orgId);
            pairs[5] = new Pair("orgName", orgName);
            pairs[6] = new Pair("orgCode", orgCode);
            pairs[7] = new Pair("isAdmin", String.valueOf(isAdmin));
            Map map = MapsKt.mapOf(pairs);
            Context secureContext = this.appContext;
            Json jsonCodec = this.codec;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            ActivityDelegate.writeSecureData(secureContext, jsonCodec.encodeToString(new LinkedHashMapSerializer(stringSerializer, stringSerializer), map));
        } catch (Exception e) {
            e.getMessage();
        }
        if (ownerChanged) {
            // Relaunch the app in a fresh task and end this process
            try {
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (launchIntent != null) {
                    // NEW_TASK is needed to start an Activity from a non-Activity context;
                    // CLEAR_TASK drops the existing back stack.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(launchIntent);
                }
            } catch (Exception e) {
                e.getMessage();
            }
            // The process ends here. The exit call and the throw after it mean this method never
            // returns normally once the owner changed, so callers must not count on code after it.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }

    /**
     * Maps conversation id to a long. Returns an empty map when nothing is stored or the JSON
     * fails to decode.
     */
    public final Map getMutedConversations() {
        String string = getPrefs().getString("muted_conversations_json", null);
        if (string != null) {
            try {
                Json jsonCodec = this.codec;
                return (Map) jsonCodec.decodeFromString(new LinkedHashMapSerializer(StringSerializer.INSTANCE, LongSerializer.INSTANCE), string);
            } catch (Exception unused) {
            }
        }
        return MapsKt.emptyMap();
    }

    /**
     * Returns null when the secure copy is missing, undecodable, or lacks userId or pinHash.
     * Missing optional fields become "", and the pin and public, family and install fields are
     * always empty. The rebuilt account is saved back into preferences; if content_owner_id names
     * another user, that save wipes data and ends the process.
     */
    public final Credentials restoreAccount() {
        Context context = this.appContext;
        String secureData = ActivityDelegate.readSecureData(context);
        try {
            if (secureData == null) {
                return null;
            }
            Json jsonCodec = this.codec;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            Map map = (Map) jsonCodec.decodeFromString(new LinkedHashMapSerializer(stringSerializer, stringSerializer), secureData);
            String userId = (String) map.get("userId");
            if (userId == null) {
                return null;
            }
            String pinHash = (String) map.get("pinHash");
            if (pinHash == null) {
                return null;
            }
            String isAdminText = "";
            // Older backups kept the plain PIN; strip it from the stored data
            if (map.containsKey("pin")) {
                try {
                    // The local map still holds "pin", but it is never read afterwards.
                    Map reducedMap = MapsKt.minus(map, "pin");
                    ActivityDelegate.writeSecureData(context, jsonCodec.encodeToString(new LinkedHashMapSerializer(stringSerializer, stringSerializer), reducedMap));
                } catch (Exception unused) {
                }
            }
            String displayName = (String) map.get("displayName");
            if (displayName == null) {
                displayName = "";
            }
            String authToken = (String) map.get("authToken");
            if (authToken == null) {
                authToken = "";
            }
            String serverUrl = (String) map.get("serverUrl");
            if (serverUrl == null) {
                serverUrl = "";
            }
            String refreshToken = (String) map.get("refreshToken");
            if (refreshToken == null) {
                refreshToken = "";
            }
            String orgId = (String) map.get("orgId");
            if (orgId == null) {
                orgId = "";
            }
            String orgName = (String) map.get("orgName");
            if (orgName == null) {
                orgName = "";
            }
            String orgCode = (String) map.get("orgCode");
            if (orgCode == null) {
                orgCode = "";
            }
            String storedIsAdmin = (String) map.get("isAdmin");
            if (storedIsAdmin != null) {
                isAdminText = storedIsAdmin;
            }
            // isAdmin is true only for the exact text "true"; an absent or different value gives
            // false.
            Credentials credentials = new Credentials(userId, displayName, pinHash, authToken, serverUrl, "", orgId, orgName, orgCode, isAdminText.equals("true"), refreshToken, "", "", 0, "");
            try {
                // A failed save still returns the rebuilt credentials.
                saveSessionDefaults(this, credentials.getUserId(), credentials.getDisplayName(), credentials.getPinHash(), credentials.getAuthToken(), credentials.getServerUrl(), credentials.getPin(), credentials.getOrgId(), credentials.getOrgName(), credentials.getOrgCode(), credentials.isAdmin(), credentials.getRefreshToken(), null, null, 0, null, 30720);
                return credentials;
            } catch (Exception unused2) {
                return credentials;
            }
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Removes account, session and pending-join keys plus drafts, but keeps messages, contacts,
     * groups and the in-memory caches. The departing user_id is read while the chain is built,
     * before apply, and stored as content_owner_id for saveSession's owner check. When there is no
     * user_id, putString with null removes content_owner_id instead.
     */
    public final void clearSession() {
        android.content.SharedPreferences.Editor editor = getPrefs().edit().remove("user_id").remove("display_name").remove("pin_hash").remove("auth_token").remove("server_url").remove("pin_encrypted").remove("refresh_token").remove("org_id").remove("org_name").remove("org_code").remove("is_admin").remove("public_id").remove("family_id").remove("family_expires_at").remove("install_id").remove("panic_pin").remove("profile_photo_id").remove("pending_messages_json").remove("pending_join_org_id").remove("pending_join_org_name").remove("pending_join_org_code").remove("pending_join_request_id").remove("pending_join_display_name").putString("content_owner_id", getPrefs().getString("user_id", null)).remove("org_avatar_base64").remove("last_pin_verified_at").remove("last_signed_pre_key_rotation").remove("recovery_code_hashes").remove("recovery_email").remove("device_id");
        removeDrafts(editor);
        editor.apply();
        try {
            // The separately named "__krcs__" preferences are emptied as well; failures there are
            // ignored.
            appContext.getSharedPreferences("__krcs__", 0).edit().clear().apply();
        } catch (Exception unused) {
        }
    }

    /**
     * Needs user_id, display_name and pin_hash; if any is missing, the secure copy is tried
     * instead. Other fields default to "", false or 0. The sixth Credentials argument receives
     * pin_encrypted here.
     */
    public final Credentials loadAccount() {
        String userId = getPrefs().getString("user_id", null);
        if (userId == null) {
            return restoreAccount();
        }
        String displayName = getPrefs().getString("display_name", null);
        if (displayName == null) {
            return restoreAccount();
        }
        String pinHash = getPrefs().getString("pin_hash", null);
        if (pinHash == null) {
            return restoreAccount();
        }
        String authToken = getPrefs().getString("auth_token", null);
        if (authToken == null) {
            authToken = "";
        }
        String serverUrl = getPrefs().getString("server_url", null);
        if (serverUrl == null) {
            serverUrl = "";
        }
        String pinEncrypted = getPrefs().getString("pin_encrypted", null);
        if (pinEncrypted == null) {
            pinEncrypted = "";
        }
        String refreshToken = getPrefs().getString("refresh_token", null);
        if (refreshToken == null) {
            refreshToken = "";
        }
        String orgId = getPrefs().getString("org_id", null);
        if (orgId == null) {
            orgId = "";
        }
        String orgName = getPrefs().getString("org_name", null);
        if (orgName == null) {
            orgName = "";
        }
        String orgCode = getPrefs().getString("org_code", null);
        if (orgCode == null) {
            orgCode = "";
        }
        boolean isAdmin = getPrefs().getBoolean("is_admin", false);
        String publicId = getPrefs().getString("public_id", null);
        if (publicId == null) {
            publicId = "";
        }
        String familyId = getPrefs().getString("family_id", null);
        if (familyId == null) {
            familyId = "";
        }
        long familyExpiresAt = getPrefs().contains("family_expires_at") ? getPrefs().getLong("family_expires_at", 0L) : 0L;
        String installId = getPrefs().getString("install_id", null);
        return new Credentials(userId, displayName, pinHash, authToken, serverUrl, pinEncrypted, orgId, orgName, orgCode, isAdmin, refreshToken, publicId, familyId, familyExpiresAt, installId == null ? "" : installId);
    }

    public final boolean isAppLockEnabled() {
        // Defaults to enabled when the key was never written.
        return getPrefs().getBoolean("app_lock_enabled", true);
    }

    /**
     * Without user_id or pin_hash, the result depends only on whether a secure copy exists to
     * restore from. With both, the result is always true; a missing or mismatched install marker
     * is only rewritten with the current firstInstallTime.
     */
    public final boolean isSessionValid() {
        Context context = this.appContext;
        if (getPrefs().getString("user_id", null) == null || getPrefs().getString("pin_hash", null) == null) {
            if (ActivityDelegate.readSecureData(context) == null) {
                return false;
            }
            return true;
        }
        if (getPrefs().getLong("install_time_marker", 0L) != 0) {
            long firstInstallTime = 0;
            try {
                firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            } catch (Exception unused) {
            }
            if (getPrefs().getLong("install_time_marker", 0L) == firstInstallTime) {
                return true;
            }
        }
        android.content.SharedPreferences.Editor editor = getPrefs().edit();
        long currentInstallTime = 0;
        try {
            currentInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (Exception unused2) {
        }
        editor.putLong("install_time_marker", currentInstallTime).apply();
        return true;
    }

    /**
     * Returns the stored id only when it is non-blank and device_id_v2 is set. Otherwise it
     * derives "dev_" plus the Android id when usable, keeps an older stored id, or falls back to a
     * random value. The result is then saved with the v2 flag. After clearSession removes
     * device_id, the next call recomputes it.
     */
    public final String getDeviceId() {
        String deviceId = getPrefs().getString("device_id", null);
        if (deviceId == null || StringUtils2.isBlank(deviceId)) {
            deviceId = null;
        }
        if (deviceId != null && getPrefs().getBoolean("device_id_v2", false)) {
            return deviceId;
        }
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(this.appContext.getContentResolver(), "android_id");
        } catch (Exception unused) {
        }
        // Android ids that are shared by many devices and can't identify one
        Set invalidIds = ArrayUtils.setOf(new String[]{"9774d56d682e549c", "0000000000000000"});
        if (androidId != null && !StringUtils2.isBlank(androidId) && !invalidIds.contains(androidId)) {
            deviceId = "dev_".concat(androidId);
        } else if (deviceId == null) {
            // The UUID has 32 hex digits without dashes; keeping 20 gives a 24-character id
            // including "dev_".
            deviceId = "dev_".concat(StringUtils2.take(20, NumberParser.replace(UUID.randomUUID().toString(), "-", "")));
        }
        getPrefs().edit().putString("device_id", deviceId).putBoolean("device_id_v2", true).apply();
        return deviceId;
    }

    public final SharedPreferences getPrefs() {
        // The first call creates the preferences through the lazy value; later calls reuse it.
        return (SharedPreferences) this.prefsLazy.getValue();
    }

    /** The server the saved session signed in to ("server_url"), or null before any sign-in. */
    public final SavedServerConfig loadServerConfig() {
        String serverUrl = getPrefs().getString("server_url", null);
        return serverUrl == null ? null : new SavedServerConfig(serverUrl, "", null, "", null);
    }

    /**
     * Clears the in-memory message state, every key in the main preferences and the "__krcs__"
     * preferences. content_owner_id goes too, so the next sign-in triggers no owner-change wipe.
     * Unlike the writers, it ignores disabled.
     */
    public final void clearAll() {
        this.messageCache.clear();
        this.messageHashes.clear();
        this.dirtyConversations.clear();
        android.content.SharedPreferences.Editor editor = getPrefs().edit();
        editor.clear();
        editor.apply();
        android.content.SharedPreferences.Editor markerEditor = getPrefs().edit();
        markerEditor.remove("install_time_marker");
        markerEditor.apply();
        try {
            appContext.getSharedPreferences("__krcs__", 0).edit().clear().apply();
        } catch (Exception unused) {
        }
    }
}
