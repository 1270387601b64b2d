/*
 * A final BaseConfig subclass that adds no fields or behavior.
 */
package app.core;

public final class FallbackConfig extends BaseConfig {}
