package app.core;

import androidx.activity.compose.ManagedActivityResultLauncher;
import com.journeyapps.barcodescanner.ScanOptions;

/** QrScannerState over a zxing scan launcher; the scan screen shows prompt and reads QR codes only. */
public final class LauncherQrScannerState implements QrScannerState {
    public final ManagedActivityResultLauncher launcher;
    public final String prompt;

    public LauncherQrScannerState(ManagedActivityResultLauncher launcher, String prompt) {
        this.launcher = launcher;
        this.prompt = prompt;
    }

    @Override
    public void launch() {
        ScanOptions options = new ScanOptions();
        options.setDesiredBarcodeFormats(ScanOptions.QR_CODE);
        options.setPrompt(this.prompt);
        this.launcher.launch(options);
    }
}
