package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * Repository over the DatabaseHandle, kept in ServiceLocator.repository. The scope is the
 * application scope its work runs in.
 */
public final class DatabaseRepository {
    public final DatabaseHandle database;
    public final CoroutineScope scope;
    public volatile boolean started;

    public DatabaseRepository(DatabaseHandle database, CoroutineScope scope) {
        this.database = database;
        this.scope = scope;
    }

    /**
     * Marks the repository started. It does not open the database: DatabaseHelper must create the
     * shared file first.
     */
    public final void start() {
        this.started = true;
    }
}
