package app.core;

import java.util.Iterator;

/**
 * kind selects how array is read: 0 Object[], 1 int[], 2 long[], 3 float[], 4 double[], 5
 * KeyStore2, 6 DelimitedSequence, others SourceIterable. A mismatch throws ClassCastException in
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
                return new ReadOnlyIterator((Object[]) this.array, (byte) 3);
            case 1:
                return new IntSequenceIterator((int[]) this.array, (byte) 0);
            case 2:
                return new LongArrayIterator((long[]) this.array);
            case 3:
                return new ReadOnlyIterator((float[]) this.array, (byte) 2);
            case 4:
                return new ReadOnlyIterator((double[]) this.array, (byte) 1);
            case 5:
                // invoke is called again on every iterator() call, not once at construction.
                return new ModeIterator((Iterator) ((KeyStore2) this.array).invoke());
            case 6:
                return new DelimitedSequenceIterator((DelimitedSequence) this.array);
            default:
                return new ReadOnlyIterator((SourceIterable) this.array);
        }
    }
}
