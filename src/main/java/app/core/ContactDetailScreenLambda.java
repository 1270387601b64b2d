/*
 * Holds every argument of a ContactDetailScreen call. When invoked with a Composer and an Integer,
 * it calls that composable again with the same values. The kind 0 branch and the default branch
 * make the identical call and both return Unit, so the kind byte does not change the outcome.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welrotra.domain.model.Contact;

public final class ContactDetailScreenLambda implements Function2 {

    public final byte kind;
    public final String subtitle;
    public final String notes;
    public final Contact contact;
    public final Function1 onSelect;
    public final Function0 onRemoveClick;
    public final Function0 onShareClick;
    public final Function0 onAddClick;
    public final Function0 onOpenMapClick;
    public final Function0 onCallClick;
    public final Function0 onMessageClick;
    public final boolean isFavorite;
    public final Function0 onBackClick;
    public final Function0 onEditClick;
    /**
     * The three int fields become the trailing flag arguments. The two changed-flag words pass
     * through updateChangedFlags first, and flags is passed as it is.
     */
    public final int changedFlags;

    public final int changedFlags1;

    public final int flags;

    /**
     * Parameters arrive in call order, not field order: str is the subtitle, str2 the notes, and
     * i, i2 and i3 become changedFlags, changedFlags1 and flags.
     */
    public ContactDetailScreenLambda(Contact contact, String str, Function0 actionCallback, Function0 actionCallback2, Function0 actionCallback3, boolean z, Function0 actionCallback4, Function1 function1, Function0 actionCallback5, Function0 actionCallback6, String str2, Function0 actionCallback7, Function0 actionCallback8, int i, int i2, int i3, byte kind) {
        this.kind = kind;
        this.contact = contact;
        this.subtitle = str;
        this.onBackClick = actionCallback;
        this.onCallClick = actionCallback2;
        this.onMessageClick = actionCallback3;
        this.isFavorite = z;
        this.onEditClick = actionCallback4;
        this.onSelect = function1;
        this.onRemoveClick = actionCallback5;
        this.onShareClick = actionCallback6;
        this.notes = str2;
        this.onAddClick = actionCallback7;
        this.onOpenMapClick = actionCallback8;
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changedFlags1 = this.changedFlags1;
        int changedFlags = this.changedFlags;
        switch (kind) {
            case 0:
                // obj must be a Composer and obj2 an Integer; the Integer is unboxed, which throws
                // on null, but its value is never used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 sets the lowest bit of the first changed-flags word before
                // updateChangedFlags, so 4 becomes 5 and 5 stays 5; the second word gets no extra
                // bit.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
                ContactScreens.ContactDetailScreen(this.contact, this.subtitle, this.onBackClick, this.onCallClick, this.onMessageClick, this.isFavorite, this.onEditClick, this.onSelect, this.onRemoveClick, this.onShareClick, this.notes, this.onAddClick, this.onOpenMapClick, composer, iUpdateChangedFlags, iUpdateChangedFlags2, this.flags);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
                ContactScreens.ContactDetailScreen(this.contact, this.subtitle, this.onBackClick, this.onCallClick, this.onMessageClick, this.isFavorite, this.onEditClick, this.onSelect, this.onRemoveClick, this.onShareClick, this.notes, this.onAddClick, this.onOpenMapClick, composer2, iUpdateChangedFlags3, iUpdateChangedFlags4, this.flags);
                return unit;
        }
    }
}
