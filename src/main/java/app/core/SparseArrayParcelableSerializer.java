/*
 * Serializes a SparseArray of Parcelable values for androidx savedstate. It writes the array
 * straight into the Bundle behind a SavedStateEncoder, or reads it back from a SavedStateDecoder,
 * under the current key. Any other encoder or decoder is reported through ErrorReporter2 with the
 * library's standard error message, so this serializer works only within savedstate's own
 * encoding. The single INSTANCE and the shared DESCRIPTOR supply the serial name used in those
 * messages.
 */
package app.core;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.JvmClassMappingKt;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.savedstate.SavedStateReaderKt;
import androidx.savedstate.serialization.SavedStateDecoder;
import androidx.savedstate.serialization.SavedStateEncoder;
import androidx.savedstate.serialization.serializers.BuiltInSerializerKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SparseArrayParcelableSerializer implements KSerializer {
    public static final SparseArrayParcelableSerializer INSTANCE = new SparseArrayParcelableSerializer();
    /**
     * Built from the type name alone, with no child element descriptors.
     */
    public static final SerialDescriptor DESCRIPTOR = CoroutineLauncher.buildDescriptor("android.util.SparseArray<android.os.Parcelable>", new SerialDescriptor[0]);

    @Override
    public final SparseArray deserialize(Decoder decoder) {
        if (decoder instanceof SavedStateDecoder) {
            SavedStateDecoder bundleDecoder = (SavedStateDecoder) decoder;
            Bundle bundle = bundleDecoder.getSavedState$savedstate_release();
            String key = bundleDecoder.getKey$savedstate_release();
            Class parcelableClass = JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(Parcelable.class));
            // API 34 and later use the overload that takes the expected element class; older
            // versions use the untyped getter.
            SparseArray sparseParcelableArray = Build.VERSION.SDK_INT >= 34 ? bundle.getSparseParcelableArray(key, parcelableClass) : bundle.getSparseParcelableArray(key);
            if (sparseParcelableArray != null) {
                return sparseParcelableArray;
            }
            // A missing key or null array goes to keyOrValueNotFoundError, and the throw that
            // follows means this path never returns null.
            SavedStateReaderKt.keyOrValueNotFoundError(key);
            throw null;
        }
        ErrorReporter2.reportError(BuiltInSerializerKt.decoderErrorMessage(DESCRIPTOR.getSerialName(), decoder));
        // Reached only if reportError returns instead of throwing.
        return null;
    }

    public final void encodeSparseArray(Encoder encoder, SparseArray sparseArray) {
        if (encoder instanceof SavedStateEncoder) {
            SavedStateEncoder bundleEncoder = (SavedStateEncoder) encoder;
            bundleEncoder.getSavedState$savedstate_release().putSparseParcelableArray(bundleEncoder.getKey$savedstate_release(), sparseArray);
        } else {
            ErrorReporter2.reportError(BuiltInSerializerKt.encoderErrorMessage(DESCRIPTOR.getSerialName(), encoder));
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Casts before delegating, so a value that is not a SparseArray throws ClassCastException
        // before the encoder's type is checked.
        encodeSparseArray(encoder, (SparseArray) obj);
    }
}
