package app.core;

import kotlinx.datetime.format.LocalDateTimeFormat;

public abstract class CodecDefaults {
    public static final int DEFAULT_MODE;

    static {
        // The static block runs once, at class initialization, and sets this value before the
        // config read.
        DEFAULT_MODE = 0;
        // Reading the lazy value initializes the shared config together with this class.
        LocalDateTimeFormat value = (LocalDateTimeFormat) SharedDefaults2.primaryConfig.getValue();
    }
}
