/*
 * Renders one row of an indexed lazy contact list, marking the contact as selected when its user
 * ID is in the set held by selectedIds. The boxed invoke unpacks its arguments into the typed
 * invoke, which decides whether the row must run, looks up the contact and hands ForwardContactRow
 * a remembered ContactSelectionToggle.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.welrotra.domain.model.Contact;

import java.util.List;
import java.util.Set;

public final class ContactListItemContent implements kotlin.jvm.functions.Function4 {
    public final List contacts;
    public final MutableState selectedIds;

    public ContactListItemContent(List contacts, MutableState selectedIds) {
        this.contacts = contacts;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, int i, Composer composer, int changed) {
        int dirty;
        // When the caller left the scope bits of changed unset, the composer is asked whether the
        // scope changed, recording 4 if it did and 2 if not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index gets the same treatment, with 32 for changed and 16 for unchanged.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(i) ? 32 : 16;
        }
        // The row body runs unless the dirty bits report the inputs unchanged; otherwise
        // skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            Contact contact = (Contact) this.contacts.get(i);
            composer.startReplaceGroup(-364507193);
            MutableState state = this.selectedIds;
            boolean contains = ((Set) state.getValue()).contains(contact.getUserId());
            // The non-short-circuit | makes every changed() call run, so each input is recorded
            // for the next comparison.
            boolean invalid = composer.changed(state) | composer.changed(contains) | composer.changedInstance(contact);
            Object rememberedValue = composer.rememberedValue();
            // The toggle is rebuilt only when the state, membership or contact changed or nothing
            // is stored yet, so unchanged rows keep the same callback.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ContactSelectionToggle(contains, contact, state, (byte) 1);
                composer.updateRememberedValue(rememberedValue);
            }
            ForwardContactRowKt.ForwardContactRow(contact, contains, (Function0) rememberedValue, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
