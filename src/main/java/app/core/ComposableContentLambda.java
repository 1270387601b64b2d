package app.core;

import androidx.compose.runtime.Composer;

public final class ComposableContentLambda implements SuspendFunction2 {
    public final ActionCallback content;
    public final ActionCallback fallback;
    public final byte kind;
    public final ConversationSummary conversation;
    public final int state;

    public ComposableContentLambda(ConversationSummary conversationSummary, ActionCallback actionCallback, ActionCallback actionCallback2, int i, byte b) {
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
        switch (this.kind) {
            case 0:
                ConversationSummary conversation = this.conversation;
                ActionCallback onOpen = this.content;
                ActionCallback actionCallback = this.fallback;
                int i = this.state;
                ConversationListContent.showArchivedConversationRow(conversation, onOpen, actionCallback, composer, i);
                return bb5.a;
            default:
                ConversationSummary conversation2 = this.conversation;
                ActionCallback onOpen2 = this.content;
                ActionCallback actionCallback2 = this.fallback;
                int i2 = this.state;
                ConversationListContent.updateLockedConversationRow(conversation2, onOpen2, actionCallback2, composer, i2);
                return bb5.a;
        }
    }
}
