/*
 * A tree node that stores its children in two lists, leaves and containers. The lookups scan one
 * list and compare each child's inherited version field with the requested int code. The start
 * time is fixed at construction.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class ContainerNode extends DatabaseCallback {
    public final long startTime;
    public final ArrayList leaves;
    public final ArrayList containers;

    public ContainerNode(int fourcc, long startTime) {
        // The int code is passed to the superclass, and the lookups and toString read it back
        // through the inherited version field.
        super((byte) 0, fourcc);
        this.startTime = startTime;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * Scans the children in insertion order and returns the first whose version equals fourcc. It
     * returns null when none matches, including when the list is empty.
     */
    public final ContainerNode findContainer(int fourcc) {
        ArrayList children = this.containers;
        Iterator iterator = children.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            ContainerNode child = (ContainerNode) element;
            if (child.version == fourcc) {
                return (ContainerNode) element;
            }
        }

        return null;
    }

    /**
     * Works like findContainer but over the leaves list, so a leaf and a container with the same
     * code are never confused.
     */
    public final TypedGroupEntry findLeaf(int fourcc) {
        ArrayList children = this.leaves;
        Iterator iterator = children.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            TypedGroupEntry child = (TypedGroupEntry) element;
            if (child.version == fourcc) {
                return (TypedGroupEntry) element;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        // Renders the node's code as text, then the contents of both child lists.
        return DatabaseCallback.fourCharCode(this.version) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
    }
}
