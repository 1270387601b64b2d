/*
 * Holds listeners in a copy-on-write set, which ignores duplicates, plus a volatile handler.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public volatile EventController handler;

    public ListenerRegistry() {
    }
}
