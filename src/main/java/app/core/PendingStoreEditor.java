package app.core;

import android.content.SharedPreferences;

import java.util.Set;

/** Editor of a {@link PendingStore}; hands every call on to the encrypted preferences' editor. */
public final class PendingStoreEditor implements SharedPreferences.Editor {
    private final SharedPreferences.Editor editor;

    PendingStoreEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public PendingStoreEditor putString(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    @Override
    public PendingStoreEditor putStringSet(String key, Set<String> values) {
        editor.putStringSet(key, values);
        return this;
    }

    @Override
    public PendingStoreEditor putInt(String key, int value) {
        editor.putInt(key, value);
        return this;
    }

    @Override
    public PendingStoreEditor putLong(String key, long value) {
        editor.putLong(key, value);
        return this;
    }

    @Override
    public PendingStoreEditor putFloat(String key, float value) {
        editor.putFloat(key, value);
        return this;
    }

    @Override
    public PendingStoreEditor putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        return this;
    }

    @Override
    public PendingStoreEditor remove(String key) {
        editor.remove(key);
        return this;
    }

    @Override
    public PendingStoreEditor clear() {
        editor.clear();
        return this;
    }

    @Override
    public boolean commit() {
        return editor.commit();
    }

    @Override
    public void apply() {
        editor.apply();
    }
}
