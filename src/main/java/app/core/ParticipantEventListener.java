package app.core;

/**
 * A type that adds no members to Copyable5.
 */
public interface ParticipantEventListener extends Copyable5 {
}
