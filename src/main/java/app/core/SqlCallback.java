package app.core;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A step DatabaseHelperConfig runs while migrating, once the schema moves past afterVersion.
 */
public interface SqlCallback {
    int afterVersion();

    void run(SupportSQLiteDatabase db);
}
