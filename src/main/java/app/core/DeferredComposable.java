/*
 * Packs the arguments for one of two composable screen functions so they can be run later as a
 * two-argument function taking a Composer and an Integer. The kind field, set by whichever
 * constructor ran, chooses the target in invoke. The shared Object fields are cast back there to
 * the types that constructor stored.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

public final class DeferredComposable implements Function2 {

    /**
     * 0 selects the back-button call and 1 the restriction screen body; any value other than 0
     * takes the same branch as 1.
     */
    public final byte kind;

    /**
     * The slots first to fourth hold different types for each kind, so code reading them must
     * check kind before casting.
     */
    public final Object first;

    public final boolean enabled;
    public final Function0 callbacks;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DeferredComposable(boolean enabled, Function0 actionCallback, MutableIntState mutableIntState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.enabled = enabled;
        this.callbacks = actionCallback;
        this.first = mutableIntState;
        this.second = mutableState;
        this.third = mutableState2;
        this.fourth = mutableState3;
    }

    public DeferredComposable(List list, Context context, Function0 callbacks, boolean enabled, AppPalette appPalette, SnapshotStateList snapshotStateList) {
        this.kind = 1;
        this.first = list;
        this.second = context;
        this.callbacks = callbacks;
        this.enabled = enabled;
        this.third = appPalette;
        this.fourth = snapshotStateList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                MutableIntState mutableIntState = (MutableIntState) this.first;
                MutableState mutableState = (MutableState) this.second;
                MutableState mutableState2 = (MutableState) this.third;
                MutableState mutableState3 = (MutableState) this.fourth;
                // obj must be a Composer and obj2 an Integer, or the casts throw
                // ClassCastException; this branch returns the call's own result.
                return LoginWithIdScreenKt.backButton(this.enabled, this.callbacks, mutableIntState, mutableState, mutableState2, mutableState3, (Composer) obj, ((Integer) obj2).intValue());
            default:
                List list = (List) this.first;
                Context context = (Context) this.second;
                AppPalette appPalette = (AppPalette) this.third;
                SnapshotStateList snapshotStateList = (SnapshotStateList) this.fourth;
                // Unlike kind 0, this branch discards ScreenBody's result and always returns Unit.
                OemRestrictionScreenKt.ScreenBody(list, context, this.callbacks, this.enabled, appPalette, snapshotStateList, (Composer) obj, ((Integer) obj2).intValue()); return kotlin.Unit.INSTANCE;
        }
    }
}
