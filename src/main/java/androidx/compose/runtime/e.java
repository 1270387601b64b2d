package androidx.compose.runtime;

import kotlin.jvm.functions.Function1;
import androidx.collection.MutableScatterSet;
import app.core.LibraryLambdas;

/**
 * Calls one of two handlers on the stored object i. An h of 0 expects a
 * MovableContentStateReference and a NestedMovableContent argument; any other value expects a
 * MutableScatterSet.
 */
public final class e implements Function1 {
    public final byte h;
    public final Object i;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object obj2 = this.i;
        switch (this.h) {
            case 0:
                return LibraryLambdas.invokeStatic(NestedContentMap.class, "usedContainer$lambda$0$0", (MovableContentStateReference) obj2, (NestedMovableContent) obj);
            default:
                return LibraryLambdas.invokeStatic("androidx.compose.runtime.SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1", "invokeSuspend$lambda$0", (MutableScatterSet) obj2, obj);
        }
    }

    public e(Object obj, byte b) {
        this.h = b;
        this.i = obj;
    }
}
