package app.core;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver;
import kotlin.jvm.functions.Function2;

public final class SnapshotObserverHandle implements ObserverHandle {

    public final Object target;
    public final byte kind;

    public SnapshotObserverHandle(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        // Kind picks the cast: 0 expects a Function2 (the apply observer), 1 a Callback, and any other value a
        // SnapshotObserver. A target of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                LibraryLambdas.invokeStatic(Snapshot.Companion.class, "registerApplyObserver$lambda$1", (Function2) target);
                break;
            case 1:
                LibraryLambdas.invokeStatic(Snapshot.Companion.class, "registerGlobalWriteObserver$lambda$1", (Function1) target);
                break;
            default:
                LibraryLambdas.invokeStatic("androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt", "observeSnapshots$lambda$1", (SnapshotObserver) target);
                break;
        }
    }
}
