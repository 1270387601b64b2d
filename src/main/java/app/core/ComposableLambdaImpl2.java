/*
 * Packs the arguments of one of two composable calls into a two-argument function and replays that
 * call when invoked with a Composer. The constructor decides which call it is: the list-and-set
 * constructor sets kind 0 and leads to ContactListScreen, and the other sets kind 1 and leads to
 * the Scaffold lambda run through LibraryLambdas.invokeStatic. Both shapes share the six arg
 * fields, so the casts in invoke only hold when kind matches the constructor that filled them.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;

public final class ComposableLambdaImpl2 implements Function2 {
    /**
     * Either 0 or 1, set only by the constructors; invoke treats every value other than 0 as the
     * Scaffold call.
     */
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final kotlin.Function arg2;
    public final kotlin.Function arg3;
    public final Object arg4;
    public final kotlin.Function arg5;
    public final int changedFlags;
    public final int changed;

    public ComposableLambdaImpl2(int changed, Function2 first, Function3 content, Function2 second, Function2 third, WindowInsets windowInsets, Function2 fourth, int changedFlags) {
        this.kind = 1;
        this.changed = changed;
        this.arg0 = first;
        this.arg1 = content;
        this.arg2 = second;
        this.arg3 = third;
        this.arg4 = windowInsets;
        this.arg5 = fourth;
        this.changedFlags = changedFlags;
    }

    public ComposableLambdaImpl2(List list, Set set, Function1 callback, Function1 callback2, Function0 actionCallback, Function0 actionCallback2, int changed, int changedFlags) {
        this.kind = 0;
        this.arg0 = list;
        this.arg1 = set;
        this.arg2 = callback;
        this.arg3 = callback2;
        this.arg4 = actionCallback;
        this.arg5 = actionCallback2;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                List list = (List) this.arg0;
                Set set = (Set) this.arg1;
                Function1 callback = (Function1) this.arg2;
                Function1 callback2 = (Function1) this.arg3;
                Function0 actionCallback = (Function0) this.arg4;
                Function0 actionCallback2 = (Function0) this.arg5;
                // Here obj must be a Composer, and obj2 is ignored. The stored changed value gets
                // its low bit set before it passes through updateChangedFlags, while changedFlags
                // is passed on unchanged.
                ContactListScreenKt.ContactListScreen(list, set, callback, callback2, actionCallback, actionCallback2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
            default:
                // In this branch obj2 must be a boxed Integer, since it is cast and unboxed with
                // intValue, or the call throws ClassCastException.
                return LibraryLambdas.invokeStatic(ScaffoldKt.class, "ScaffoldLayout_FMILGgc$lambda$16", this.changed, (Function2) this.arg0, (Function3) this.arg1, (Function2) this.arg2, (Function2) this.arg3, (WindowInsets) this.arg4, (Function2) this.arg5, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
