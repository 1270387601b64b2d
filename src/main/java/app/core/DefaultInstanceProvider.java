package app.core;

public interface DefaultInstanceProvider {
    DefaultMessage getDefaultInstanceForType();
}
