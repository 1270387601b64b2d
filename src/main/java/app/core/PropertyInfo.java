/*
 * Kotlin property reflection type that adds const and lateinit queries to KProperty.
 */
package app.core;

import kotlin.reflect.KProperty;

public interface PropertyInfo extends KProperty {

    boolean isConst();

    boolean isLateinit();
}
