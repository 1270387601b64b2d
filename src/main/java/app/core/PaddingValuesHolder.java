package app.core;

/**
 * The signed-in session as the login screens and their coroutines are handed it (the PinListener
 * implementation is the one in use; callers cast to PinListener to read the latest result).
 */
public interface PaddingValuesHolder {
}
