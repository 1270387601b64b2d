/*
 * Turns a captured object and int into a one-argument function whose argument is cast and
 * forwarded, with both captured values, to a library lambda through LibraryLambdas.invokeStatic.
 * Whatever that lambda returns is returned unchanged, and nothing is mutated after construction.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import io.ktor.websocket.RawWebSocketCommonKt;

import java.util.Collection;
import java.util.List;

/**
 * Holds one object and one int, and invoke passes both along with its argument to the call picked
 * by kind. Kind 4 or any unknown value goes to SnapshotStateList's addAll lambda.
 */
public final class SwitchFunction12 implements Function1 {
    public final byte kind;
    /**
     * Holds the captured object, cast per branch to String, LazyGridState, LazyListState,
     * kotlinx.io.Source or Collection.
     */
    public final Object Function0;
    /**
     * Holds the captured int, passed before the object in branch 3 and the default branch and
     * after it in branches 0 to 2.
     */
    public final int Function1;

    public SwitchFunction12(Object obj, int i, byte b) {
        this.kind = b;
        this.Function0 = obj;
        this.Function1 = i;
    }

    /**
     * Fills the same fields as the other constructor with the parameters swapped, so callers can
     * pass the int first.
     */
    public SwitchFunction12(int i, Object obj, byte b) {
        this.kind = b;
        this.Function1 = i;
        this.Function0 = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Object obj2 = this.Function0;
        int i = this.Function1;
        // Each branch casts the argument to TextFieldBuffer, NestedPrefetchScope, byte[] or List;
        // a value of the wrong type throws ClassCastException before the call.
        switch (b) {
            case 0:
                return LibraryLambdas.invokeStatic(ImeEditCommand_androidKt.class, "commitText$lambda$0", (String) obj2, i, (TextFieldBuffer) obj);
            case 1:
                return LibraryLambdas.invokeStatic(LazyGridState.class, "prefetchState$lambda$3", (LazyGridState) obj2, i, (NestedPrefetchScope) obj);
            case 2:
                return LibraryLambdas.invokeStatic(LazyListState.class, "prefetchState$lambda$3", (LazyListState) obj2, i, (NestedPrefetchScope) obj);
            case 3:
                return LibraryLambdas.invokeStatic(RawWebSocketCommonKt.class, "mask$lambda$2", i, (kotlinx.io.Source) obj2, (byte[]) obj);
            default:
                return LibraryLambdas.invokeStatic(SnapshotStateList.class, "addAll$lambda$0", i, (Collection) obj2, (List) obj);
        }
    }
}
