/*
 * Inserts a received content payload into a TextView's editable text. Payloads whose source is 2
 * are returned unchanged for the caller to handle. For any other source, each clip item is
 * converted to text and inserted, and null is returned to signal that the content was consumed.
 */
package app.core;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class ReceiveContentHelper {
    public static ValueWrapper insertContent(View view, final ValueWrapper valueWrapper) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Objects.toString(valueWrapper);
        }
        Payload payload = valueWrapper.value;
        // Returning the wrapper itself means this helper handled nothing.
        if (payload.getSource() == 2) {
            return valueWrapper;
        }
        final ClipData clip = payload.getClip();
        final int flags = payload.getFlags();
        // The view must be a TextView whose text is an Editable; otherwise these casts throw
        // ClassCastException.
        TextView textView = (TextView) view;
        final Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean inserted = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item itemAt = clip.getItemAt(i);
            CharSequence coerceToText;
            // When flag bit 1 is set, the text is taken as plain and any Spanned styling is
            // dropped by toString. Otherwise the item's styled text is kept.
            if ((flags & 1) != 0) {
                coerceToText = itemAt.coerceToText(context);
                coerceToText = coerceToText instanceof Spanned ? coerceToText.toString() : coerceToText;
            } else {
                coerceToText = itemAt.coerceToStyledText(context);
            }
            if (coerceToText != null) {
                if (!inserted) {
                    // The first non-null item replaces the current selection. min and max handle a
                    // reversed selection, and clamping at 0 covers a negative selection index. For
                    // a selection from 7 back to 3, m = 3 and k = 7.
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    int m = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int k = Math.max(0, Math.max(selectionStart, selectionEnd));
                    Selection.setSelection(editable, k);
                    editable.replace(m, k, coerceToText);
                    inserted = true;
                } else {
                    // Each later item is placed after a newline at the current selection end,
                    // which separates it from the previous insertion.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), coerceToText);
                }
            }
        }
        // Null is returned even if every item produced null text, so the caller treats the payload
        // as consumed.
        return null;
    }
}
