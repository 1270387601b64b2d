/*
 * A value object describing a local video track: a screencast flag, an optional device id, a
 * camera position code and capture parameters. Equality covers all four fields. toString renders
 * position 1 as FRONT, 2 as BACK and anything else as null.
 */
package app.core;

public final class LocalVideoTrackOptions {
    public final int position;
    public final VideoCaptureParams captureParams;
    public final String deviceId;
    public final boolean isScreencast;

    public LocalVideoTrackOptions(boolean z, String str, int i, VideoCaptureParams videoCaptureParams) {
        this.isScreencast = z;
        this.deviceId = str;
        this.position = i;
        this.captureParams = videoCaptureParams;
    }

    /**
     * There is no parameter for isScreencast: with mask bit 1 the copy keeps the source's value,
     * and without it the copy is forced to true. Bits 2 and 4 keep deviceId and position, and
     * captureParams always comes from the source. Mask 6 therefore gives isScreencast true with
     * the old id and position.
     */
    public static LocalVideoTrackOptions copy$default(LocalVideoTrackOptions localVideoTrackOptions, String str, int i, int i2) {
        boolean z = true;
        if ((i2 & 1) != 0) {
            z = localVideoTrackOptions.isScreencast;
        }
        if ((i2 & 2) != 0) {
            str = localVideoTrackOptions.deviceId;
        }
        if ((i2 & 4) != 0) {
            i = localVideoTrackOptions.position;
        }
        VideoCaptureParams videoCaptureParams = localVideoTrackOptions.captureParams;
        localVideoTrackOptions.getClass();
        return new LocalVideoTrackOptions(z, str, i, videoCaptureParams);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LocalVideoTrackOptions) {
                LocalVideoTrackOptions localVideoTrackOptions = (LocalVideoTrackOptions) obj;
                if (this.isScreencast != localVideoTrackOptions.isScreencast || !Objects2.equals(this.deviceId, localVideoTrackOptions.deviceId) || this.position != localVideoTrackOptions.position || !Objects2.equals(this.captureParams, localVideoTrackOptions.captureParams)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode;
        boolean z = this.isScreencast;
        int i = z ? 1 : 0;
        int i2 = i * 31;
        String str = this.deviceId;
        // A null deviceId hashes as 0. Position 0 adds 0, and other positions go through
        // VectorPathFactory.zeroBasedIndex. captureParams must not be null, because its hashCode
        // is called directly.
        int iHashCode2 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        int i3 = this.position;
        if (i3 == 0) {
            iHashCode = 0;
        } else {
            iHashCode = VectorPathFactory.zeroBasedIndex(i3);
        }
        return this.captureParams.hashCode() + ((iHashCode2 + iHashCode) * 31);
    }

    @Override
    public final String toString() {
        boolean z = this.isScreencast;
        String str = this.deviceId;
        VideoCaptureParams videoCaptureParams = this.captureParams;
        StringBuilder sb = new StringBuilder("LocalVideoTrackOptions(isScreencast=");
        sb.append(z);
        sb.append(", deviceId=");
        sb.append(str);
        sb.append(", position=");
        int i = this.position;
        sb.append(i != 1 ? i != 2 ? "null" : "BACK" : "FRONT");
        sb.append(", captureParams=");
        sb.append(videoCaptureParams);
        sb.append(')');
        return sb.toString();
    }
}
