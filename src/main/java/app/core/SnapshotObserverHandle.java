/*
 * Undoes one of three snapshot registrations, chosen by kind. Kind 0 passes target as an
 * ObserverFunction to Snapshot.Companion's a. Kind 1 passes it as a Function1 to b. Any other kind
 * passes it as a SnapshotObserver to SnapshotObserverKt.a.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;

public final class SnapshotObserverHandle implements ObserverHandle {

    /**
     * Must have the type that kind expects, or the cast in dispose throws ClassCastException.
     */
    public final Object target;
    public final byte kind;

    public SnapshotObserverHandle(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                ((Snapshot.Companion) null).a((ObserverFunction) target);
                break;
            case 1:
                ((Snapshot.Companion) null).b((Function1) target);
                break;
            default:
                SnapshotObserverKt.a((SnapshotObserver) target);
                break;
        }
    }
}
