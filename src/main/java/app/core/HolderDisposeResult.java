package app.core;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * Disposal handle of DisposableEffectHandler: when the effect leaves the composition, the launcher
 * registered into the holder is unregistered. kind only tells the call sites apart.
 */
public final class HolderDisposeResult implements DisposableEffectResult {
    public final ConfigHolder holder;
    public final byte kind;

    public HolderDisposeResult(ConfigHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        ActivityResultLauncher launcher = this.holder.current;
        // The handle is returned only after the holder was set, so an empty holder is a misuse.
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.unregister();
    }
}
