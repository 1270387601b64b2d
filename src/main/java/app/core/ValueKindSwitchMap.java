/*
 * Fills, once at class load, an int table indexed by ValueKind ordinal, where each entry is the
 * switch case number for that constant. Ordinals 1 to 5 keep their own number. Ordinal 8 maps to
 * 6, 0 to 7, and 6 and 7 to 8 and 9. Ordinals 9 to 16 map to 10 to 17, 18 and 17 map to 18 and 19,
 * and 19 and 20 map to 20 and 21.
 */
package app.core;

/**
 * Maps {@link ValueKind} ordinals to the case numbers of a switch over that enum.
 */
public abstract class ValueKindSwitchMap {
    public static final int[] $SwitchMap$z$ValueKind;

    static {
        // The length follows ValueKind.values(), so any ordinal above 20 keeps the default 0,
        // which is outside the case numbers 1 to 21.
        int[] map = new int[ValueKind.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[8] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[7] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[14] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[15] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[16] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[18] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[17] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[19] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            map[20] = 21;
        } catch (NoSuchFieldError e) {}
        // The table is published only after every entry is written, and static initialization
        // finishes before any other class can read it.
        $SwitchMap$z$ValueKind = map;
    }
}
