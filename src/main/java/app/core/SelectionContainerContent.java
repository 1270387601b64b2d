/*
 * Runs one of two SelectionContainer content lambdas from the Compose foundation library, building
 * it by class name on each invoke. Both constructors take the same three values in different
 * orders, and that order fixes kind: manager first gives 0, registrar first gives 1.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.Composer;

/**
 * Composable wrapper in which the constructor used sets kind. Kind then picks which
 * SelectionContainer content lambda invoke runs.
 */
public final class SelectionContainerContent implements Function2 {
    public final byte kind;
    public final SelectionManager selectionManager;
    public final SelectionRegistrarImpl registrar;
    public final Function2 content;

    public SelectionContainerContent(SelectionRegistrarImpl registrar, Function2 content, SelectionManager selectionManager) {
        this.kind = (byte) 1;
        this.registrar = registrar;
        this.content = content;
        this.selectionManager = selectionManager;
    }

    public SelectionContainerContent(SelectionManager selectionManager, SelectionRegistrarImpl registrar, Function2 content) {
        this.kind = (byte) 0;
        this.selectionManager = selectionManager;
        this.registrar = registrar;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        SelectionManager manager = this.selectionManager;
        Function2 function = this.content;
        SelectionRegistrarImpl registrarImpl = this.registrar;
        Composer composer = (Composer) obj;
        // The second argument is unboxed as Integer change flags; a null there throws
        // NullPointerException.
        int intValue = (Integer) obj2;
        switch (b) {
            case 0:
                // Each branch passes the three values in the same order as the constructor that
                // sets its kind. Kind 0 passes manager, registrar, content; the default branch
                // passes registrar, content, manager.
                return ((Function2) LibraryLambdas.construct("androidx.compose.foundation.text.selection.SelectionContainerKt$SelectionContainer$4", manager, registrarImpl, function)).invoke(composer, intValue);
            default:
                return ((Function2) LibraryLambdas.construct("androidx.compose.foundation.text.selection.SelectionContainerKt$SelectionContainer$4$1", registrarImpl, function, manager)).invoke(composer, intValue);
        }
    }
}
