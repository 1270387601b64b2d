/*
 * Exposes the top-left width x height region of a larger luminance buffer to ZXing as a
 * LuminanceSource, without copying at construction. The constructor keeps the caller's array and
 * its full dimensions, then getMatrix and getRow read crop rows by stepping rowStride bytes per
 * row.
 */
package app.core;

import com.google.zxing.LuminanceSource;

/**
 * Read-only view of a width x height crop taken from the top-left corner of a
 * larger row-major byte buffer. {@code rowStride} is the row length of the
 * larger buffer.
 */
public final class CroppedYuvImage extends LuminanceSource {

    private final byte[] data;
    private final int rowStride;
    private final int pixelHeight;

    public CroppedYuvImage(
            byte[] yuvData,
            int dataWidth,
            int dataHeight,
            int width,
            int height) {
        super(width, height);
        if (width > dataWidth || height > dataHeight) {
            ErrorReporter2.fail("Crop rectangle does not fit within image data.");
            throw null;
        }
        this.data = yuvData;
        this.rowStride = dataWidth;
        this.pixelHeight = dataHeight;
    }

    @Override
    public final byte[] getMatrix() {
        byte[] raw = data;
        int crop = getWidth();
        int imgHeight = getHeight();
        int width = this.rowStride;
        // When the crop covers the whole buffer, the caller receives the stored array itself, with
        // no copy.
        if (crop == width && imgHeight == pixelHeight) {
            return raw;
        }
        int size = crop * imgHeight;
        byte[] yuv = new byte[size];
        int idx = 0;
        // Equal widths mean the first imgHeight rows are contiguous, so one copy suffices.
        if (crop == width) {
            System.arraycopy(raw, 0, yuv, 0, size);
            return yuv;
        }
        // E.g. rowStride 640, crop 320: row 2 is read from index 1280 into index 640.
        for (int row = 0; row < imgHeight; row++) {
            System.arraycopy(raw, idx, yuv, row * crop, crop);
            idx += width;
        }
        return yuv;
    }

    @Override
    public final byte[] getRow(int y, byte[] row) {
        if (y >= 0 && y < getHeight()) {
            int crop = getWidth();
            // The caller's buffer is reused when it is long enough, and any extra length is left
            // untouched.
            if (row == null || row.length < crop) {
                row = new byte[crop];
            }
            int offset = y * rowStride;
            System.arraycopy(data, offset, row, 0, crop);
            return row;
        }
        ErrorReporter2.fail(
                "Requested row is outside the image: " + y);
        return null;
    }
}
