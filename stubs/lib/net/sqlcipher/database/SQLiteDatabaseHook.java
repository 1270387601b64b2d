// Stand-in for SQLCipher for Android (net.sqlcipher), whose native library runs on Android only.
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {
    void preKey(SQLiteDatabase database);

    void postKey(SQLiteDatabase database);
}
