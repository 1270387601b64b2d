/*
 * A dialog click handler that runs a subclass action and always dismisses the dialog afterwards.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Build;

public abstract class SafeClickListener implements DialogInterface.OnClickListener {
    public abstract void runAction();

    /**
     * A missing activity for the action is swallowed, and the finally block dismisses the dialog
     * on every path.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            runAction();
        } catch (ActivityNotFoundException unused) {
            Build.FINGERPRINT.contains("generic");
        } finally {
            dialogInterface.dismiss();
        }
    }
}
