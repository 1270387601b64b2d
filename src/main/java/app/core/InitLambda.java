/*
 * A no-argument lambda whose kind byte selects what it builds for a FragmentActivity. Kind 0 makes
 * a saved-state view model factory and kind 1 reports the activity fully drawn. Kind 2 wraps the
 * activity's reportFullyDrawnExecutor, read by reflection, together with a kind 1 lambda. Any
 * other kind creates the back-press dispatcher and registers it on API 33 and later.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import java.util.concurrent.Executor;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import kotlin.jvm.functions.Function0;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class InitLambda extends Lambda implements Function0 {
    public final byte kind;
    public final FragmentActivity activity;

    public InitLambda(FragmentActivity activity, byte b) {
        super(0);
        this.kind = b;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        FragmentActivity hostActivity = this.activity;
        switch (b) {
            case 0:
                // Passes the launching intent's extras as the default arguments, or null when the
                // activity has no intent.
                return new SavedStateViewModelFactory(hostActivity.getApplication(), hostActivity, hostActivity.getIntent() != null ? hostActivity.getIntent().getExtras() : null);
            case 1:
                hostActivity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 2:
                // The executor is read from the private ComponentActivity field by name, so the
                // task handed to SerialExecutor is a kind 1 lambda that reports the activity fully
                // drawn.
                return new SerialExecutor((Executor) LibraryLambdas.readField(ComponentActivity.class, "reportFullyDrawnExecutor", hostActivity), new InitLambda(hostActivity, (byte) 1));
            default:
                // The dispatcher is returned at once; when this runs on a background thread, the
                // caller may get it before the posted registration has run.
                final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(new SafeFragmentTask(hostActivity, (byte) 1));
                if (Build.VERSION.SDK_INT >= 33) {
                    // Registration has to happen on the main thread
                    if (!Objects2.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        // Hands the activity and dispatcher to a task posted to the main looper
                        // instead of calling the registration directly.
                        new Handler(Looper.getMainLooper()).post(new TaskRunner2(hostActivity, onBackPressedDispatcher, (byte) 3));
                    } else {
                        LibraryLambdas.invokeDeclared(ComponentActivity.class, "addObserverForBackInvoker", hostActivity, onBackPressedDispatcher);
                    }
                }
                return onBackPressedDispatcher;
        }
    }
}
