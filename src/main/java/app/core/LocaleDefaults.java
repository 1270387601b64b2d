/*
 * Exposes DEFAULT_INT, which is set to zero when the class is first initialized.
 */
package app.core;

import java.util.Locale;

public abstract class LocaleDefaults {
    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
        new Locale("en", "XA");
        new Locale("ar", "XB");
    }
}
