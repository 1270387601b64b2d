/*
 * Wraps a one-argument callback as a no-argument function, using a selector byte to decide what
 * invoke does with it. Selector 0 calls the callback itself. Every other selector passes it to
 * LibraryLambdas.invokeStatic along with a declaring class and a member name.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.retain.RetainedEffectKt;

import io.ktor.http.parsing.ParserDslKt;

// Dispatches on the selector to the library helper that takes the wrapped callback.
public final class ComposeFunctionInvoker implements Function0 {
    public final Function1 argument;
    /**
     * Values 0 through 6 have their own branches, and any other value, such as 7 or -1, reaches
     * the SearchBarKt branch.
     */
    public final byte selector;

    /**
     * The selector is the last parameter but is stored first; neither value is checked for null or
     * range.
     */
    public ComposeFunctionInvoker(Function1 callback, byte b) {
        this.selector = b;
        this.argument = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Only this branch calls the callback directly, passing an empty string. It
                // returns Unit.INSTANCE rather than anything the callback produced.
                this.argument.invoke("");
                return Unit.INSTANCE;
            case 1:
                // Branches 1 to 6 and the default return whatever invokeStatic returns, without
                // calling the callback here.
                return LibraryLambdas.invokeStatic(ExposedDropdownMenuKt.class, "ExposedDropdownMenuBox$lambda$22$lambda$21", this.argument);
            case 2:
                return LibraryLambdas.invokeStatic(ParserDslKt.class, "maybe$lambda$0", this.argument);
            case 3:
                return LibraryLambdas.invokeStatic(RetainedEffectKt.class, "RetainedEffect$lambda$0$0", this.argument);
            case 4:
                return LibraryLambdas.invokeStatic(RetainedEffectKt.class, "RetainedEffect$lambda$1$0", this.argument);
            case 5:
                return LibraryLambdas.invokeStatic(RetainedEffectKt.class, "RetainedEffect$lambda$2$0", this.argument);
            case 6:
                return LibraryLambdas.invokeStatic(RetainedEffectKt.class, "RetainedEffect$lambda$3$0", this.argument);
            default:
                return LibraryLambdas.invokeStatic(SearchBarKt.class, "DockedSearchBar_EQC0FA8$lambda$24$lambda$23", this.argument);
        }
    }
}
