/*
 * Enables or disables a manifest component of the app through PackageManager. Nothing is written
 * when the component is already in the requested state.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;

public abstract class ComponentToggler {
    static {
        androidx.work.Logger.tagWithPrefix("PackageManagerHelper");
    }

    public static void setComponentEnabled(Context context, Class<?> cls, boolean enable) {
        try {
            String name = cls.getName();
            int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, name));
            boolean enabled = false;
            // Only state 1 (enabled) counts as enabled; the default state 0 and the disabled
            // states count as disabled.
            if (componentEnabledSetting != 0 && componentEnabledSetting == 1) {
                enabled = true;
            }
            if (enable != enabled) {
                // Writes 1 for enabled or 2 for disabled, with flag 1 (DONT_KILL_APP) so the app
                // process is not killed.
                context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), enable ? 1 : 2, 1);
                androidx.work.Logger.get().getClass();
                return;
            }
            androidx.work.Logger.get().getClass();
        } catch (Exception unused) {
            androidx.work.Logger.get().getClass();
        }
    }
}
