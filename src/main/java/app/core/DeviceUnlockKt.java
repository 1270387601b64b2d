/*
 * A composable that returns a remembered AndroidDeviceUnlock bound to the current Android
 * context's activity. It is rebuilt only when that activity changes.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.FragmentActivity;

public abstract class DeviceUnlockKt {
    public static final DeviceUnlockController rememberDeviceUnlock(Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1240514442, i, -1, "com.welrotra.auth.rememberDeviceUnlock (DeviceUnlock.android.kt:10)");
        }
        // The context is read from the composition local, so it reflects the host that is
        // currently composing.
        Object context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        FragmentActivity activity;
        // Only a FragmentActivity is passed on. Any other context yields a controller built with a
        // null activity.
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        } else {
            activity = null;
        }
        boolean changed = composer.changed(activity);
        Object remembered = composer.rememberedValue();
        // A new controller is made on first composition or when the activity differs from the one
        // last seen. Otherwise the remembered one is reused.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new AndroidDeviceUnlock(activity);
            composer.updateRememberedValue(remembered);
        }
        AndroidDeviceUnlock controller = (AndroidDeviceUnlock) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return controller;
    }
}
