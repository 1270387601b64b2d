package app.core;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

/**
 * The restore half of a saver that needs a context. Kind 1, the only kind built, makes a new
 * navigation controller for the context and restores the saved bundle into it.
 */
public final class ContextRestorer implements Function1 {
    public final Context context;
    public final byte kind;

    public ContextRestorer(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        NavHostController controller = NavControllerFactory.createNavController(this.context);
        controller.restoreState((Bundle) obj);
        return controller;
    }
}
