package app.core;

import android.os.Handler;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

/**
 * Registered by EmojiEditTextWatcher while EmojiCompat is still loading: once it has loaded, the
 * whole text of the edit field is processed on the view's thread. The field is held weakly, so a
 * field gone by then is skipped.
 */
public final class EmojiSpanHandler extends EmojiCompat.InitCallback implements Runnable {
    public final WeakReference<EditText> editTextRef;

    public EmojiSpanHandler(EditText editText) {
        this.editTextRef = new WeakReference<>(editText);
    }

    @Override
    public final void onInitialized() {
        EditText editText = this.editTextRef.get();
        if (editText == null) {
            return;
        }
        // A detached view has no handler; its text is processed when it is enabled again.
        Handler handler = editText.getHandler();
        if (handler != null) {
            handler.post(this);
        }
    }

    @Override
    public final void run() {
        // 1 is EmojiCompat.LOAD_STATE_SUCCEEDED.
        EmojiEditTextWatcher.processEditableText(this.editTextRef.get(), 1);
    }
}
