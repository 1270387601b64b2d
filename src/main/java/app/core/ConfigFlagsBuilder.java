package app.core;

/**
 * Builds ConfigFlags; every flag starts off.
 */
public final class ConfigFlagsBuilder {
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;

    public final ConfigFlags build() {
        return new ConfigFlags(this);
    }
}
