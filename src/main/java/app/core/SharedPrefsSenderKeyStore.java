/*
 * Stores sender key entries as JSON strings in a preferences store named "sender_keys", created
 * with the AES256_GCM master key spec. Each entry is keyed by group id and user id through
 * storageKey. Reads decode the JSON back into a SenderKeyEntry, and writes and removals each go
 * through one editor that is applied once.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.MasterKeys;

import com.welrotra.crypto.chat.SenderKeyEntry;
import com.welrotra.crypto.chat.SenderKeyStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;

public final class SharedPrefsSenderKeyStore implements SenderKeyStore {
    public final kotlinx.serialization.json.Json json;
    public final PendingStore prefs;

    public SharedPrefsSenderKeyStore(Context context) {
        this.json = kotlinx.serialization.json.Json.Default;
        this.prefs = PendingStore.create(context, "sender_keys", MasterKeys.AES256_GCM_SPEC);
    }

    public static String storageKey(String str, String str2) {
        // Group "g1" and user "u2" give "sk_g1_u2".
        return "sk_" + str + "_" + str2;
    }

    @Override
    public final void clearAll() {
        // Clears every entry in the store, including those not written through storeKey.
        PendingStoreEditor editor = (PendingStoreEditor) this.prefs.edit();
        editor.clear();
        editor.apply();
    }

    @Override
    public final SenderKeyEntry getKey(String groupId, String userId) {
        String string = this.prefs.getString(storageKey(groupId, userId), null);
        if (string == null) {
            return null;
        }
        try {
            // A decode failure also returns null, so a corrupt entry looks the same as a missing
            // one.
            return ((StoredSenderKeyEntry) this.json.decodeFromString((KSerializer) StoredSenderKeyEntry.Companion.serializer(), string)).toSenderKeyEntry();
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public final void removeKeyForUser(String groupId, String userId) {
        SharedPreferences.Editor editorEdit = this.prefs.edit();
        String key = storageKey(groupId, userId);
        PendingStoreEditor editor = (PendingStoreEditor) editorEdit;
        editor.remove(key);
        editor.apply();
    }

    @Override
    public final void removeKeysForGroup(String groupId) {
        PendingStore pendingStore = this.prefs;
        SharedPreferences.Editor editorEdit = pendingStore.edit();
        // Matching keys are collected first, then removed in a single edit applied once. A key whose
        // rest holds another "_" belongs to a longer group id that starts with this one.
        String str = "sk_" + groupId + "_";
        ArrayList arrayList = new ArrayList();
        for (Object obj : ((HashMap) pendingStore.getAll()).keySet()) {
            String str2 = (String) obj;
            // With group "g1" the prefix is "sk_g1_", so "sk_g1_u2" is removed and "sk_g1_a_u2" is
            // kept.
            if (NumberParser.startsWith(str2, str, false) && str2.indexOf('_', str.length()) < 0) {
                arrayList.add(obj);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((PendingStoreEditor) editorEdit).remove((String) it.next());
        }
        ((PendingStoreEditor) editorEdit).apply();
    }

    @Override
    public final void storeKey(String groupId, String userId, SenderKeyEntry entry) {
        SharedPreferences.Editor editorEdit = this.prefs.edit();
        String key = storageKey(groupId, userId);
        StoredSenderKeyEntryCompanion companion = StoredSenderKeyEntry.Companion;
        // Only the key text, key id and creation time are copied into the stored form.
        StoredSenderKeyEntry stored = new StoredSenderKeyEntry(entry.getKeyBase64(), entry.getKeyId(), entry.getCreatedAt());
        String encoded = this.json.encodeToString((KSerializer) companion.serializer(), stored);
        PendingStoreEditor editor = (PendingStoreEditor) editorEdit;
        // An existing entry for the same group and user is overwritten.
        editor.putString(key, encoded);
        editor.apply();
    }
}
