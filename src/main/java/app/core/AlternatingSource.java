/*
 * Feeds frame decoding with the cropped source image and a transformed copy of it on alternating
 * calls, each wrapped for a bitmap scan with the same byte flag.
 */
package app.core;

public final class AlternatingSource extends FrameDecoder {
    public boolean toggle;

    public AlternatingSource(DecodeReader decodeReader) {
        super(decodeReader);
    }

    // Switches between the plain and the transformed image on successive calls.
    @Override
    public final ScanBitmap nextFlow(CroppedYuvImage source) {
        // toggle starts false, so the first call returns the plain image and the second returns
        // the transformed one.
        boolean toggled = !this.toggle;
        this.toggle = toggled;
        if (toggled) {
            return new ScanBitmap(new Host2(source), (byte) 4);
        }
        return new ScanBitmap(new Host2(new TransformedImage(source)), (byte) 4);
    }
}
