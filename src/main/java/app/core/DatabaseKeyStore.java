/*
 * DatabaseKeyStore opens a SQLCipher database whose passphrase is 32 random bytes. Those bytes are
 * stored in private SharedPreferences, encrypted with AES-GCM under an AndroidKeyStore key.
 * getPassphrase creates the key if it is missing, then either decrypts the stored passphrase or
 * makes and stores a new one, and caches the result. Every read and write helper opens the
 * database through the lazily built DatabaseHelper with that cached passphrase.
 */
package app.core;

import kotlin.io.CloseableKt;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public final class DatabaseKeyStore {
    public final Context context;
    /**
     * The DatabaseHelper is built on first getValue, so constructing the store touches no disk.
     */
    public final LazyValue database$delegate;
    /**
     * This field is null until getPassphrase runs the first time; after that it holds the plain
     * passphrase for the life of the object.
     */
    public volatile byte[] passphrase;

    public DatabaseKeyStore(Context context) {
        this.context = context;
        this.database$delegate = new LazyValue(new LazySupplier(this, (byte) 9));
    }

    /**
     * Each delete runs as its own statement, not in one transaction. If a delete fails partway
     * through, the tables before it are already empty.
     */
    public final void clearSignalData() {
        getWritableDatabase().delete("libsignal_sessions", null, null);
        getWritableDatabase().delete("libsignal_prekeys", null, null);
        getWritableDatabase().delete("libsignal_signed_prekeys", null, null);
        getWritableDatabase().delete("libsignal_identities", null, null);
        getWritableDatabase().delete("libsignal_local", null, null);
        getWritableDatabase().delete("signal_sessions", null, null);
        getWritableDatabase().delete("signal_prekeys", null, null);
        getWritableDatabase().delete("signal_signed_prekeys", null, null);
    }

    /**
     * Returns the plain 32 random bytes. Only the GCM ciphertext (which includes the tag) and the
     * IV are persisted.
     */
    public static byte[] generatePassphrase(SecretKey secretKey, SharedPreferences sharedPreferences) throws InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 1 is ENCRYPT_MODE. No IV is given, so the provider generates one, and getIV reads
        // it back for storage.
        cipher.init(1, secretKey);
        // Base64 flag 2 is NO_WRAP, so the stored strings contain no line breaks. commit writes
        // synchronously.
        sharedPreferences.edit().putString("encrypted_passphrase", Base64.encodeToString(cipher.doFinal(bytes), 2)).putString("passphrase_iv", Base64.encodeToString(cipher.getIV(), 2)).commit();
        return bytes;
    }

    public final SQLiteDatabase getWritableDatabase() {
        return ((DatabaseHelper) this.database$delegate.getValue()).getWritableDatabase(getPassphrase());
    }

    /**
     * Synchronized so that two threads cannot both create a key or a passphrase and overwrite each
     * other's stored values.
     */
    public final synchronized byte[] getPassphrase() {
        try {
            if (this.passphrase == null) {
                // Mode 0 is MODE_PRIVATE.
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("db_passphrase", 0);
                String string = sharedPreferences.getString("encrypted_passphrase", null);
                String string2 = sharedPreferences.getString("passphrase_iv", null);
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                // The key is created on first use with purposes 3 (encrypt and decrypt), GCM mode,
                // no padding and 256 bits. Later runs reuse the key under the same alias.
                if (!keyStore.containsAlias("aegiscomm_db_key")) {
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    keyGenerator.init(new KeyGenParameterSpec.Builder("aegiscomm_db_key", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
                    keyGenerator.generateKey();
                }
                KeyStore.Entry entry = keyStore.getEntry("aegiscomm_db_key", null);
                SecretKey secretKey = ((KeyStore.SecretKeyEntry) entry).getSecretKey();
                byte[] generatePassphrase;
                // A new passphrase is generated only when either stored value is missing. In that
                // case it replaces both preferences.
                if (string != null && string2 != null) {
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    // Mode 2 is DECRYPT_MODE with a 128-bit tag. A changed ciphertext, a changed
                    // IV or a replaced key makes doFinal throw, and the catch below rethrows that
                    // exception as it is.
                    cipher.init(2, secretKey, new GCMParameterSpec(128, Base64.decode(string2, 2)));
                    generatePassphrase = cipher.doFinal(Base64.decode(string, 2));
                } else {
                    generatePassphrase = generatePassphrase(secretKey, sharedPreferences);
                }
                this.passphrase = generatePassphrase;
            }
            return this.passphrase;
        } catch (Throwable thrown) {
            // Checked keystore and cipher exceptions leave unchanged, even though this method
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    public final ArrayList getSessionAddresses() throws IOException {
        ArrayList arrayList = new ArrayList();
        // Returns the address of every session row, in cursor order. An empty table gives an empty
        // list.
        Cursor rawQuery = ((DatabaseHelper) this.database$delegate.getValue()).getReadableDatabase(getPassphrase()).rawQuery("SELECT address FROM libsignal_sessions", null);
        try {
            while (rawQuery.moveToNext()) {
                arrayList.add(rawQuery.getString(0));
            }
        } catch (Throwable e) {
            // closeFinally closes the cursor while keeping the original exception as the one that
            // is thrown.
            CloseableKt.closeFinally(rawQuery, e);
            throw e;
        }
        rawQuery.close();
        return arrayList;
    }

    public final String queryValue(String table, String column, String keyColumn, String keyValue) {
        try {
            // table, column and keyColumn are placed into the SQL text as given and must be valid
            // identifiers. Only keyValue is bound to the placeholder. The method returns the first
            // row's value, or null when no row matches.
            Cursor rawQuery = ((DatabaseHelper) this.database$delegate.getValue()).getReadableDatabase(getPassphrase()).rawQuery("SELECT " + column + " FROM " + table + " WHERE " + keyColumn + " = ?", new String[]{keyValue});
            String string;
            try {
                string = rawQuery.moveToFirst() ? rawQuery.getString(0) : null;
            } catch (Throwable e) {
                CloseableKt.closeFinally(rawQuery, e);
                throw e;
            }
            rawQuery.close();
            return string;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void putLocalValue(String key, String value) {
        putValue("libsignal_local", "key", key, "value", value);
    }

    public final void putValue(String table, String keyColumn, String key, String valueColumn, String value) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(keyColumn, key);
        contentValues.put(valueColumn, value);
        // Conflict algorithm 5 is CONFLICT_REPLACE. A row that clashes on a unique constraint is
        // deleted, and the new row is inserted in its place.
        getWritableDatabase().insertWithOnConflict(table, null, contentValues, 5);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
