package app.core;

/**
 * Reflective view of a property that also reports whether it is const or lateinit.
 */
public interface PropertyInfo extends Property {

    boolean isConst();

    boolean isLateinit();
}
