package app.core

/** The telemetry events waiting for upload, with their ids kept in step for duplicate checks. */
class EventQueue {
    val ids = HashSet<String>()
    val events = ArrayList<QueuedEvent>()

    /** Adds [event] unless an event with the same id is already queued. */
    fun add(event: QueuedEvent) {
        if (ids.add(event.id)) events.add(event)
    }

    /** The queued events of [owner] ("" for events sent without an account). */
    fun eventsFor(owner: String): List<QueuedEvent> = events.filter { it.owner == owner }
}
