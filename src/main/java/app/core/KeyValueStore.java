package app.core;

/**
 * String storage behind PageCache: one value per key, null when the key is absent.
 */
public interface KeyValueStore {
    String read(String key);

    void write(String key, String value);

    void remove(String key);
}
