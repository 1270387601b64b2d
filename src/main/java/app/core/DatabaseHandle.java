package app.core;

/**
 * The app database as AppStartupInitializer builds it on a DatabaseHolder driver.
 */
public final class DatabaseHandle {
    public final DatabaseHolder driver;

    public DatabaseHandle(DatabaseHolder driver) {
        this.driver = driver;
    }
}
