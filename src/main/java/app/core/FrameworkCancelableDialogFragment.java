package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Forwards cancel events to cancelListener and can show a dialog supplied by the caller.
 */
public class FrameworkCancelableDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    public FrameworkCancelableDialogFragment() {}

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // A supplied dialog takes precedence. Otherwise one AlertDialog is created on first use
        // and reused, which needs an attached activity or checkNotNull fails.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        setShowsDialog(false);
        Dialog dialog2 = this.alertDialog;
        if (dialog2 == null) {
            Activity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            AlertDialog created = new AlertDialog.Builder(activity).create();
            dialog2 = created;
            this.alertDialog = created;
        }
        return dialog2;
    }

    public FrameworkCancelableDialogFragment(int i) {}
}
