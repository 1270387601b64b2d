package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Kotlin form of QrCodeUtils.rememberQrScanner, with its default (no-op) cancel handler. */
@Composable
fun rememberQrScanner(prompt: String, cameraUnavailable: String, title: String, onScanned: (String) -> Unit): QrScannerState =
    QrCodeUtils.rememberQrScanner(prompt, cameraUnavailable, title, onScanned, null, currentComposer, 0, 16)
