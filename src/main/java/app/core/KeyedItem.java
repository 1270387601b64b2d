package app.core;

/** An item found by its key (SemanticsAction kind 18 matches the key against a string). */
public interface KeyedItem {
    String getKey();
}
