/*
 * Adds or removes one contact's user id in a set of selected ids held in Compose state when it is
 * invoked as a no-argument callback.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import com.welrotra.domain.model.Contact;

import java.util.Set;

public final class ContactSelectionToggle implements Function0 {
    public final byte kind;
    /**
     * When this is true, invoke adds the contact's user id; when it is false, invoke removes it.
     */
    public final boolean selected;
    public final Contact contact;
    public final MutableState selectedIds;

    public ContactSelectionToggle(boolean z, Contact contact, MutableState mutableState, byte b) {
        this.kind = b;
        this.selected = z;
        this.contact = contact;
        this.selectedIds = mutableState;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = this.selected;
        MutableState mutableState = this.selectedIds;
        Contact contact = this.contact;
        switch (b) {
            case 0:
                // Replaces the state's value with the result of ContactSets.plus or minus instead
                // of editing the set in place, so readers of the MutableState observe the change.
                // The callback returns Unit.
                mutableState.setValue(z ? ContactSets.plus((Set) mutableState.getValue(), contact.getUserId()) : ContactSets.minus((Set) mutableState.getValue(), contact.getUserId()));
                return unit;
            // Every kind other than 0 runs the same update as kind 0.
            default:
                mutableState.setValue(z ? ContactSets.plus((Set) mutableState.getValue(), contact.getUserId()) : ContactSets.minus((Set) mutableState.getValue(), contact.getUserId()));
                return unit;
        }
    }
}
