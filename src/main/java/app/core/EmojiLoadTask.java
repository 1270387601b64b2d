package app.core;

import androidx.emoji2.text.EmojiCompat;

/**
 * Starts loading the emoji font, once EmojiCompat has been configured; posted by
 * EmojiInitObserver after the first resume.
 */
public final class EmojiLoadTask implements Runnable {
    @Override
    public void run() {
        // Nothing to load before the initializer has configured EmojiCompat.
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().load();
        }
    }
}
