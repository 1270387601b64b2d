package app.core;

import android.app.Activity;

public final class ActivityLifecycleRegistrar {
    public static void registerLifecycle(Activity activity) {
        activity.registerActivityLifecycleCallbacks(new androidx.lifecycle.ReportFragment.LifecycleCallbacks());
    }
}
