/*
 * Supplies a ZXing decoder with binarized bitmaps that alternate between the original luminance
 * and its inverse, so repeated decode attempts over a stream of frames try both normal and
 * inverted codes.
 */
package app.core;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.InvertedLuminanceSource;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.Decoder;

public final class AlternatingSource extends Decoder {
    /**
     * Flipped on every toBitmap call; it starts false, so the first call yields the plain image.
     */
    public boolean toggle;

    public AlternatingSource(Reader decodeReader) {
        super(decodeReader);
    }

    // Switches between the plain and the transformed image on successive calls.
    @Override
    public final BinaryBitmap toBitmap(LuminanceSource source) {
        boolean toggled = !this.toggle;
        this.toggle = toggled;
        if (toggled) {
            return new BinaryBitmap(new HybridBinarizer(source));
        }
        return new BinaryBitmap(new HybridBinarizer(new InvertedLuminanceSource(source)));
    }
}
