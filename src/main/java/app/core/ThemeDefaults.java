/*
 * Holds a shared SizedValue default; loading the class also calls getName on ThemeKeyType and
 * ThemeValueType.
 */
package app.core;

public abstract class ThemeDefaults {
    public static final SizedValue DEFAULT = new SizedValue(new ProviderWrapper(ValueFactory.INSTANCE), 31, null, 56);

    static {
        ThemeKeyType.INSTANCE.getName();
        ThemeValueType.INSTANCE.getName();
    }
}
