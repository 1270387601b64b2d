package app.core;

/**
 * The config type FallbackConfig extends; it declares no members.
 */
public class BaseConfig {
}
