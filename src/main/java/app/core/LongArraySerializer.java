/*
 * Serializes long[] values through the kotlinx.serialization primitive-array serializer. Encoding
 * walks the array and writes each long as an indexed element of the descriptor. Decoding works
 * through a LongArrayList builder: toBuilder adopts an existing array as the builder's contents,
 * and readElement appends one decoded long per call. empty supplies the zero-length array.
 */
package app.core;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class LongArraySerializer extends PrimitiveArraySerializer {
    /**
     * Shared instance built on the library's LongSerializer.
     */
    public static final LongArraySerializer DEFAULT = new LongArraySerializer(LongSerializer.INSTANCE);

    public LongArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        return ((long[]) obj).length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, PrimitiveArrayBuilder builder, boolean checkIndex) {
        LongArrayList longArrayList = (LongArrayList) builder;
        long value = decoder.decodeLongElement(getDescriptor(), index);
        // Growing first keeps the write index in bounds: with size 4, capacity for at least 5 is
        // ensured before values[4] is stored.
        longArrayList.ensureCapacity$kotlinx_serialization_core(longArrayList.size + 1);
        // values is read after ensureCapacity because that call may put a larger array in place.
        long[] values = longArrayList.values;
        int size = longArrayList.size;
        // The old size is kept in a local and becomes the write slot, so size rises by exactly one
        // for each decoded element.
        longArrayList.size = size + 1;
        values[size] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] values = (long[]) obj;
        LongArrayList longArrayList = new LongArrayList();
        // The given array is assigned, not copied, so the builder starts with all of its elements.
        longArrayList.values = values;
        longArrayList.size = values.length;
        longArrayList.ensureCapacity$kotlinx_serialization_core(10);
        return longArrayList;
    }

    @Override
    public final Object empty() {
        return new long[0];
    }

    @Override
    public final void writeContent(CompositeEncoder serialElementEncoder, Object obj, int size) {
        long[] values = (long[]) obj;
        // Only the first size elements are written, so size must not exceed the array length.
        for (int index = 0; index < size; index++) {
            long value = values[index];
            serialElementEncoder.encodeLongElement(getDescriptor(), index, value);
        }
    }
}
