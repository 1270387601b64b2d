/*
 * Four distinct Mode instances kept as constants. The class adds no fields, so they differ only by
 * identity and are compared with ==.
 */
package app.core;

public final class ModeConstants extends Mode {
    public static final ModeConstants DEFAULT_MODE = new ModeConstants();
    public static final ModeConstants ALT_MODE = new ModeConstants();
    public static final ModeConstants EXTRA_MODE = new ModeConstants();
    public static final ModeConstants LAST_MODE = new ModeConstants();
}
