package app.core

/**
 * Holds the app configuration: the build config set at startup, the stored client config
 * override, and the config in effect (the override applied over the build config).
 */
object AppConfigHolder {
    @JvmField
    @Volatile
    var baseConfig: AppBuildConfig? = null

    @JvmField
    @Volatile
    var override: ClientConfig? = null

    /** The config in effect; null until the Application has installed the build config. */
    @JvmField
    @Volatile
    var config: AppBuildConfig? = null

    val isInitialised: Boolean
        get() = config != null

    fun get(): AppBuildConfig = config
        ?: error("AppConfig.install(...) must be called from the platform entry point before any network use")

    @JvmStatic
    fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")
}
