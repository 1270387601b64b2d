/*
 * Zero-argument action bound to one Message and a one-argument callback; kind picks whether the
 * callback gets the sender id, the message id or the whole message, and invoke returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.welrotra.domain.model.Message;

public final class MessageAction implements Function0 {
  public final byte kind;
  public final Message message;
  public final Function1 onAction;

  public MessageAction(Function1 onAction, Message message, byte kind) {
    this.kind = kind;
    this.onAction = onAction;
    this.message = message;
  }

  /**
   * Defaults kind to 0, which passes the sender id; its argument order is the reverse of the
   * three-argument constructor.
   */
  public MessageAction(Message message, Function1 onAction) {
    this.kind = 0;
    this.message = message;
    this.onAction = onAction;
  }

  @Override
  public final Object invoke() {
    Unit done = Unit.INSTANCE;
    Message message = this.message;
    Function1 onAction = this.onAction;
    switch (this.kind) {
      case 0:
        // Kind 0 calls the callback only when StringUtils2.isBlank reports false for the sender
        // id.
        if (!StringUtils2.isBlank(message.getSenderId())) {
          onAction.invoke(message.getSenderId());
        }
        return done;
      case 1:
        onAction.invoke(message.getId());
        return done;
      case 2:
        onAction.invoke(message.getId());
        return done;
      case 3:
        onAction.invoke(message);
        return done;
      case 4:
        onAction.invoke(message);
        return done;
      case 5:
        // Kind 5 is the only case that checks onAction for null, and then does nothing.
        if (onAction != null) {
          onAction.invoke(message.getId());
        }
        return done;
      case 6:
        onAction.invoke(message);
        return done;
      case 7:
        onAction.invoke(message);
        return done;
      case 8:
        onAction.invoke(message.getId());
        return done;
      // Kinds 9 to 127 and every negative byte land here and pass the message id.
      default:
        onAction.invoke(message.getId());
        return done;
    }
  }
}
