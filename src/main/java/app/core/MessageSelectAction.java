/*
 * Click action that, when a message is given, loads it and its text body into two Compose states
 * and then runs onAction. Every type value follows the same steps.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import com.welrotra.domain.model.Message;
import com.welrotra.domain.model.MessageContent;

public final class MessageSelectAction implements Function0 {
    public final Message message;
    public final Function0 onAction;
    public final MutableState messageState;
    public final MutableState bodyState;
    public final byte type;

    public MessageSelectAction(Message message, Function0 onAction, MutableState messageState, MutableState bodyState, byte type) {
        this.type = type;
        this.message = message;
        this.onAction = onAction;
        this.messageState = messageState;
        this.bodyState = bodyState;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        MutableState bodyState = this.bodyState;
        MutableState messageState = this.messageState;
        Function0 onAction = this.onAction;
        Message message = this.message;
        switch (type) {
            case 0:
                // A null message leaves both states untouched, but onAction still runs.
                if (message != null) {
                    messageState.setValue(message);
                    MessageContent content = message.getContent();
                    // The content must be MessageContent.Text; any other content kind makes this
                    // cast throw ClassCastException before onAction runs.
                    bodyState.setValue(((MessageContent.Text) content).getBody());
                }
                onAction.invoke();
                return unit;
            default:
                if (message != null) {
                    messageState.setValue(message);
                    MessageContent messageContent = message.getContent();
                    bodyState.setValue(((MessageContent.Text) messageContent).getBody());
                }
                onAction.invoke();
                return unit;
        }
    }
}
