/*
 * Renders one row of a lazy contact list. For the given index it looks up the contact, marks it
 * selected when its user id is in the id set, and passes a remembered click action and that flag
 * to displayContactListItem. The four-argument invoke unboxes its arguments and calls the typed
 * invoke, which uses Compose change flags to skip the row when nothing it reads has changed.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.welrotra.domain.model.Contact;

import java.util.List;
import java.util.Set;

public final class ContactListItem2 implements ItemContent {
    public final List contacts;
    public final Set userIds;
    public final Function1 onAction;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Casts and unboxes the arguments; a wrong argument type throws ClassCastException.
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public ContactListItem2(List list, Set set, Function1 callback) {
        this.contacts = list;
        this.userIds = set;
        this.onAction = callback;
    }

    public final void invoke(LazyItemScope items, int index, Composer composer, int i) {
        int i2;
        // When bits 6 are clear, the caller gave no change information for items, so the composer
        // is asked: 4 means changed, 2 means same. Bits 48 do the same for index, with 32 and 16.
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(items) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(index) ? 32 : 16;
        }
        // Example: items same (2), index same (16) and 128 set in i give i2 & 147 = 146, so the
        // row is skipped. A changed argument sets 4 or 32 instead and breaks that match.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, i2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            Contact contact = (Contact) this.contacts.get(index);
            composer.startReplaceGroup(137676192);
            boolean selected = this.userIds.contains(contact.getUserId());
            Function1 callback = this.onAction;
            // Uses | rather than || so both changed checks always run.
            boolean changed = composer.changed(callback) | composer.changedInstance(contact);
            Object remembered = composer.rememberedValue();
            // Builds a new ItemAction only when the callback or contact changed or nothing is
            // stored yet; otherwise the stored action is reused.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ItemAction(callback, contact, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            ContactListScreenKt.displayContactListItem(contact, selected, (Function0) remembered, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
