/*
 * Adapts one stored object to Kotlin's read-only Iterable by asking for an iterator on every
 * iterator() call, chosen by kind; nothing is cached, so the class keeps no iteration state of its
 * own.
 */
package app.core;

import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.ArrayIteratorsKt;
import kotlin.sequences.Sequence;

/**
 * kind selects how array is read: 0 Object[], 1 int[], 2 long[], 3 float[], 4 double[], 5
 * KeyStore2, 6 DelimitedSequence, others a Sequence. A mismatch throws ClassCastException in
 * iterator().
 */
public final class PrimitiveArrayIterable implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public final byte kind;
    public final Object array;

    public PrimitiveArrayIterable(Object obj, byte b) {
        this.kind = b;
        this.array = obj;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ArrayIteratorKt.iterator((Object[]) this.array);
            case 1:
                // int arrays go through IntSequenceIterator with byte argument 0, rather than
                // through the Kotlin helper used for the other primitive arrays.
                return new IntSequenceIterator((int[]) this.array, (byte) 0);
            case 2:
                return ArrayIteratorsKt.iterator((long[]) this.array);
            case 3:
                return ArrayIteratorsKt.iterator((float[]) this.array);
            case 4:
                return ArrayIteratorsKt.iterator((double[]) this.array);
            case 5:
                // For kind 5 the stored KeyStore2 is invoked on every iterator() call, and its
                // result, which must be an Iterator, is wrapped in a ModeIterator.
                return new ModeIterator((Iterator) ((KeyStore2) this.array).invoke());
            case 6:
                return new DelimitedIterator((DelimitedSequence) this.array);
            default:
                return ((Sequence) this.array).iterator();
        }
    }
}
