/*
 * Packs two captured objects and two ints tagged by $id. When invoked with a Composer and an
 * Integer, it calls one of seven composables with them. The ints usually carry changed and default
 * flags, but each slot's meaning depends on $id. The three constructors fill first and second in
 * different orders, so a caller must pair constructor and id with the casts in invoke.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.graphics.Bitmap;

import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

// Composable lambda that calls one of several composables, chosen by id, with its captured arguments.
public final class ComposeSlotLambda implements Function2 {
    /**
     * Supplied by the caller; any value other than 0–5 falls to the SettingsGroup case.
     */
    public final byte $id;
    public final Object first;
    public final int firstChangedFlags;
    public final Object second;
    public final int secondDefaultFlags;

    public ComposeSlotLambda(Object obj, int i, Object obj2, int i2, byte b) {
        this.$id = b;
        this.first = obj;
        this.firstChangedFlags = i;
        this.second = obj2;
        this.secondDefaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$id;
        int i = this.secondDefaultFlags;
        int i2 = this.firstChangedFlags;
        Object obj3 = this.second;
        Object obj4 = this.first;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            // Passes firstChangedFlags through unchanged; cases 1, 2, 4 and the default instead
            // set bit 0 and run updateChangedFlags first.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ConversationListContent.updateSearchEntryField((Function0) obj4, (Modifier) obj3, composer, i2, i);
                return unit;
            // Order is swapped here: second is the Function3 and first the Function0.
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CreateGroupScreenKt.CreateGroupScreen((Function3) obj3, (Function0) obj4, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                GroupCallRouteContentKt.ActiveGroupCallRouteContent((Function0) obj4, (ChatSettings) obj3, composer3, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return unit;
            // Here firstChangedFlags is an ordinary int argument placed after the Bitmap, and
            // secondDefaultFlags is the final int.
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                MediaEditorScreenKt.showFilterStrip((Bitmap) obj4, i2, (Function1) obj3, composer4, i);
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                MediaGalleryScreenKt.MediaGalleryScreen((String) obj3, (Function0) obj4, composer5, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return unit;
            // Unboxes the Integer and passes it after the Composer to the pager item lambda named
            // by class and method.
            case 5:
                int intValue = ((Integer) obj2).intValue();
                return LibraryLambdas.invokeStatic(PagerLazyLayoutItemProvider.class, "Item$lambda$0", (PagerLazyLayoutItemProvider) obj4, this.firstChangedFlags, this.second, this.secondDefaultFlags, (Composer) obj, intValue);
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                SettingsRowKt.SettingsGroup((Modifier) obj3, (Function3) obj4, composer6, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return unit;
        }
    }

    /**
     * Stores its first argument in first and its second in second, like the five-argument
     * constructor above, but typed for a Function0.
     */
    public ComposeSlotLambda(Function0 actionCallback, Object obj, int i, int i2, byte b) {
        this.$id = b;
        this.first = actionCallback;
        this.second = obj;
        this.firstChangedFlags = i;
        this.secondDefaultFlags = i2;
    }

    /**
     * Crossed order: the first parameter goes to second and the composable function to first, as
     * the default case reads Modifier from second and Function3 from first.
     */
    public ComposeSlotLambda(Object obj, kotlin.Function composableContent, int i, int i2, byte b) {
        this.$id = b;
        this.second = obj;
        this.first = composableContent;
        this.firstChangedFlags = i;
        this.secondDefaultFlags = i2;
    }
}
