/*
 * Base for database lifecycle callbacks. The create, open and upgrade hooks do nothing by default,
 * and downgrade always throws SQLiteException. It also carries static helpers that delete a
 * database file and unpack bytes of an int. When kind is 0, toString renders version as four
 * characters.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.File;

// Callbacks for creating, opening and migrating a database
public abstract class DatabaseCallback {
    public int version;
    public final byte kind;

    public DatabaseCallback(byte kind, int version) {
        this.kind = kind;
        this.version = version;
    }

    /**
     * Does nothing for the in-memory name (matched without regard to case) or for names that are
     * empty or contain only characters at or below space. Any exception from the delete is
     * swallowed.
     */
    public static void deleteDatabaseFile(String fileName) {
        if (!fileName.equalsIgnoreCase(":memory:")) {
            int length = fileName.length() - 1;
            int i2 = 0;
            boolean trimmingEnd = false;
            // Skip the file name if it is blank
            while (i2 <= length) {
                // Trims from both ends: i2 moves past leading blanks, then trimmingEnd switches to
                // moving length back over trailing blanks. Example: for two spaces, i2 ends at 2
                // and length at 1, which leaves an empty range.
                boolean isSpace = Objects2.compareChars(trimmingEnd ? fileName.charAt(length) : fileName.charAt(i2), 32) <= 0;
                if (trimmingEnd) {
                    if (!isSpace) {
                        break;
                    } else {
                        length--;
                    }
                } else if (isSpace) {
                    i2++;
                } else {
                    trimmingEnd = true;
                }
            }
            if (fileName.subSequence(i2, length + 1).toString().length() == 0) {
                return;
            }
            try {
                SQLiteDatabase.deleteDatabase(new File(fileName));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Takes each byte high first as one character, so 0x41424344 gives "ABCD".
     */
    public static String fourCharCode(int value) {
        return "" + ((char) ((value >> 24) & 255)) + ((char) ((value >> 16) & 255)) + ((char) ((value >> 8) & 255)) + ((char) (value & 255));
    }

    public static int highByte(int value) {
        return (value >> 24) & 255;
    }

    /**
     * True only if every bit of flag is set in version: version 6 with flag 2 is true, but with
     * flag 3 it is false.
     */
    public boolean hasFlag(int flag) {
        return (this.version & flag) == flag;
    }

    public void onCreate(SupportSQLiteDatabase db) {
    }

    public void onDowngrade(SupportSQLiteDatabase databaseHandle, int oldVersion, int newVersion) {
        throw new SQLiteException(HashCombiner.buildStringTwo("Can't downgrade database from version ", " to ", oldVersion, newVersion));
    }

    public void onOpen(SupportSQLiteDatabase db) {
    }

    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public String toString() {
        switch (this.kind) {
            case 0:
                return fourCharCode(this.version);
            default:
                return super.toString();
        }
    }

    /**
     * Kind 1 makes toString fall back to the default form; version stays 0.
     */
    public DatabaseCallback() {
        this.kind = (byte) 1;
    }
}
