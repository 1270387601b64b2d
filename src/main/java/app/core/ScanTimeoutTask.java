/*
 * Runnable bound to a capture state. Action 0 simply finishes the host. Any other action returns a
 * timeout result on the scan intent and then ends the capture.
 */
package app.core;

import android.content.Intent;

public final class ScanTimeoutTask implements Runnable {
    public final CaptureState host;
    public final byte action;

    public ScanTimeoutTask(CaptureState captureState, byte b) {
        this.action = b;
        this.host = captureState;
    }

    @Override
    public final void run() {
        byte b = this.action;
        CaptureState captureState = this.host;
        switch (b) {
            case 0:
                captureState.host.finish();
                return;
            default:
                // Result code 0 is the cancelled code. The TIMEOUT extra set to true lets the
                // caller tell a timeout from a plain cancel.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.putExtra("TIMEOUT", true);
                captureState.host.setResult(0, intent);
                captureState.finishCapture();
                return;
        }
    }
}
