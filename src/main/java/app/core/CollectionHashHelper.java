package app.core;

import java.util.Objects;

/** Hash step for a collection field: (result + hash(value)) * factor. */
public final class CollectionHashHelper {

    private CollectionHashHelper() {
    }

    public static int mix(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }
}
