// Stand-in for SQLCipher for Android (net.sqlcipher), whose native library runs on Android only.
// It hands on to android.database.sqlite.SQLiteOpenHelper; the passphrase is accepted but the
// file is not encrypted.
package net.sqlcipher.database;

import android.content.Context;

public abstract class SQLiteOpenHelper {
    private final android.database.sqlite.SQLiteOpenHelper helper;
    private SQLiteDatabase wrapped;

    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // The cursor factory is dropped and null passed on; SQLCipher's helper opens the database
        // with the given factory.
        helper = new android.database.sqlite.SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onCreate(new SQLiteDatabase(db));
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                SQLiteOpenHelper.this.onUpgrade(new SQLiteDatabase(db), oldVersion, newVersion);
            }
        };
    }

    public abstract void onCreate(SQLiteDatabase database);

    public abstract void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion);

    public synchronized SQLiteDatabase getWritableDatabase(byte[] passphrase) {
        return open(helper.getWritableDatabase());
    }

    public synchronized SQLiteDatabase getReadableDatabase(byte[] passphrase) {
        return open(helper.getReadableDatabase());
    }

    public synchronized void close() {
        helper.close();
        wrapped = null;
    }

    private SQLiteDatabase open(android.database.sqlite.SQLiteDatabase db) {
        if (wrapped == null) {
            wrapped = new SQLiteDatabase(db);
        }
        return wrapped;
    }
}
