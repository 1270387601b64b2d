package androidx.compose.runtime;

import app.core.Callback;
import app.core.SnapshotReadSet;

/**
 * Calls one of two handlers on the stored object i. An h of 0 expects a
 * MovableContentStateReference and a NestedMovableContent argument; any other value expects a
 * SnapshotReadSet.
 */
public final class e implements Callback {
    public final byte h;
    public final Object i;

    @Override // app.core.Callback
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
