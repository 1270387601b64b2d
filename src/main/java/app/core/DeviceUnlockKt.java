package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class DeviceUnlockKt {
    public static final DeviceUnlockController rememberDeviceUnlock(Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1240514442, i, -1, "com.welrotra.auth.rememberDeviceUnlock (DeviceUnlock.android.kt:10)");
        }
        Object context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        HostActivity activity;
        if (context instanceof HostActivity) {
            activity = (HostActivity) context;
        } else {
            activity = null;
        }
        boolean changed = composer.changed(activity);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new DeviceUnlockControllerImpl(activity);
            composer.updateRememberedValue(remembered);
        }
        DeviceUnlockControllerImpl controller = (DeviceUnlockControllerImpl) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return controller;
    }
}
