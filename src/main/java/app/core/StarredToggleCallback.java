/*
 * One-argument callback that toggles the starred state of the message whose id it receives and
 * returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StarredToggleCallback implements Function1 {
    public final byte kind;
    public final StarredMessageStore store;

    public StarredToggleCallback(StarredMessageStore starredMessageStore, byte b) {
        this.kind = b;
        this.store = starredMessageStore;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        StarredMessageStore starredMessageStore = this.store;
        // The cast runs before the switch, so a non-String argument throws ClassCastException for
        // every kind; a null is passed on to toggleStarred.
        String messageId = (String) obj;
        // All three branches perform the same toggle, so kind does not change the behavior.
        switch (b) {
            case 0:
                starredMessageStore.toggleStarred(messageId);
                return unit;
            case 1:
                starredMessageStore.toggleStarred(messageId);
                return unit;
            default:
                starredMessageStore.toggleStarred(messageId);
                return unit;
        }
    }
}
