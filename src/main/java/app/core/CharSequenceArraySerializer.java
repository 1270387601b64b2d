/*
 * Decodes a CharSequence array for the "kotlin.Array<kotlin.CharSequence>" descriptor, and
 * supports only decoders that read from a bundle. Any other decoder kind is reported as a
 * mismatch, and decode returns null.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public abstract class CharSequenceArraySerializer implements KSerializer {
    public static final ClassDescriptor descriptor = CoroutineLauncher.buildDescriptor("kotlin.Array<kotlin.CharSequence>", new SerialDescriptor[0]);

    /**
     * Reads the array that is stored under the decoder's own key. A missing entry raises an error
     * instead of returning an empty array.
     */
    public static CharSequence[] decode(Decoder decoder) {
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder) decoder;
            CharSequence[] charSequenceArray = bundleDecoder.bundle.getCharSequenceArray(bundleDecoder.key);
            if (charSequenceArray != null) {
                return charSequenceArray;
            }
            CoroutineUtils.throwMissingKey(bundleDecoder.key);
            // If throwMissingKey ever returns, throw null raises a NullPointerException, so a
            // missing key never falls through to a normal return.
            throw null;
        }
        // Any decoder that is not a BundleDecoder lands here: the mismatch is reported with the
        // serial name and decoder, and the caller gets null.
        Logger.report(MessageFormats.decoderMismatch(descriptor.serialName, decoder));
        return null;
    }
}
