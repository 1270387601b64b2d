package app.core;

import android.content.Context;

/**
 * The secure copy of the signed-in account that SessionManager.restoreAccount falls back on: one
 * JSON map kept in the "__krcs__" prefs file, which clearSession and clearAll empty.
 */
public final class ActivityDelegate {
    private ActivityDelegate() {
    }

    public static String readSecureData(Context context) {
        return context.getSharedPreferences("__krcs__", 0).getString("account", null);
    }

    public static void writeSecureData(Context context, String data) {
        context.getSharedPreferences("__krcs__", 0).edit().putString("account", data).commit();
    }
}
