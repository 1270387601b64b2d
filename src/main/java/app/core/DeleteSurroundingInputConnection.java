package app.core;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public final class DeleteSurroundingInputConnection extends InputConnectionWrapper {
   public final TextView textView;

   public DeleteSurroundingInputConnection(EditorInfo editorInfo, InputConnection connection, TextView textView) {
      // Not mutable, so setTarget throws SecurityException.
      super(connection, false);
      this.textView = textView;
      if (EmojiCompat.isConfigured()) {
         EmojiCompat.get().updateEditorInfo(editorInfo);
      }

   }

   @Override
   public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
      // The custom handler runs first; the wrapped connection deletes only when it returns false.
      // The code-point variant passes true.
      return EmojiCompat.handleDeleteSurroundingText(this, this.textView.getEditableText(), beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
   }

   @Override
   public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
      return EmojiCompat.handleDeleteSurroundingText(this, this.textView.getEditableText(), beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
   }
}
