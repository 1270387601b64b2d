/*
 * Zero-argument callback that applies one of eight library functions to the held text field
 * selection manager and returns the result, with kind fixing the function at construction.
 */
package app.core;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

public final class SelectionValueProvider implements ActionCallback {
    /**
     * Fixed per instance and read on every invoke.
     */
    public final byte kind;
    public final TextFieldSelectionManager manager;

    public SelectionValueProvider(TextFieldSelectionManager textFieldSelectionManager, byte kind) {
        this.kind = kind;
        this.manager = textFieldSelectionManager;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        TextFieldSelectionManager textFieldSelectionManager = this.manager;
        // Kinds 0 to 4 use TextFieldSelectionManagerKt, 5 and 6 use
        // TextFieldSelectionManager_androidKt, and any other value, negatives included, takes the
        // default branch.
        switch (kind) {
            case 0:
                return TextFieldSelectionManagerKt.f(textFieldSelectionManager);
            case 1:
                return TextFieldSelectionManagerKt.a(textFieldSelectionManager);
            case 2:
                return TextFieldSelectionManagerKt.e(textFieldSelectionManager);
            case 3:
                return TextFieldSelectionManagerKt.d(textFieldSelectionManager);
            case 4:
                return TextFieldSelectionManagerKt.b(textFieldSelectionManager);
            case 5:
                return TextFieldSelectionManager_androidKt.h(textFieldSelectionManager);
            case 6:
                return TextFieldSelectionManager_androidKt.e(textFieldSelectionManager);
            default:
                return TextFieldSelectionManager_androidKt.b(textFieldSelectionManager);
        }
    }
}
