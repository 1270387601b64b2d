package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Joins CoroutineScope and SendChannel into one type without adding members.
 */
public interface CombinedListener2 extends CoroutineScope, SendChannel {}
