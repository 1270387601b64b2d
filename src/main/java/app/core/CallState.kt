package app.core

/** What a call screen shows: a call in progress, a ringing call, or none. */
interface CallState {
    /** No group call yet (still connecting) or none any more. */
    object NoCall : CallState
}

/** No 1:1 call to show. */
object EmptyCallState : CallState
