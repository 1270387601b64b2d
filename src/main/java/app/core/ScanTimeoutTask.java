/*
 * Runnable posted for a CaptureManager that either just finishes the scanning activity or ends it
 * as a timed-out scan, chosen by the action byte.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import com.journeyapps.barcodescanner.CaptureManager;

public final class ScanTimeoutTask implements Runnable {
    public final CaptureManager host;
    public final byte action;

    public ScanTimeoutTask(CaptureManager captureState, byte b) {
        this.action = b;
        this.host = captureState;
    }

    @Override
    public final void run() {
        byte b = this.action;
        CaptureManager captureState = this.host;
        switch (b) {
            // Action 0 finishes without setting any result; every other value takes the timeout
            // path.
            case 0:
                ((Activity) LibraryLambdas.readField(CaptureManager.class, "activity", captureState)).finish();
                return;
            default:
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.putExtra("TIMEOUT", true);
                ((Activity) LibraryLambdas.readField(CaptureManager.class, "activity", captureState)).setResult(0, intent);
                LibraryLambdas.invokeDeclared(CaptureManager.class, "closeAndFinish", captureState);
                return;
        }
    }
}
