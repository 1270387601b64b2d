package app.core;

import androidx.collection.SparseArrayCompat;
import kotlin.collections.IntIterator;

/**
 * Yields ints from an int array when kind is 0 and the keys of a SparseArrayCompat otherwise. The index
 * field is the next position to read.
 */
public final class IntSequenceIterator extends IntIterator {
    // 0: source is an int[]; any other value: source is a SparseArrayCompat
    public final byte kind;
    public int index;
    public final Cloneable source;

    public IntSequenceIterator(Cloneable source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index < ((int[]) this.source).length;
            default:
                return this.index < ((SparseArrayCompat) this.source).size();
        }
    }

    @Override // kotlin.collections.IntIterator
    public final int nextInt() {
        switch (this.kind) {
            case 0:
                try {
                    Object array = this.source;
                    int position = this.index;
                    this.index = position + 1;
                    return ((int[]) array)[position];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Undo the increment so a failed read leaves index where it was, then report
                    // the overrun through Assertions.fail.
                    this.index--;
                    Assertions.fail(e.getMessage());
                    return 0;
                }
            default:
                Object list = this.source;
                int listPosition = this.index;
                this.index = listPosition + 1;
                return ((SparseArrayCompat) list).keyAt(listPosition);
        }
    }
}
