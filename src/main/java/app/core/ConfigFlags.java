/*
 * Holds an immutable snapshot of three boolean switches copied from a ConfigFlagsBuilder, and
 * compares by value.
 */
package app.core;

public final class ConfigFlags {

    /**
     * DEFAULT holds whatever a freshly created builder holds.
     */
    public static final ConfigFlags DEFAULT = new ConfigFlagsBuilder().build();
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;

    public ConfigFlags(ConfigFlagsBuilder builder) {
        flagOne = builder.flagOne;
        flagTwo = builder.flagTwo;
        flagThree = builder.flagThree;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConfigFlags that = (ConfigFlags) o;
        return flagOne == that.flagOne
            && flagTwo == that.flagTwo
            && flagThree == that.flagThree;
    }

    @Override
    public int hashCode() {
        // Packs the flags into bits 2, 1 and 0, so each of the eight combinations gets its own
        // code from 0 to 7; for example, true, false, true gives 4 + 0 + 1 = 5.
        return ((flagOne ? 1 : 0) << 2) + ((flagTwo ? 1 : 0) << 1) + (flagThree ? 1 : 0);
    }

}
