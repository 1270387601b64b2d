/*
 * Forwards each camera preview frame to a decoding handler. It packs the bytes, size, preview
 * format and the owner's rotation into a DecodeRequest and posts it as a message while the handler
 * is active. decoder and resolution must both be set first, and frames that arrive earlier are
 * dropped. A missing resolution or a RuntimeException reports failure through
 * decoder.notifyPreviewFailed.
 */
package app.core;

import android.hardware.Camera;

import com.welrotra.android.kp.R;

public final class PreviewFrameHandler implements Camera.PreviewCallback {
    public AudioCodec decoder;
    public Resolution resolution;
    public final PreviewHost owner;

    public PreviewFrameHandler(PreviewHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onPreviewFrame(byte[] bytes, Camera camera) {
        Resolution res = this.resolution;
        AudioCodec decoder = this.decoder;
        if (res == null || decoder == null) {
            if (decoder != null) {
                new Exception("No resolution available");
                decoder.notifyPreviewFailed();
            }
            return;
        }
        try {
            if (bytes == null) {
                throw new NullPointerException("No preview data received");
            }
            int format = camera.getParameters().getPreviewFormat();
            DecodeRequest request = new DecodeRequest(bytes, res.width, res.height, format, this.owner.rotation);
            // In Camera.CameraInfo, facing value 1 is the front camera, whose image is mirrored,
            // so the request is flagged to match.
            if (this.owner.cameraInfo.facing == 1) {
                request.mirrored = true;
            }
            // Holding the handler's lock makes the active check and the post one atomic step with
            // respect to other code that takes this lock.
            synchronized (((AudioRouter) decoder.target).lock) {
                AudioRouter handler = (AudioRouter) decoder.target;
                if (handler.active) {
                    handler.handler.obtainMessage(R.id.zxing_decode, request).sendToTarget();
                }
            }
        } catch (RuntimeException e) {
            decoder.notifyPreviewFailed();
        }
    }
}
