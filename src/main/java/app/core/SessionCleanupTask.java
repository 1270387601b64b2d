/*
 * Runs one of several deferred actions, chosen by kind, and returns its result. Kinds 0, 1 and 2
 * end the session in the same way: clear AppSession.prefs when it is set, commit a flag naming the
 * reason to the app_state preferences, then send the STOP_LOGOUT action to MessageService,
 * returning Unit. Kind 3 returns a LazyValue around a new kind 5 task, kind 4 returns a nav
 * controller from NavControllerFactory, and any other kind creates the starred_messages_prefs
 * store.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import androidx.security.crypto.MasterKeys;

import com.welrotra.android.service.MessageService;

public final class SessionCleanupTask implements Function0 {
    /**
     * Selects the branch in invoke; only 0 to 4 have cases of their own.
     */
    public final byte kind;
    public final Context arg1;

    public SessionCleanupTask(Context arg1, byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Context context = this.arg1;
        switch(kind) {
            case 0: {
                String prefsName = "app_state";
                SessionManager session = AppSession.prefs;
                if(session != null) {
                    // Session data is cleared before the flag is written, and both happen even
                    // when the service cannot be started.
                    session.clearSession();
                }

                // commit writes synchronously, so the flag is stored before the service is asked
                // to stop; only the key differs between kinds 0, 1 and 2.
                context.getApplicationContext().getSharedPreferences(prefsName, 0).edit().putBoolean("kf124_session_ended", true).commit();
                // Failures from startService, such as a refused background start, are ignored so
                // that the task still returns Unit.
                try {
                    Intent intent = new Intent(context.getApplicationContext(), MessageService.class).setAction("com.welrotra.STOP_LOGOUT");
                    context.getApplicationContext().startService(intent);
                }
                catch(Exception unused_ex) {
                }

                return unit;
            }
            case 1: {
                String prefsName = "app_state";
                SessionManager session = AppSession.prefs;
                if(session != null) {
                    session.clearSession();
                }

                context.getApplicationContext().getSharedPreferences(prefsName, 0).edit().putBoolean("sm14_logged_in_elsewhere", true).commit();
                try {
                    Intent intent = new Intent(context.getApplicationContext(), MessageService.class);
                    intent.setAction("com.welrotra.STOP_LOGOUT");
                    context.getApplicationContext().startService(intent);
                }
                catch(Exception unused_ex) {
                }

                return unit;
            }
            case 2: {
                String prefsName = "app_state";
                SessionManager session = AppSession.prefs;
                if(session != null) {
                    session.clearSession();
                }

                context.getApplicationContext().getSharedPreferences(prefsName, 0).edit().putBoolean("scd457_family_expired", true).commit();
                try {
                    Intent intent = new Intent(context.getApplicationContext(), MessageService.class);
                    intent.setAction("com.welrotra.STOP_LOGOUT");
                    context.getApplicationContext().startService(intent);
                }
                catch(Exception unused_ex) {
                }

                return unit;
            }
            case 3: {
                // Kind 5 matches no case, so when invoked this inner task creates the
                // starred-message store through the default branch.
                SessionCleanupTask task = new SessionCleanupTask(context.getApplicationContext(), (byte) 5);
                return new LazyValue(task);
            }
            case 4: {
                return NavControllerFactory.createNavController(context);
            }
            default: {
                // The default AES-256 GCM master key (created when missing) protects the store for
                // the starred-message preferences.
                return PendingStore.create(context.getApplicationContext(), "starred_messages_prefs", MasterKeys.AES256_GCM_SPEC);
            }
        }
    }
}
