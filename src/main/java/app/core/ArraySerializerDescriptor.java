/*
 * Describes a list-shaped serial type whose serial name is the element's name with "Array"
 * appended. For example, an element named "Int" gives "IntArray". The name is built once in the
 * constructor.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArraySerializerDescriptor extends ElementListDescriptor {
    public final String arrayName;

    public ArraySerializerDescriptor(SerialDescriptor elementDescriptor) {
        super(elementDescriptor);
        this.arrayName = elementDescriptor.getSerialName() + "Array";
    }

    @Override
    public final String getSerialName() {
        return this.arrayName;
    }
}
