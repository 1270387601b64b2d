package app.core;

/**
 * The handler a ListenerRegistry holds beside its listeners. No caller asks anything of it yet.
 */
public interface EventController {
}
