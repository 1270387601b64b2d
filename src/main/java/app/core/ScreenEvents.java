package app.core;

/**
 * Declares nothing of its own; every member comes from BaseListener.
 */
public interface ScreenEvents extends BaseListener {
}
