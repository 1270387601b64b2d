/*
 * Adapts an Android SQLiteStatement to the SqlStatement interface. The superclass receives the
 * same statement, and both execute methods pass straight through to it. They return the affected
 * row count and the new row ID, which is -1 if the insert failed.
 */
package app.core;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramBinder implements SqlStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override // app.core.SqlStatement
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    @Override // app.core.SqlStatement
    public final long executeInsert() {
        return this.statement.executeInsert();
    }
}
