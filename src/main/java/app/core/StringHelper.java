package app.core;

import java.util.Objects;

/** Outlined string and hash steps the code calls under this name. */
public final class StringHelper {

    private StringHelper() {
    }

    public static int hashStep(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    /** prefix followed by value. */
    public static String append(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(Object first, Object second, Object third) {
        return "" + first + second + third;
    }
}
