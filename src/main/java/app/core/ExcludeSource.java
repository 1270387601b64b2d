package app.core;

import java.util.Collection;

/**
 * Names that an ExcludeFilter keeps out: a key passes the filter only when it is not among them.
 */
public interface ExcludeSource {
    Collection getNames();
}
