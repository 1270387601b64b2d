/*
 * Captures the arguments of an alert dialog call so it can run later as a Kotlin two-argument
 * function taking a Composer and an int. The constructor stores every argument, and invoke
 * forwards them unchanged, along with the two call-time values, to one of two ComposeBridge
 * methods picked by classId.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

public final class AlertDialogLambda implements Function2 {
    /**
     * Fixed at construction, this alone decides which bridge method invoke uses.
     */
    public final byte classId;
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final DialogProperties properties;
    public final Function2 content;
    /**
     * changed and defaultFlags are passed through untouched; nothing here reads or alters them.
     */
    public final int changed;
    public final int defaultFlags;

    public AlertDialogLambda(Function0 onDismissRequest, Modifier modifier, DialogProperties properties, Function2 content, int changed, int defaultFlags, byte classId) {
        this.classId = classId;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // classId 0 calls BasicAlertDialog; every other value, negatives included, calls
        // AlertDialog.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                // obj must be a Composer and obj2 a boxed Integer; anything else fails the cast,
                // and a null obj2 throws on unboxing.
                int i = (Integer) obj2;
                return ComposeBridge.BasicAlertDialog_lambda(this.onDismissRequest, this.modifier, this.properties, this.content, this.changed, this.defaultFlags, composer, i);
            }
            default: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                return ComposeBridge.AlertDialog_lambda(this.onDismissRequest, this.modifier, this.properties, this.content, this.changed, this.defaultFlags, composer, i);
            }
        }
    }
}
