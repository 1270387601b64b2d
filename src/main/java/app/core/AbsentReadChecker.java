/*
 * Holds a public flag and an ElementMarker for one serial descriptor, built with a two-argument
 * action that refers to this instance and a readIfAbsent(SerialDescriptor, int) method.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ElementMarker;

public final class AbsentReadChecker {
    public boolean absentFlag;
    public final ElementMarker reader;

    public AbsentReadChecker(SerialDescriptor serialDescriptor) {
        this.reader = new ElementMarker(serialDescriptor, new DualArgAction(2, this, AbsentReadChecker.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, (byte) 1));
    }
}
