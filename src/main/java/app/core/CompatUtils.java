/*
 * Thin static wrappers over Android platform calls for contexts, recent tasks, tracing, insets,
 * themes, activity lifecycle, notification builders and foreground services. Most methods forward
 * to one framework call unchanged. getTaskId picks a field by SDK level, and the two foreground
 * helpers may mask the service type before passing it on.
 */
package app.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.RemoteInput;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Insets;
import android.os.Build;
import android.os.Trace;

public abstract class CompatUtils {

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }

    /** Retrieve the id of the given task. */
    public static final int getTaskId(ActivityManager.RecentTaskInfo info) {
        // API 29 and newer read taskId, and older levels fall back to persistentId, so callers get
        // one id whatever the platform level.
        if (Build.VERSION.SDK_INT >= 29) {
            return info.taskId;
        }
        return info.persistentId;
    }

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }

    public static Insets createInsets(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    public static void rebaseTheme(Resources.Theme theme) {
        theme.rebase();
    }

    public static final void registerLifecycleCallbacks(Activity activity, android.app.Application.ActivityLifecycleCallbacks callback) {
        activity.registerActivityLifecycleCallbacks(callback);
    }

    public static void setSystemGeneratedActions(Notification.Builder builder, boolean value) {
        builder.setAllowSystemGeneratedContextualActions(value);
    }

    public static void clearBubbleMetadata(Notification.Builder builder) {
        // Passing null removes any bubble metadata already set on the builder.
        builder.setBubbleMetadata(null);
    }

    public static void disableContextual(Notification.Action.Builder builder) {
        builder.setContextual(false);
    }

    public static void disableEditChoices(RemoteInput.Builder builder) {
        builder.setEditChoicesBeforeSending(0);
    }

    public static void startForegroundCompat(Service service, int notificationId, Notification notification, int foregroundServiceType) {
        // Zero and -1 go through unmasked. Any other type keeps only its low eight bits, so 0x1FF
        // becomes 0xFF and 0x100 becomes 0.
        if (foregroundServiceType == 0 || foregroundServiceType == -1) {
            service.startForeground(notificationId, notification, foregroundServiceType);
        } else {
            service.startForeground(notificationId, notification, foregroundServiceType & 255);
        }
    }

    public static void startForegroundWithTypes(Service service, int notificationId, Notification notification, int foregroundServiceType) {
        if (foregroundServiceType == 0 || foregroundServiceType == -1) {
            service.startForeground(notificationId, notification, foregroundServiceType);
        } else {
            // Zero and -1 pass through as in startForegroundCompat, but this mask keeps bits 0 to
            // 11 plus bit 30. For example, 0x40001003 becomes 0x40000003.
            service.startForeground(notificationId, notification, foregroundServiceType & 0x40000fff);
        }
    }
}
