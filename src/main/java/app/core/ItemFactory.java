/*
 * Builds a WritableDatabaseProvider from a SupportSQLiteOpenHelper configuration.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface ItemFactory {
    public abstract WritableDatabaseProvider create(SupportSQLiteOpenHelper.Configuration config);
}
