package app.core;

/**
 * Handle of the store a wipe or session step works on; FileSharer is the one the app passes.
 */
public interface StoreHandle {
}
