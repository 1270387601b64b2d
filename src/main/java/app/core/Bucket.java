/*
 * Fixed-length Slot array sized at construction, plus a count, a Format reference and a closed
 * flag.
 */
package app.core;

public final class Bucket {
    public boolean closed;
    public int count;
    public Format next;
    public final Slot[] slots;

    public Bucket(int i) {
        this.slots = new Slot[i];
        this.closed = false;
    }
}
