/*
 * Exposes one shared array of twelve int values, fixed when the class loads.
 */
package app.core;

public abstract class StyleableAttrs {
    public static final int[] attrs = {16842948, 16842987, 16842993, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968786, 2130968883, 2130968918, 2130968934};
}
