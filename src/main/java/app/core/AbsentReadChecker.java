package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class AbsentReadChecker {
    public boolean absentFlag;
    public final ElementReader reader;

    public AbsentReadChecker(SerialDescriptor serialDescriptor) {
        this.reader = new ElementReader(serialDescriptor, new DualArgAction(2, this, AbsentReadChecker.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, (byte) 1));
    }
}
