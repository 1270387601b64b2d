/*
 * Defines the schema of an SQLCipher database: contacts and messages stored as JSON text, plus
 * tables named for Signal and libsignal session, prekey, signed prekey, identity and local
 * records. onCreate builds the full current schema on a fresh file. onUpgrade adds whatever an
 * older file lacks, one version step at a time.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    @Override
    public final void onCreate(SQLiteDatabase database) {
        Cursor cursor = database.rawQuery("PRAGMA journal_mode=WAL;", null);
        if (cursor != null) {
            cursor.close();
        }

        database.execSQL("CREATE TABLE IF NOT EXISTS contacts (\n    user_id TEXT PRIMARY KEY,\n    data_json TEXT NOT NULL\n)");
        database.execSQL("CREATE TABLE IF NOT EXISTS messages (\n    id TEXT PRIMARY KEY,\n    conversation_id TEXT NOT NULL,\n    data_json TEXT NOT NULL,\n    timestamp INTEGER NOT NULL\n)");
        // Secondary indexes on conversation_id and timestamp; without them, lookups or ordering by
        // either column scan the whole messages table.
        database.execSQL("CREATE INDEX IF NOT EXISTS idx_messages_conversation_id ON messages (conversation_id)");
        database.execSQL("CREATE INDEX IF NOT EXISTS idx_messages_timestamp ON messages (timestamp)");
        // Every CREATE uses IF NOT EXISTS, so running against a file that already has some of
        // these tables only adds the missing ones.
        database.execSQL("CREATE TABLE IF NOT EXISTS signal_sessions (\n    recipient_id TEXT PRIMARY KEY,\n    ratchet_state_json TEXT NOT NULL,\n    fingerprint TEXT NOT NULL,\n    created_at INTEGER NOT NULL,\n    updated_at INTEGER NOT NULL\n)");
        database.execSQL("CREATE TABLE IF NOT EXISTS signal_prekeys (\n    id INTEGER PRIMARY KEY,\n    public_key TEXT NOT NULL,\n    private_key_enc TEXT NOT NULL,\n    is_used INTEGER DEFAULT 0\n)");
        database.execSQL("CREATE TABLE IF NOT EXISTS signal_signed_prekeys (\n    id INTEGER PRIMARY KEY,\n    public_key TEXT NOT NULL,\n    private_key_enc TEXT NOT NULL,\n    signature TEXT NOT NULL,\n    created_at INTEGER NOT NULL\n)");
        database.execSQL("CREATE TABLE IF NOT EXISTS libsignal_sessions (address TEXT PRIMARY KEY, record TEXT NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS libsignal_prekeys (id INTEGER PRIMARY KEY, record TEXT NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS libsignal_signed_prekeys (id INTEGER PRIMARY KEY, record TEXT NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS libsignal_identities (address TEXT PRIMARY KEY, identity_key TEXT NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS libsignal_local (key TEXT PRIMARY KEY, value TEXT NOT NULL)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Steps are cumulative and checked independently: a version 1 file runs all three blocks,
        // and a version 3 file runs only the contacts step. For example, upgrading from 2 creates
        // the five libsignal tables and then empties contacts.
        if (oldVersion < 2) {
            database.execSQL("CREATE TABLE IF NOT EXISTS signal_sessions (\n    recipient_id TEXT PRIMARY KEY,\n    ratchet_state_json TEXT NOT NULL,\n    fingerprint TEXT NOT NULL,\n    created_at INTEGER NOT NULL,\n    updated_at INTEGER NOT NULL\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS signal_prekeys (\n    id INTEGER PRIMARY KEY,\n    public_key TEXT NOT NULL,\n    private_key_enc TEXT NOT NULL,\n    is_used INTEGER DEFAULT 0\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS signal_signed_prekeys (\n    id INTEGER PRIMARY KEY,\n    public_key TEXT NOT NULL,\n    private_key_enc TEXT NOT NULL,\n    signature TEXT NOT NULL,\n    created_at INTEGER NOT NULL\n)");
        }

        if (oldVersion < 3) {
            database.execSQL("CREATE TABLE IF NOT EXISTS libsignal_sessions (address TEXT PRIMARY KEY, record TEXT NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS libsignal_prekeys (id INTEGER PRIMARY KEY, record TEXT NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS libsignal_signed_prekeys (id INTEGER PRIMARY KEY, record TEXT NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS libsignal_identities (address TEXT PRIMARY KEY, identity_key TEXT NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS libsignal_local (key TEXT PRIMARY KEY, value TEXT NOT NULL)");
        }

        if (oldVersion < 4) {
            // Removes every contact row; the table itself and all other tables and rows are kept.
            database.execSQL("DELETE FROM contacts");
        }

    }

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
