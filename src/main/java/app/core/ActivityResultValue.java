package app.core;

/**
 * A provider of one fixed instance, handed in when it is built (RtcEngineFactory's app context,
 * factories and registry). ResultDispatchTask reads the instance back from value.
 */
public final class ActivityResultValue implements javax.inject.Provider {
    public final Object value;

    public ActivityResultValue(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
