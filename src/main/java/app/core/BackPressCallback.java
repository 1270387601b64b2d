/*
 * Routes a back press to one of three targets chosen by id: a FragmentManager for 0, a
 * NavController for 1, and a Kotlin function for any other id. For the FragmentManager, pending
 * actions are flushed through reflection first. The back stack is then popped if the manager's own
 * back callback is enabled; otherwise the press goes to the manager's dispatcher.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.navigation.NavController;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;

public final class BackPressCallback extends OnBackPressedCallback {
    public final byte id;
    public final Object target;

    public BackPressCallback(Object obj, byte b) {
        // Built disabled, so the dispatcher skips this callback until its owner enables it.
        super(false);
        this.id = b;
        this.target = obj;
    }

    public BackPressCallback(Function1 callback) {
        super(true);
        this.id = 2;
        this.target = callback;
    }

    @Override
    public final void handleOnBackPressed() {
        byte b = this.id;
        Object obj = this.target;
        if (b == 0) {
            FragmentManager audioCore = (FragmentManager) obj;
            LibraryLambdas.invokeDeclared(FragmentManager.class, "execPendingActions", audioCore, true);
            // Read only after the flush, because flushing pending transactions can change whether
            // the manager's callback is enabled.
            if (((OnBackPressedCallback) LibraryLambdas.readField(FragmentManager.class, "mOnBackPressedCallback", audioCore)).isEnabled()) {
                audioCore.popBackStackImmediate();
                return;
            } else {
                ((OnBackPressedDispatcher) LibraryLambdas.readField(FragmentManager.class, "mOnBackPressedDispatcher", audioCore)).onBackPressed();
                return;
            }
        }
        // The Function1 constructor stores id 2, so it lands here and the function receives this
        // callback.
        if (b != 1) {
            ((Function1) obj).invoke(this);
        } else {
            ((NavController) obj).popBackStack();
        }
    }
}
