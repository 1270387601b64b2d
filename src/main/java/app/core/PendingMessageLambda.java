/*
 * A two-argument coroutine lambda for a ChatViewModel that reads the stored pending copy of a
 * message from the encrypted file cache, keyed by the message id. create makes a fresh instance
 * bound to the given continuation, and invoke runs it at once, ignoring the scope.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.welrotra.domain.model.Message;

public final class PendingMessageLambda extends ArityLambda implements Function2 {
    public final Message $message;
    public final ChatViewModel this$0;

    public PendingMessageLambda(ChatViewModel chatViewModel, Message message, Continuation continuation) {
        super(2, continuation);
        this.this$0 = chatViewModel;
        this.$message = message;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PendingMessageLambda(this.this$0, this.$message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((PendingMessageLambda) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // With no draft repository set, nothing is read and the result is null.
        if (this.this$0.draftRepository == null) {
            return null;
        }
        // The key is the id with a fixed prefix: a message with id 42 is read from "pending_42".
        return EncryptedFileCache.readEncrypted("pending_" + this.$message.getId());
    }
}
