/*
 * Watches text typed into an EditText and runs EmojiCompat over each newly inserted range, so
 * emoji in that range can be replaced with emoji spans as the user types. onTextChanged checks the
 * EmojiCompat load state: one state processes the inserted range at once, two others defer to an
 * EmojiSpanHandler registered as an init callback, and any other state does nothing. The static
 * processEditableText reprocesses the whole editable and then restores the cursor or selection
 * that was there before.
 */
package app.core;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiEditTextWatcher implements TextWatcher {
    public final EditText editText;
    /**
     * Created on first use in onTextChanged and reused afterwards, so every later registration
     * passes the same handler instance.
     */
    public EmojiSpanHandler spanHandler;
    /**
     * Starts true; while false, onTextChanged returns without touching EmojiCompat.
     */
    public boolean enabled;

    public EmojiEditTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditText editText = this.editText;
        // Skips the layout editor, a disabled watcher, an unconfigured EmojiCompat, non-spannable
        // text, and edits where more characters were removed than added (before > count), since
        // those insert no new text to scan.
        if (editText.isInEditMode() || !this.enabled || !EmojiCompat.isConfigured() || before > count
                || !(charSequence instanceof Spannable)) {
            return;
        }
        int loadState = EmojiCompat.get().getLoadState();
        if (loadState != 0) {
            // In this state only the inserted range [start, start + count) is scanned, with
            // Integer.MAX_VALUE as the emoji limit; typing "ab" at offset 5 scans offsets 5 to 7.
            if (loadState == 1) {
                Spannable spannable = (Spannable) charSequence;
                EmojiCompat.get().process(spannable, start, start + count, Integer.MAX_VALUE, 0);
                return;
            } else if (loadState != 3) {
                return;
            }
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        EmojiSpanHandler emojiSpanHandler = this.spanHandler;
        if (emojiSpanHandler == null) {
            emojiSpanHandler = new EmojiSpanHandler(editText);
            this.spanHandler = emojiSpanHandler;
        }
        emojiCompat.registerInitCallback(emojiSpanHandler);
    }

    /**
     * Acts only when i is 1 and the view is attached to a window. The selection is read before
     * processing and written back afterwards, so the cursor stays at the same offsets after the
     * whole text is reprocessed.
     */
    public static void processEditableText(EditText editText, int i) {
        if (i == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            EmojiCompat.get().process(editableText, 0, editableText == null ? 0 : editableText.length(), Integer.MAX_VALUE, 0);
            // With both ends known the full range is restored; if only one end is non-negative,
            // the cursor collapses to that offset.
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(editableText, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionEnd);
            }
        }
    }
}
