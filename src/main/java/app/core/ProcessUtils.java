package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import androidx.work.Logger;
import androidx.work.WorkManager;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public abstract class ProcessUtils {
    static {
        Logger.tagWithPrefix("ProcessUtils");
    }

    public static final boolean isMainProcess(Context context) {
        String currentProcessName;
        if (Build.VERSION.SDK_INT >= 28) {
            currentProcessName = ProcessNameApi28.INSTANCE.currentProcessName();
        } else {
            currentProcessName = null;
            try {
                Method declaredMethod = Class.forName("android.app.ActivityThread", false, WorkManager.class.getClassLoader()).getDeclaredMethod("currentProcessName", new Class[0]);
                declaredMethod.setAccessible(true);
                Object invoked = declaredMethod.invoke(null, new Object[0]);
                if (invoked instanceof String) {
                    currentProcessName = (String) invoked;
                    return Objects2.areEqual(currentProcessName, context.getApplicationInfo().processName);
                }
            } catch (Throwable unused) {
                Logger.get().getClass();
            }
            int myPid = android.os.Process.myPid();
            Object systemService = context.getSystemService("activity");
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) systemService).getRunningAppProcesses();
            if (runningAppProcesses != null) {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = null;
                Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ActivityManager.RunningAppProcessInfo next = it.next();
                    if (next.pid == myPid) {
                        runningAppProcessInfo = next;
                        break;
                    }
                }
                if (runningAppProcessInfo != null) {
                    currentProcessName = runningAppProcessInfo.processName;
                }
            }
        }
        return Objects2.areEqual(currentProcessName, context.getApplicationInfo().processName);
    }
}
