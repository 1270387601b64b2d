/*
 * Remembers one AndroidClipboardHandle per Context in the composition. It reads the local Context
 * and builds a new handle only when that context changed or no value is remembered yet, then
 * returns the remembered handle as a ClipboardHandle.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class SensitiveClipboardKt {
    public static final ClipboardHandle rememberSensitiveClipboard(Composer $composer, int $changed) {
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(464533243, $changed, -1, "com.example.app.ui.platform.rememberSensitiveClipboard (SensitiveClipboard.android.kt:7)");
        }

        Context context = (Context)$composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean invalid$iv = $composer.changed(context);
        Object value$iv = $composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        Object value$iv2;
        // Either condition rebuilds: a changed context would otherwise leave a handle bound to the
        // old one, and the empty marker means this slot has nothing stored.
        if(invalid$iv || value$iv == companion.getEmpty()) {
            value$iv2 = new AndroidClipboardHandle(context);
            $composer.updateRememberedValue(value$iv2);
            value$iv = value$iv2;
        }

        value$iv2 = (AndroidClipboardHandle)value$iv;
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return (ClipboardHandle)value$iv2;
    }
}
