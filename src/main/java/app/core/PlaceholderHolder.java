/*
 * Empty final class with no fields or methods; its instances hold no state.
 */
package app.core;

public final class PlaceholderHolder {
}
