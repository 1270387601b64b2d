package androidx.compose.runtime;

import kotlin.jvm.functions.Function1;
import app.core.SnapshotReadSet;

/**
 * Calls one of two handlers on the stored object i. An h of 0 expects a
 * MovableContentStateReference and a NestedMovableContent argument; any other value expects a
 * SnapshotReadSet.
 */
public final class e implements Function1 {
    public final byte h;
    public final Object i;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object obj2 = this.i;
        switch (this.h) {
            case 0:
                return NestedContentMap.a((MovableContentStateReference) obj2, (NestedMovableContent) obj);
            default:
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.f((SnapshotReadSet) obj2, obj);
        }
    }

    public e(Object obj, byte b) {
        this.h = b;
        this.i = obj;
    }
}
