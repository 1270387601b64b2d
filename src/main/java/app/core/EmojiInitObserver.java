/*
 * EmojiInitObserver waits for the first resume of the given lifecycle. It then posts EmojiLoadTask
 * to the main looper with a 500 ms delay and unregisters itself, so the load is scheduled only
 * once per registration.
 */
package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class EmojiInitObserver implements DefaultLifecycleObserver {
    public final Lifecycle registry;

    public EmojiInitObserver(EmojiCompatInitializer emojiCompatInitializer, Lifecycle lifecycle) {
        this.registry = lifecycle;
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        // On API 28 and above the handler comes from AsyncHandlers.createAsync; on older versions
        // it is a plain main-looper Handler.
        Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
        handler.postDelayed(new EmojiLoadTask(), 500L);
        // Removing the observer here keeps later resumes from posting the task again.
        this.registry.removeObserver(this);
    }
}
