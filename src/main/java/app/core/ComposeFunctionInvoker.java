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
    public final byte selector;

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
                return ExposedDropdownMenuKt.f(this.argument);
            case 2:
                return ParserDslKt.a(this.argument);
            case 3:
                return RetainedEffectKt.c(this.argument);
            case 4:
                return RetainedEffectKt.b(this.argument);
            case 5:
                return RetainedEffectKt.d(this.argument);
            case 6:
                return RetainedEffectKt.a(this.argument);
            // Serves selector 7 and any other value, so an unknown selector ends up in
            // SearchBarKt.A.
            default:
                return SearchBarKt.A(this.argument);
        }
    }
}
