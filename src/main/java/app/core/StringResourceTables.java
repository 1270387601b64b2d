package app.core;

import java.util.Collection;
import java.util.LinkedHashSet;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * The string tables name a resource by its id ("string:key") and its items only; the key is the
 * part of the id after the colon, as the resources plugin writes it.
 */
public final class StringResourceTables {
    private StringResourceTables() {
    }

    public static StringResource of(String id, Collection<ResourceItem> items) {
        return new StringResource(id, id.substring(id.indexOf(':') + 1), new LinkedHashSet<>(items));
    }
}
