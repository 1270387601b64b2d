/*
 * Implements libsignal's record store on top of an SQLCipher database reached through
 * DatabaseKeyStore. Binary records are stored as Base64 text (flag 2, NO_WRAP). The tables are
 * libsignal_local, a key/value table for the registration id, the identity key pair and
 * identity-changed flags; libsignal_sessions and libsignal_identities, keyed by address; and
 * libsignal_prekeys and libsignal_signed_prekeys, keyed by the id as a decimal string. Single-row
 * reads go through queryValue, where null means no row. Writes go through putValue or
 * putLocalValue. Deletes, counts and full scans talk to the SQLiteDatabase directly and open it
 * with the store's passphrase.
 */
package app.core;

import kotlin.io.CloseableKt;

import kotlin.collections.CollectionsKt;

import android.util.Base64;

import com.welrotra.crypto.signal.libsignal.LibsignalRecordStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public final class SqlCipherSignalStore implements LibsignalRecordStore {
    public final DatabaseKeyStore database;

    public SqlCipherSignalStore(DatabaseKeyStore database) {
        this.database = database;
    }

    @Override
    public Integer getLocalRegistrationId() {
        String direction = this.database.queryValue("libsignal_local", "value", "key", "registration_id");
        // A missing row gives null. Otherwise the stored text is parsed as a decimal number, so
        // the value 4711 round-trips as the string "4711".
        return direction != null ? NumberParser.parseIntOrNull(10, direction) : null;
    }

    @Override
    public void setLocalRegistrationId(int id) {
        this.database.putLocalValue("registration_id", String.valueOf(id));
    }

    @Override
    public byte[] getIdentityKeyPair() {
        String encoded = this.database.queryValue("libsignal_local", "value", "key", "identity_keypair");
        // Flag 2 is Base64.NO_WRAP, the same flag used by setIdentityKeyPair, so the stored text
        // has no line breaks and decodes back to the original bytes.
        return encoded != null ? Base64.decode(encoded, 2) : null;
    }

    @Override
    public void setIdentityKeyPair(byte[] keyPair) {
        String encoded = Base64.encodeToString(keyPair, 2);
        this.database.putLocalValue("identity_keypair", encoded);
    }

    @Override
    public boolean isIdentityChanged(String address) {
        // The flag is kept in the local table under "idchg:" followed by the address. Only the
        // exact string "1" counts as changed.
        return Objects2.areEqual(this.database.queryValue("libsignal_local", "value", "key", "idchg:".concat(address)), "1");
    }

    @Override
    public void markIdentityChanged(String address) {
        this.database.putLocalValue("idchg:".concat(address), "1");
    }

    @Override
    public void clearIdentityChanged(String address) {
        // Clearing writes "0" instead of deleting the row, and isIdentityChanged reads "0" as
        // unchanged.
        this.database.putLocalValue("idchg:".concat(address), "0");
    }

    @Override
    public byte[] loadSession(String address) {
        // Sessions are keyed by the whole address string, so the same string must be used to
        // store, check and delete.
        String encoded = this.database.queryValue("libsignal_sessions", "record", "address", address);
        return encoded != null ? Base64.decode(encoded, 2) : null;
    }

    @Override
    public void storeSession(String address, byte[] data) {
        String encoded = Base64.encodeToString(data, 2);
        this.database.putValue("libsignal_sessions", "address", address, "record", encoded);
    }

    @Override
    public boolean containsSession(String address) {
        // Runs the same lookup as loadSession but skips decoding, and reports whether a row
        // exists.
        return this.database.queryValue("libsignal_sessions", "record", "address", address) != null;
    }

    @Override
    public List subDeviceSessions(String name) throws IOException {
        // Scans every stored session address and keeps those whose name part, as
        // StringUtils2.addressName gives it, equals name. For each one it takes the text after the
        // last '.' as a decimal device id; for example, a matching address ending in ".3" gives 3.
        ArrayList addresses = this.database.getSessionAddresses();
        ArrayList deviceIds = new ArrayList();
        Iterator iterator = addresses.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            String address = (String) element;
            Integer result = null;
            if (StringUtils2.addressName(address).equals(name)) {
                int radix = 10;
                String deviceId = StringUtils2.afterLast('.', address, address);
                result = NumberParser.parseIntOrNull(radix, deviceId);
            }

            // A device part that does not parse gives null and is left out, so the list may be
            // shorter than the number of matching addresses.
            if (result != null) {
                deviceIds.add(result);
            }
        }

        return deviceIds;
    }

    @Override
    public void deleteSession(String address) {
        this.database.getWritableDatabase().delete("libsignal_sessions", "address = ?", new String[]{address});
    }

    @Override
    public void deleteAllSessions() {
        // A null where-clause deletes every row in the sessions table.
        this.database.getWritableDatabase().delete("libsignal_sessions", null, null);
    }

    @Override
    public void deleteAllSessionsForName(String name) throws IOException {
        DatabaseKeyStore store = this.database;
        ArrayList addresses = store.getSessionAddresses();
        // Matching addresses are collected first and deleted in a second pass, so no rows are
        // removed while the address list is being scanned.
        ArrayList matching = new ArrayList();
        Iterator iterator = addresses.iterator();

        Object element;
        String address;
        while (iterator.hasNext()) {
            element = iterator.next();
            address = (String) element;
            if (StringUtils2.addressName(address).equals(name)) {
                matching.add(element);
            }
        }

        iterator = matching.iterator();

        while (iterator.hasNext()) {
            element = iterator.next();
            address = (String) element;
            // The writable database is fetched again for each address, and each row is deleted
            // with its own statement.
            SQLiteDatabase db = store.getWritableDatabase();
            db.delete("libsignal_sessions", "address = ?", new String[]{address});
        }
    }

    @Override
    public byte[] getTrustedIdentity(String address) {
        String encoded = this.database.queryValue("libsignal_identities", "identity_key", "address", address);
        return encoded != null ? Base64.decode(encoded, 2) : null;
    }

    @Override
    public void putTrustedIdentity(String address, byte[] identityKey) {
        String encoded = Base64.encodeToString(identityKey, 2);
        this.database.putValue("libsignal_identities", "address", address, "identity_key", encoded);
    }

    @Override
    public byte[] loadPreKey(int id) {
        String idValue = String.valueOf(id);
        String encoded = this.database.queryValue("libsignal_prekeys", "record", "id", idValue);
        return encoded != null ? Base64.decode(encoded, 2) : null;
    }

    @Override
    public int countPreKeys() throws IOException {
        DatabaseKeyStore store = this.database;
        // Counts pre-keys with a raw COUNT(*) query on the readable database, opened through the
        // lazily created helper with the store's passphrase.
        SQLiteDatabase db = ((DatabaseHelper) store.database$delegate.getValue()).getReadableDatabase(store.getPassphrase());
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM libsignal_prekeys", null);

        int count;
        try {
            // If the cursor has no first row, the count is 0.
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // On any failure the cursor is closed with the exception attached and the
                // exception is rethrown. The normal path closes the cursor after the try block.
                CloseableKt.closeFinally(cursor, e);
            }
        }

        cursor.close();
        return count;
    }

    @Override
    public void storePreKey(int id, byte[] data) {
        String encoded = Base64.encodeToString(data, 2);
        // The id is stored as a decimal string, the same form loadPreKey, containsPreKey and
        // removePreKey use to find it.
        this.database.putValue("libsignal_prekeys", "id", String.valueOf(id), "record", encoded);
    }

    @Override
    public void removePreKey(int id) {
        this.database.getWritableDatabase().delete("libsignal_prekeys", "id = ?", new String[]{String.valueOf(id)});
    }

    @Override
    public boolean containsPreKey(int id) {
        String idValue = String.valueOf(id);
        return this.database.queryValue("libsignal_prekeys", "record", "id", idValue) != null;
    }

    @Override
    public byte[] loadSignedPreKey(int id) {
        String idValue = String.valueOf(id);
        String encoded = this.database.queryValue("libsignal_signed_prekeys", "record", "id", idValue);
        return encoded != null ? Base64.decode(encoded, 2) : null;
    }

    @Override
    public List loadSignedPreKeys() throws IOException {
        // Rows are first collected as Base64 text and the cursor is closed; only then is each row
        // decoded, so a decode error never happens while the cursor is open.
        ArrayList rows = new ArrayList();
        DatabaseKeyStore store = this.database;
        SQLiteDatabase db = ((DatabaseHelper) store.database$delegate.getValue())
                .getReadableDatabase(store.getPassphrase());
        Cursor cursor = db.rawQuery("SELECT record FROM libsignal_signed_prekeys", null);

        try {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, e);
            }
        }

        cursor.close();

        // The result list is sized to the number of rows read, because each row becomes exactly
        // one decoded array.
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
        Iterator iterator = rows.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            byte[] decoded = Base64.decode((String) element, 2);
            result.add(decoded);
        }

        return result;
    }

    /**
     * Counts rows in the signal_prekeys table whose is_used column is 0. An empty result gives 0.
     * The cursor is closed the same way as in countPreKeys.
     */
    public int countUnusedPreKeys() {
        DatabaseKeyStore store = this.database;
        SQLiteDatabase db = ((DatabaseHelper) store.database$delegate.getValue())
                .getReadableDatabase(store.getPassphrase());
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM signal_prekeys WHERE is_used = 0", null);

        int count;
        try {
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, e);
            }
        }

        cursor.close();
        return count;
    }

    @Override
    public void storeSignedPreKey(int id, byte[] data) {
        String encoded = Base64.encodeToString(data, 2);
        // Signed pre-keys use their own table, so a pre-key and a signed pre-key with the same id
        // do not collide.
        this.database.putValue("libsignal_signed_prekeys", "id", String.valueOf(id), "record", encoded);
    }

    @Override
    public boolean containsSignedPreKey(int id) {
        String idValue = String.valueOf(id);
        return this.database.queryValue("libsignal_signed_prekeys", "record", "id", idValue) != null;
    }

    @Override
    public void removeSignedPreKey(int id) {
        this.database.getWritableDatabase().delete("libsignal_signed_prekeys", "id = ?", new String[]{String.valueOf(id)});
    }
}
