/*
 * Adapts one ActivityHost to several owner and provider interfaces by forwarding each getter to
 * that host's fields or methods, so callers get the host's own lifecycle registry, result
 * registry, back-press dispatcher, config and saved-state registry. The adapter also owns a
 * Handler, bound to the Looper of the thread that constructs it, and a FullyDrawnReporter, both
 * created once per instance.
 */
package app.core;

import android.os.Handler;
import android.view.View;
import android.view.Window;

public final class ActivityHost2 extends ActivityDelegate implements ConfigProvider, OnBackPressedOwner, ActivityResultOwner, SavedStateOwner, ActionCallback2 {
    public final ActivityHost activity;
    /**
     * All three references point at the same host object passed to the constructor, so the owner
     * views cannot drift apart.
     */
    public final ActivityHost savedStateOwner;
    public final ActivityHost viewModelStoreOwner;
    public final Handler handler = new Handler();
    public final FullyDrawnReporter fullyDrawnReporter = new FullyDrawnReporter();

    public ActivityHost2(ActivityHost activityHost) {
        this.activity = activityHost;
        this.savedStateOwner = activityHost;
        this.viewModelStoreOwner = activityHost;
    }

    @Override
    public final View findView(int i) {
        return this.activity.getActivity().findViewById(i);
    }

    @Override
    public final boolean hasWindowDecor() {
        Window window = this.activity.getActivity().getWindow();
        // Returns true only when the window exists and its decor view has already been built;
        // peekDecorView does not create the decor, so this check leaves the view hierarchy
        // untouched.
        return (window == null || window.peekDecorView() == null) ? false : true;
    }

    @Override
    public final void invoke() {
    }

    @Override
    public final ResultRegistry getDefaultViewModelProviderFactory() {
        return this.activity.resultRegistry;
    }

    @Override
    public final ShapeStyle getConfig() {
        return this.activity.getConfig();
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.activity.lifecycleRegistry;
    }

    @Override
    public final BackPressedDispatcher getOnBackPressedDispatcher() {
        return this.activity.getOnBackPressedDispatcher();
    }

    @Override
    public final Disposable getSavedStateRegistry() {
        return this.activity.savedStateController.registry;
    }
}
