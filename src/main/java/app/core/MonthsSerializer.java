package app.core;

import kotlin.LazyKt;
import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer;

public final class MonthsSerializer implements KSerializer {
    public static final MonthsSerializer INSTANCE = new MonthsSerializer();
    public static final Lazy descriptor$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> LibraryLambdas.invokeStatic(MonthBasedDateTimeUnitSerializer.class, "descriptor_delegate$lambda$1"));

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        int customFlags = 0;
        boolean intFlag = false;
        // Reads elements until the decoder returns -1. Index 0 is the only element and holds the
        // int passed to Months.
        while (true) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(INSTANCE.getDescriptor());
            if (decodeElementIndex == -1) {
                break;
            }
            // Any other index throws UnknownFieldException, and decoding never continues past it.
            if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            }
            customFlags = compositeDecoder.decodeIntElement(INSTANCE.getDescriptor(), 0);
            intFlag = true;
        }
        compositeDecoder.endStructure(descriptor);
        // Without element 0, decoding fails with MissingFieldException naming the field "months"; there is no
        // default.
        if (intFlag) {
            return new DateTimeUnit.MonthBased(customFlags);
        }
        throw new MissingFieldException("months", getDescriptor().getSerialName());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptor$delegate.getValue();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DateTimeUnit.MonthBased months = (DateTimeUnit.MonthBased) obj;
        CompositeEncoder compositeEncoder = encoder.beginStructure(getDescriptor());
        SerialDescriptor descriptor = INSTANCE.getDescriptor();
        int value = months.getMonths();
        CompositeEncoder serialElementEncoder = compositeEncoder;
        // Writes the value as element 0, the only index deserialize accepts.
        serialElementEncoder.encodeIntElement(descriptor, 0, value);
        serialElementEncoder.endStructure(descriptor);
    }
}
