/*
 * Runnable tied to a FragmentActivity: id 0 invalidates the options menu, any other id calls the
 * accessor named access$onBackPressed$s1027565324 on ComponentActivity through
 * LibraryLambdas.invokeStatic.
 */
package app.core;

public final class SafeFragmentTask implements Runnable {
    public final byte id;
    public final androidx.fragment.app.FragmentActivity activity;

    public SafeFragmentTask(androidx.fragment.app.FragmentActivity hostActivity, byte b) {
        this.id = b;
        this.activity = hostActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte id = this.id;
        androidx.fragment.app.FragmentActivity activity = this.activity;
        switch (id) {
            case 0:
                activity.invalidateOptionsMenu();
                return;
            default:
                // ignore the two known failures when the activity state is already saved or gone
                try {
                    LibraryLambdas.invokeStatic(androidx.activity.ComponentActivity.class, "access$onBackPressed$s1027565324", activity);
                } catch (IllegalStateException e) {
                    // Messages are matched exactly; any other IllegalStateException, or one whose
                    // wording differs, is rethrown.
                    if (!Objects2.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    // Only the null FragmentHostCallback handler failure is swallowed; other
                    // NullPointerExceptions propagate to the caller of run.
                    if (!Objects2.areEqual(e.getMessage(),
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                return;
        }
    }
}
