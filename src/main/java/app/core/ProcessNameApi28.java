package app.core;

import android.app.Application;

/**
 * The process-name call of API 28 and later that ProcessUtils makes.
 */
public final class ProcessNameApi28 {

    public static final ProcessNameApi28 INSTANCE = new ProcessNameApi28();

    private ProcessNameApi28() {
    }

    public final String currentProcessName() {
        return Application.getProcessName();
    }
}
