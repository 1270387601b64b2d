package app.core

import java.util.concurrent.atomic.AtomicReference

/**
 * Users fetched from the server, by user id. Writers replace the whole map (copy on write), so
 * readers always see one consistent snapshot.
 */
object UserCache {
    val users: AtomicReference<Map<String, ServerUser>> = AtomicReference(emptyMap())
}
