// Stand-in for SQLCipher for Android (net.sqlcipher), whose native library runs on Android only:
// this cursor type is android.database.Cursor, as in SQLCipher.
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
