package app.core;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Driver over an open helper. database is the already-open database when the caller has one
 * (null means it is opened through openHelper when first needed); cacheSize is the number of
 * prepared statements kept.
 */
public final class DatabaseHolder {
    public final SupportSQLiteOpenHelper openHelper;
    public final SupportSQLiteDatabase database;
    public final int cacheSize;

    public DatabaseHolder(SupportSQLiteOpenHelper openHelper, SupportSQLiteDatabase database, int cacheSize) {
        this.openHelper = openHelper;
        this.database = database;
        this.cacheSize = cacheSize;
    }

    // The open database: the helper's writable database, else the one passed in.
    public SupportSQLiteDatabase database() {
        return this.openHelper != null ? this.openHelper.getWritableDatabase() : this.database;
    }
}
