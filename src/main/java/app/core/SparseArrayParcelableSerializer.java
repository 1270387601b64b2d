/*
 * Serializer that moves a SparseArray of Parcelables into and out of an Android Bundle. It works
 * only with BundleDecoder and BundleEncoder, which carry the bundle and the key. Any other decoder
 * or encoder is reported through ErrorReporter2 with a mismatch message built from the
 * descriptor's serial name.
 */
package app.core;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.JvmClassMappingKt;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SparseArrayParcelableSerializer implements KSerializer {
    public static final SparseArrayParcelableSerializer INSTANCE = new SparseArrayParcelableSerializer();
    /**
     * Descriptor with no element descriptors; code here reads only its serial name, for the
     * mismatch messages.
     */
    public static final SerialClassDescriptor DESCRIPTOR = CoroutineLauncher.createDescriptor("android.util.SparseArray<android.os.Parcelable>", new SerialDescriptor[0]);

    @Override
    public final SparseArray deserialize(Decoder decoder) {
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder) decoder;
            Bundle bundle = bundleDecoder.bundle;
            String key = bundleDecoder.key;
            Class parcelableClass = JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(Parcelable.class));
            // On API level 34 and above, the class-checked lookup is used with Parcelable as the
            // element class; older versions use the untyped getter.
            SparseArray sparseParcelableArray = Build.VERSION.SDK_INT >= 34 ? BundleApi34.getSparseParcelableArray(bundle, key, parcelableClass) : bundle.getSparseParcelableArray(key);
            if (sparseParcelableArray != null) {
                return sparseParcelableArray;
            }
            // A missing key or a null stored value is never returned as null; throwMissingKey is
            // called with the key instead.
            BundleFactory.throwMissingKey(key);
            throw null;
        }
        ErrorReporter2.error(PermissionChecker.decodeMismatch(DESCRIPTOR.serialName, decoder));
        // Reached only after a decoder mismatch has been reported, and returns null as the result.
        return null;
    }

    public final void encodeSparseArray(Encoder encoder, SparseArray sparseArray) {
        if (encoder instanceof BundleEncoder) {
            BundleEncoder bundleEncoder = (BundleEncoder) encoder;
            // Stores the array under the encoder's key, replacing any value the bundle already
            // held for that key.
            bundleEncoder.bundle.putSparseParcelableArray(bundleEncoder.key, sparseArray);
        } else {
            ErrorReporter2.error(PermissionChecker.encodeMismatch(encoder, DESCRIPTOR.serialName));
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // obj must be a SparseArray, or the cast throws ClassCastException before encoding starts.
        encodeSparseArray(encoder, (SparseArray) obj);
    }
}
