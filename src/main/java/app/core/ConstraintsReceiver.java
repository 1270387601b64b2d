/*
 * Broadcast receiver that, for any intent it gets, starts SystemAlarmService with the action
 * ACTION_CONSTRAINTS_CHANGED; the static block calls FeatureRouter.buildWorkTag with
 * "ConstraintProxy" once, when the class loads.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import java.util.Objects;

/** WorkManager constraint-change broadcast receiver that starts SystemAlarmService. */
public abstract class ConstraintsReceiver extends BroadcastReceiver {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        FeatureRouter.buildWorkTag("ConstraintProxy");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        FeatureRouter.getInstance();
        Objects.toString(intent);
        int marker = CommandDispatcher.marker;
        Intent intent2 = new Intent(context, SystemAlarmService.class);
        intent2.setAction("ACTION_CONSTRAINTS_CHANGED");
        context.startService(intent2);
    }
}
