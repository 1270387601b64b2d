package app.core;

/**
 * Lists ten reasons a room connection can end. Their ordinals follow the declaration order,
 * starting at UNKNOWN_REASON = 0.
 */
public enum RoomDisconnectReason {
    UNKNOWN_REASON,
    CLIENT_INITIATED,
    DUPLICATE_IDENTITY,
    SERVER_SHUTDOWN,
    PARTICIPANT_REMOVED,
    ROOM_DELETED,
    STATE_MISMATCH,
    JOIN_FAILURE,
    MIGRATION,
    SIGNAL_CLOSE;

    private RoomDisconnectReason() {
    }
}
