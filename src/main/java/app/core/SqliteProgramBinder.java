/*
 * Exposes an Android SQLiteProgram through the SupportSQLiteProgram interface by passing each
 * bind, clear and close call unchanged to the wrapped program, so index rules and validation are
 * those of the platform program.
 */
package app.core;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

public class SqliteProgramBinder implements SupportSQLiteProgram {
    public final SQLiteProgram delegate;

    public SqliteProgramBinder(SQLiteProgram delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void bindBlob(int i, byte[] value) {
        this.delegate.bindBlob(i, value);
    }

    @Override
    public final void bindDouble(int i, double value) {
        this.delegate.bindDouble(i, value);
    }

    @Override
    public final void bindLong(int i, long value) {
        this.delegate.bindLong(i, value);
    }

    @Override
    public final void bindNull(int i) {
        this.delegate.bindNull(i);
    }

    @Override
    public final void bindString(int i, String value) {
        this.delegate.bindString(i, value);
    }

    @Override
    public final void clearBindings() {
        this.delegate.clearBindings();
    }

    @Override
    public final void close() {
        this.delegate.close();
    }
}
