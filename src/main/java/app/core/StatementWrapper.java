package app.core;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A compiled statement of the database a DatabaseHolder drives (DeferredAction2 kind 4).
 */
public final class StatementWrapper {
    public final SupportSQLiteStatement statement;

    public StatementWrapper(SupportSQLiteStatement statement) {
        this.statement = statement;
    }
}
