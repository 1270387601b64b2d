package app.core;

/** A remembered QR scanner: launch() opens the camera scan screen. */
public interface QrScannerState {
    void launch();
}
