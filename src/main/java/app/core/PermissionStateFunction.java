package app.core;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogHostKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PermissionStateFunction implements Function1 {
    public final byte id;
    public final Object first;
    public final boolean flag;
    public final Object second;

    public PermissionStateFunction(boolean z, Object obj, Object obj2, byte b) {
        this.id = b;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
    }

    public PermissionStateFunction(Object obj, boolean z, Object obj2, byte b) {
        this.id = b;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte stage = this.id;
        Object obj2 = this.second;
        boolean z = this.flag;
        Object obj3 = this.first;
        switch (stage) {
            case 0:
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj3;
                List list = (List) obj2;
                return LibraryLambdas.invokeStatic(DialogHostKt.class, "PopulateVisibleList$lambda$12$lambda$11$lambda$10", backStackEntry, z, list, (DisposableEffectScope) obj);
            case 1:
                Context context = (Context) obj3;
                MutableState mutableState = (MutableState) obj2;
                Iterable values = ((Map) obj).values();
                if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                    Iterator it = values.iterator();
                    while (it.hasNext()) {
                        if (((Boolean) it.next()).booleanValue()) {
                            // The location permission steps: 0 foreground rationale, 1 background, 2 done.
                            if (!z || Build.VERSION.SDK_INT < 29 || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0) {
                                mutableState.setValue(2);
                                return Unit.INSTANCE;
                            }
                            mutableState.setValue(1);
                            return Unit.INSTANCE;
                        }
                    }
                }
                mutableState.setValue(0);
                return Unit.INSTANCE;
            case 2:
                return LibraryLambdas.invokeStatic(PagerKt.class, "pagerSemantics$lambda$8", z, (PagerState) obj3, (CoroutineScope) obj2, (SemanticsPropertyReceiver) obj);
            case 3:
                return LibraryLambdas.invokeStatic(SearchBarDefaults.class, "InputField$lambda$9$lambda$8", z, (CoroutineScope) obj3, (SearchBarState) obj2, (FocusState) obj);
            default:
                return LibraryLambdas.invokeStatic(SegmentedButtonKt.class, "interactionZIndex$lambda$19$lambda$18", (State) obj3, z, (Placeable) obj2, (Placeable.PlacementScope) obj);
        }
    }
}
