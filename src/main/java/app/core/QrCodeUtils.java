/*
 * Compose-side QR helpers built on ZXing. renderQrCode encodes a string into a black-and-white
 * ImageBitmap. rememberQrScanner builds a remembered scanner state around an activity result
 * launcher for ScanContract. The scanner pieces are remembered in a chain: a default cancel
 * callback, a ScannerCallback that wraps the cancel and result callbacks, the launcher that uses
 * that callback, and finally a LauncherQrScannerState that wraps the launcher. Each piece is
 * rebuilt only when its inputs change.
 */
package app.core;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.journeyapps.barcodescanner.ScanContract;
import kotlin.collections.MapsKt;

public abstract class QrCodeUtils {
    /**
     * i is the requested width and height in pixels. Any exception thrown during encoding or
     * bitmap creation returns null instead of propagating.
     */
    public static final ImageBitmap renderQrCode(int i, String str) {
        try {
            Pair[] pair2Arr = new Pair[3];
            // Hints: a one-module margin, medium error correction, and UTF-8 so that non-ASCII
            // text encodes correctly.
            pair2Arr[0] = new Pair(EncodeHintType.MARGIN, 1);
            pair2Arr[1] = new Pair(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
            pair2Arr[2] = new Pair(EncodeHintType.CHARACTER_SET, "UTF-8");
            BitMatrix matrix = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, i, i, MapsKt.linkedMapOf(pair2Arr));
            // The bitmap is sized from the matrix rather than from i, because ZXing can return a
            // larger matrix when the code needs more modules than i pixels allow.
            int i2 = matrix.getWidth();
            int i3 = matrix.getHeight();
            Bitmap createBitmap = Bitmap.createBitmap(i2, i3, Bitmap.Config.ARGB_8888);
            for (int i4 = 0; i4 < i3; i4++) {
                for (int i5 = 0; i5 < i2; i5++) {
                    // Set modules become opaque black and all other pixels opaque white, written
                    // one pixel at a time in ARGB_8888.
                    createBitmap.setPixel(i5, i4, matrix.get(i5, i4) ? -16777216 : -1);
                }
            }
            return AndroidImageBitmap_androidKt.asImageBitmap(createBitmap);
        } catch (Exception unused) {
            return null;
        }
    }

    public static final QrScannerState rememberQrScanner(String str, String str2, String str3, Function1 callback, Function0 onCancel, Composer composer, int i, int i2) {
        Function0 onCancel2 = onCancel;
        // Bit 16 of i2 is the default bit for the fifth parameter. When it is set, a remembered
        // ValueProvider replaces onCancel, and the same instance is kept across recompositions.
        if ((i2 & 16) != 0) {
            Object defaultOnCancel = composer.rememberedValue();
            if (defaultOnCancel == Composer.Companion.getEmpty()) {
                defaultOnCancel = new ValueProvider((byte) 20);
                composer.updateRememberedValue(defaultOnCancel);
            }
            onCancel2 = (Function0) defaultOnCancel;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Trace start and end are called only while Compose tracing is active, and they always
            // run as a pair around the body.
            ComposerKt.traceEventStart(809472981, i, -1, "com.welrotra.ui.platform.rememberQrScanner (QrCode.android.kt:45)");
        }
        ScanContract permissionRequestContract = new ScanContract();
        // The caller's change bits decide whether each callback counts as changed.
        int changedInstance = (((((i & 0xe000) ^ 0x6000) > 16384 && composer.changed(onCancel2)) || (i & 0x6000) == 16384) ? 1 : 0)
                | (((((i & 0x1c00) ^ 0xc00) <= 2048 || !composer.changed(callback)) && (i & 0xc00) != 2048) ? 0 : 1);
        Object rememberedValue = composer.rememberedValue();
        // Example: with i & 0xe000 equal to 0, 0 ^ 0x6000 exceeds 16384, so
        // composer.changed(onCancel2) decides. With i & 0x6000 equal to 16384, onCancel counts as
        // changed without asking the composer. Either callback counting as changed, or the first
        // composition, rebuilds the ScannerCallback.
        if (changedInstance != 0 || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ScannerCallback(onCancel2, callback);
            composer.updateRememberedValue(rememberedValue);
        }
        // The remembered ScannerCallback becomes the launcher's result callback, so scan results
        // and cancellations reach the callers' functions.
        ManagedActivityResultLauncher rememberLauncherForActivityResult = ActivityResultRegistryKt.rememberLauncherForActivityResult(permissionRequestContract, (Function1) rememberedValue, composer, 0);
        boolean changedInstance2 = composer.changed(rememberLauncherForActivityResult);
        Object rememberedValue2 = composer.rememberedValue();
        // The state is rebuilt only when the launcher instance changes, so it keeps the str it was
        // created with even if later compositions pass a different str.
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new LauncherQrScannerState(rememberLauncherForActivityResult, str);
            composer.updateRememberedValue(rememberedValue2);
        }
        QrScannerState qrScannerState = (QrScannerState) rememberedValue2;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return qrScannerState;
    }
}
