package app.core

/** Click on the scan button: opens the camera scan screen of the remembered scanner. */
class QrScanCallback(
    private val scanner: QrScannerState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scanner.launch()
    }
}
