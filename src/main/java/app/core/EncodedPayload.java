/*
 * Carries a byte array with its data type, file name, part list and slice bounds, all final, plus
 * a mutable streamData slot. The four-argument constructor takes an ArrayList and sets both slice
 * bounds to -1.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class EncodedPayload {
    public final byte[] data;
    public final String dataType;
    public final String fileName;
    public final List parts;
    public final int sliceEnd;
    public final int sliceStart;
    public Object streamData;

    public EncodedPayload(byte[] data, String dataType, List parts, String fileName, int sliceStart, int sliceEnd) {
        this.data = data;
        this.dataType = dataType;
        this.parts = parts;
        this.fileName = fileName;
        this.sliceEnd = sliceEnd;
        this.sliceStart = sliceStart;
    }

    public EncodedPayload(byte[] data, String dataType, ArrayList parts, String fileName) {
        this(data, dataType, parts, fileName, -1, -1);
    }
}
