package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Set;

import app.core.Flow2;
import kotlin.jvm.functions.Function2;

/**
 * Takes a Set and a Snapshot, in that order. An h of 0 treats i as a Recomposer; any other value
 * treats it as a Flow2. Either way, the result is returned unchanged.
 */
public final class h implements Function2 {
    public final byte h;
    public final Object i;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg, Object arg2) {
        Object objE;
        Object obj = this.i;
        switch (this.h) {
            case 0:
                objE = Recomposer$recompositionRunner$2.e((Recomposer) obj, (Set) arg, (Snapshot) arg2);
                break;
            default:
                objE = SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.e((Flow2) obj, (Set) arg, (Snapshot) arg2);
                break;
        }
        return objE;
    }

    public h(Object obj, byte b) {
        this.h = b;
        this.i = obj;
    }
}
