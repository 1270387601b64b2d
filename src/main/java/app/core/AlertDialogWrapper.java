/*
 * Dialog abstraction that can be shown, dismissed, checked for visibility and asked for its
 * DialogController.
 */
package app.core;

public interface AlertDialogWrapper {
    void dismiss();

    DialogController getController();

    boolean isShowing();

    void show();
}
