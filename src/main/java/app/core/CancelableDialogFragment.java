/*
 * Supplies the dialog for this fragment: a preset dialog takes priority, otherwise an empty
 * AlertDialog is built once and reused. Cancel events go to an optional listener.
 */
package app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class CancelableDialogFragment extends DialogFragment {
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;
    public AlertDialog alertDialog;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        // Runs only on the fallback path, so the fragment's own dialog showing is turned off
        // whenever the AlertDialog is used.
        setShowsDialog(false);
        // Kept in a field so later calls return the same AlertDialog.
        if (this.alertDialog == null) {
            Context context = getContext();
            Objects2.requireNonNull(context);
            this.alertDialog = new AlertDialog.Builder(context).create();
        }
        return this.alertDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }
}
