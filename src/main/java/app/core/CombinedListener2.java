package app.core;

/**
 * Joins ScopeProvider and LifecycleParticipant into one type without adding members.
 */
public interface CombinedListener2 extends ScopeProvider, LifecycleParticipant {}
