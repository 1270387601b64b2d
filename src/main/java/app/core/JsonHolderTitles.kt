package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of the transfer QR scanner, read by name; each is the shared resource of its key (Res).
object JsonHolderTitles {
    val qrScanTitle: StringResource get() = Res.string.scan_qr_code
}
