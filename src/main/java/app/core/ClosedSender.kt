package app.core

/** A sender that was closed; [cause] is what closed it, or null for a normal close. */
interface ClosedSender {
    val cause: Throwable?
}
