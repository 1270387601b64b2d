/*
 * Coroutine body that drops the stored pending entry for one message: invoke builds a fresh copy
 * through create and runs it with Unit, and the body removes the cache key "pending_" plus the
 * message id, for id 42 "pending_42".
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.welrotra.domain.model.Message;

public final class PendingMessageKeyCoroutine extends ArityLambda implements Function2 {
    public final ChatViewModel chatViewModel;
    public final Message message;

    public PendingMessageKeyCoroutine(ChatViewModel chatViewModel, Message message, Continuation continuation) {
        super(2, continuation);
        this.chatViewModel = chatViewModel;
        this.message = message;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PendingMessageKeyCoroutine(this.chatViewModel, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingMessageKeyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result handed in is rethrown before any work.
        ResultChecks.throwOnFailure(obj);
        if (this.chatViewModel.draftRepository != null) {
            return EncryptedFileCache.remove("pending_" + this.message.getId());
        }
        // With no draft repository nothing is removed and null is returned.
        return null;
    }
}
