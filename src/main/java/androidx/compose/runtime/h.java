package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Set;

import app.core.LibraryLambdas;
import kotlinx.coroutines.channels.Channel;
import kotlin.jvm.functions.Function2;

/**
 * Takes a Set and a Snapshot, in that order. An h of 0 treats i as a Recomposer; any other value
 * treats it as a Channel. Either way, the result is returned unchanged.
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
                objE = LibraryLambdas.invokeStatic("androidx.compose.runtime.Recomposer$recompositionRunner$2", "invokeSuspend$lambda$0", (Recomposer) obj, (Set) arg, (Snapshot) arg2);
                break;
            default:
                objE = LibraryLambdas.invokeStatic("androidx.compose.runtime.SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1", "invokeSuspend$lambda$1", (Channel) obj, (Set) arg, (Snapshot) arg2);
                break;
        }
        return objE;
    }

    public h(Object obj, byte b) {
        this.h = b;
        this.i = obj;
    }
}
