/*
 * Wraps a two-argument Compose callback that, when invoked with a Composer and a boxed Integer,
 * forwards its stored arguments to one of three library lambda methods named by string through
 * LibraryLambdas.invokeStatic. The kind byte fixed at construction picks the target: 0 is
 * AppBarColumn, 1 is AppBarRow, and anything else is the DisplayModeToggle lambda of
 * TimePickerDialogDefaults. All fields are set once, and several of them hold a different type
 * depending on kind, so invoke casts them back just before the call.
 */
package app.core;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.AppBarColumnKt;
import androidx.compose.material3.AppBarRowKt;
import androidx.compose.material3.TimePickerDialogDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class AppBarLambda implements Function2 {
    /**
     * Selects the branch in invoke; the first constructor takes it from the caller, while the
     * second always sets it to 2.
     */
    public final byte kind;
    /**
     * Holds a Function3 for kinds 0 and 1 and a TimePickerDialogDefaults for kind 2; invoke casts
     * it to match the branch.
     */
    public final Object receiver;
    /**
     * A Function1 for kinds 0 and 1 and a Function0 for kind 2, cast back in invoke.
     */
    public final Function callback;
    public final int value;
    public final Modifier modifier;
    /**
     * changedFlags and defaultFlags are passed unchanged to every target, in that order, just
     * before the composer.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Only kind 0 or 1 suits this constructor; any other value reaches the default branch, whose
     * cast of a Function3 to TimePickerDialogDefaults throws ClassCastException.
     */
    public AppBarLambda(Function3 callStarter, Modifier modifier, int value, Function1 callback, int changedFlags, int defaultFlags, byte kind) {
        this.kind = kind;
        this.receiver = callStarter;
        this.modifier = modifier;
        this.value = value;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds a kind 2 instance, which the default branch of invoke handles.
     */
    public AppBarLambda(TimePickerDialogDefaults timePickerDialogDefaults, Function0 actionCallback, int value, Modifier modifier, int changedFlags, int defaultFlags) {
        this.kind = (byte) 2;
        this.receiver = timePickerDialogDefaults;
        this.callback = actionCallback;
        this.value = value;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        byte kind = this.kind;
        Function callback = this.callback;
        Object target = this.receiver;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                return LibraryLambdas.invokeStatic(AppBarColumnKt.class, "AppBarColumn$lambda$5", (Function3) target, this.modifier, this.value, (Function1) callback, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                return LibraryLambdas.invokeStatic(AppBarRowKt.class, "AppBarRow$lambda$5", (Function3) target, this.modifier, this.value, (Function1) callback, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                // The argument order differs from kinds 0 and 1: the callback comes before value
                // and the modifier after it, matching the second constructor.
                return LibraryLambdas.invokeStatic(TimePickerDialogDefaults.class, "DisplayModeToggle_S7Bxtbk$lambda$0", (TimePickerDialogDefaults) target, (Function0) callback, this.value, this.modifier, this.changedFlags, this.defaultFlags, composer, intValue);
            }
        }
    }
}
