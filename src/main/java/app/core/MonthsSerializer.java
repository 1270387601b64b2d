package app.core;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.core.c63;
import app.core.kd5;
import app.core.sc3;
import app.core.wt0;
import app.core.xt0;

public final class MonthsSerializer implements KSerializer {
    public static final MonthsSerializer INSTANCE = new MonthsSerializer();
    public static final Lazy descriptor$delegate = c63.C(2, new DescriptorProvider((byte) 14));

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        wt0 compositeDecoder = decoder.b(descriptor);
        int customFlags = 0;
        boolean intFlag = false;
        // Reads elements until the decoder returns -1. Index 0 is the only element and holds the
        // int passed to Months.
        while (true) {
            int decodeElementIndex = compositeDecoder.r(INSTANCE.getDescriptor());
            if (decodeElementIndex == -1) {
                break;
            }
            // Any other index is handed to kd5.t0, and decoding never continues past it.
            if (decodeElementIndex != 0) {
                kd5.t0(decodeElementIndex);
                throw null;
            }
            customFlags = compositeDecoder.l(INSTANCE.getDescriptor(), 0);
            intFlag = true;
        }
        compositeDecoder.h(descriptor);
        // Without element 0, decoding fails with sc3 naming the field "months"; there is no
        // default.
        if (intFlag) {
            return new Months(customFlags);
        }
        throw new sc3("months", getDescriptor().a());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptor$delegate.getValue();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Months months = (Months) obj;
        xt0 compositeEncoder = encoder.b(getDescriptor());
        SerialDescriptor descriptor = INSTANCE.getDescriptor();
        int value = months.getValue();
        kd5 serialElementEncoder = (kd5) compositeEncoder;
        // Writes the value as element 0, the only index deserialize accepts.
        serialElementEncoder.U(0, value, descriptor);
        serialElementEncoder.d();
    }
}
