/*
 * Compose content lambda that ignores its Integer argument. It calls one of two conversation-row
 * functions with the stored conversation, the two callbacks, the composer it receives and the
 * stored int. kind 0 picks the archived row and every other byte value picks the locked row.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class ComposableContentLambda implements Function2 {
    public final Function0 content;
    public final Function0 fallback;
    public final byte kind;
    public final ConversationSummary conversation;
    /**
     * Passed unchanged as the final int argument of whichever row function kind selects.
     */
    public final int state;

    public ComposableContentLambda(ConversationSummary conversationSummary, Function0 actionCallback, Function0 actionCallback2, int i, byte b) {
        this.kind = b;
        this.conversation = conversationSummary;
        this.content = actionCallback;
        this.fallback = actionCallback2;
        this.state = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only 0 reaches the archived row; for example kind 1 or -1 both fall to default.
        switch (this.kind) {
            case 0:
                ConversationSummary conversation = this.conversation;
                Function0 onOpen = this.content;
                Function0 actionCallback = this.fallback;
                int i = this.state;
                ConversationListContent.showArchivedConversationRow(conversation, onOpen, actionCallback, composer, i);
                return Unit.INSTANCE;
            default:
                ConversationSummary conversation2 = this.conversation;
                Function0 onOpen2 = this.content;
                Function0 actionCallback2 = this.fallback;
                int i2 = this.state;
                ConversationListContent.updateLockedConversationRow(conversation2, onOpen2, actionCallback2, composer, i2);
                return Unit.INSTANCE;
        }
    }
}
