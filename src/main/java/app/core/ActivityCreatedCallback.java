/*
 * Hands each newly created activity to ActivityHookInstaller.install, leaving every other
 * lifecycle callback to the inherited behaviour.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedCallback extends EmptyActivityCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        int i = ActivityHooks.flag;
        ActivityHookInstaller.install(activity);
    }
}
