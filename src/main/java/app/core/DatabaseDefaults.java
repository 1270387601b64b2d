package app.core;

/**
 * Schema of the database AppStartupInitializer opens through SupportFactory. It shares its file
 * (the StringVault DB_NAME) with DatabaseHelper, which creates and migrates the tables, so this
 * schema carries DatabaseHelper's version and no tables of its own.
 */
public final class DatabaseDefaults {
    public static final DatabaseDefaults DEFAULT = new DatabaseDefaults(4);

    public final int version;

    public DatabaseDefaults(int version) {
        this.version = version;
    }
}
