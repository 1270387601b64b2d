/*
 * Wraps two Compose text selection callbacks in one Function2, with the byte kind choosing which
 * static lambda body in the library receives the captured SelectionManager and the two invoke
 * arguments.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;

public final class SelectionMenuLambda implements Function2 {
    public final byte kind;
    public final SelectionManager selectionManager;

    public SelectionMenuLambda(SelectionManager selectionManager, byte b) {
        this.kind = b;
        this.selectionManager = selectionManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        SelectionManager selectionManager = this.selectionManager;
        switch (b) {
            case 0:
                // Kind 0 expects a Boolean and a Long in that order.
                return LibraryLambdas.invokeStatic(SelectionManager.class, "_init_$lambda$12", selectionManager, (Boolean) obj, (Long) obj2);
            default:
                // Any other kind expects a context menu builder scope then a Context, and passes
                // them in reverse order after the manager.
                TextContextMenuBuilderScope contextMenuBuilderScope = (TextContextMenuBuilderScope) obj;
                return LibraryLambdas.invokeStatic(SelectionManager_androidKt.class, "addSelectionContainerTextContextMenuComponents$lambda$9$lambda$8", selectionManager, (Context) obj2, contextMenuBuilderScope);
        }
    }
}
