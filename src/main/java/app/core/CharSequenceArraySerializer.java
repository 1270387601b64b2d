/*
 * Reads a CharSequence array from a saved-state bundle during deserialization, looking it up under
 * the decoder's current key. The static descriptor supplies the serial name used in the error text
 * for decoders that are not SavedStateDecoder.
 */
package app.core;

import androidx.savedstate.SavedStateReaderKt;
import androidx.savedstate.serialization.SavedStateDecoder;
import androidx.savedstate.serialization.serializers.BuiltInSerializerKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public abstract class CharSequenceArraySerializer implements KSerializer {
    public static final SerialDescriptor descriptor = CoroutineLauncher.buildDescriptor("kotlin.Array<kotlin.CharSequence>", new SerialDescriptor[0]);

    /**
     * Only SavedStateDecoder is supported. A missing key throws, and any other decoder is reported and
     * gets null.
     */
    public static CharSequence[] decode(Decoder decoder) {
        if (decoder instanceof SavedStateDecoder) {
            SavedStateDecoder bundleDecoder = (SavedStateDecoder) decoder;
            // The bundle and the key both come from the decoder itself, so the entry read is
            // whichever one the decoder is currently positioned on.
            CharSequence[] charSequenceArray = bundleDecoder.getSavedState$savedstate_release().getCharSequenceArray(bundleDecoder.getKey$savedstate_release());
            if (charSequenceArray != null) {
                return charSequenceArray;
            }
            SavedStateReaderKt.keyOrValueNotFoundError(bundleDecoder.getKey$savedstate_release());
            // This line is reached only if the error call returns, and then raises a
            // NullPointerException, so the method never falls through without a value.
            throw null;
        }
        ErrorReporter2.reportError(BuiltInSerializerKt.decoderErrorMessage(descriptor.getSerialName(), decoder));
        return null;
    }
}
