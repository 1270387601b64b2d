package app.core;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Diagnostic lines of the group call room waiting to be written; flush writes them to the log.
 */
public final class DiagnosticLog {
    private static final List<String> pending = new ArrayList<>();

    private DiagnosticLog() {
    }

    public static synchronized int getPending() {
        return pending.size();
    }

    public static synchronized void flush() {
        for (String line : pending) {
            Log.d("Room", line);
        }
        pending.clear();
    }
}
