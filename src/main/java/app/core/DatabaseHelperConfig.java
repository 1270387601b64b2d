package app.core;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Open-helper callback for a schema: opens at the schema's version and, on upgrade, runs the
 * callbacks whose afterVersion lies in [oldVersion, newVersion), in the order given.
 */
public final class DatabaseHelperConfig extends SupportSQLiteOpenHelper.Callback {
    public final DatabaseDefaults schema;
    public final SqlCallback[] callbacks;

    public DatabaseHelperConfig(DatabaseDefaults schema, SqlCallback[] callbacks) {
        super(schema.version);
        this.schema = schema;
        this.callbacks = callbacks;
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // The tables are DatabaseHelper's, which opens the same file.
    }

    @Override
    public final void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        for (SqlCallback callback : this.callbacks) {
            int afterVersion = callback.afterVersion();
            if (oldVersion <= afterVersion && afterVersion < newVersion) {
                callback.run(db);
            }
        }
    }
}
