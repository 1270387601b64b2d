/*
 * Click handler that toggles one message's id in a Compose state holding the set of selected
 * message ids. Each call reads the current set, removes the id if it is present or adds it
 * otherwise, and writes the result back into the state so readers of that state see the change.
 * All three variant branches perform the same steps.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import com.welrotra.domain.model.Message;

import java.util.Set;

public final class MessageSelectionToggle implements Function0 {
    public final byte variant;
    public final Message message;
    public final MutableState selectedIds;

    public MessageSelectionToggle(Message message, MutableState mutableState, byte b) {
        this.variant = b;
        this.message = message;
        this.selectedIds = mutableState;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.selectedIds;
        Message message = this.message;
        switch (b) {
            case 0:
                {
                    Set selected = (Set) mutableState.getValue();
                    String id = message.getId();
                    // Toggling twice restores the original membership. For example, {a} toggled
                    // with b becomes {a, b}, and toggling b again gives {a}.
                    mutableState.setValue(selected.contains(id) ? ContactSets.remove(selected, id) : ContactSets.add(selected, id));
                    return unit;
                }
            case 1:
                {
                    Set selected = (Set) mutableState.getValue();
                    String id = message.getId();
                    mutableState.setValue(selected.contains(id) ? ContactSets.remove(selected, id) : ContactSets.add(selected, id));
                    return unit;
                }
            default:
                {
                    Set selected = (Set) mutableState.getValue();
                    String id = message.getId();
                    mutableState.setValue(selected.contains(id) ? ContactSets.remove(selected, id) : ContactSets.add(selected, id));
                    return unit;
                }
        }
    }
}
