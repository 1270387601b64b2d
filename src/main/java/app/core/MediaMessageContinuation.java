/*
 * Keeps the locals of ChatViewModel.retryFileUpload across suspension points: the message, the
 * file content, the encrypted bytes, and the resulting media URL, key and hash. invokeSuspend
 * stores the result, sets the sign bit of its label and calls retryFileUpload again, passing nulls
 * and itself in place of the real arguments.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.welrotra.crypto.media.MediaEncryptionResult;
import com.welrotra.domain.model.Message;
import com.welrotra.domain.model.MessageContent;

public final class MediaMessageContinuation extends ContinuationImpl {
    public String selfUserId;
    public String senderId;
    public Message message;
    public MessageContent.File fileContent;
    public String uri;
    public byte[] encrypted;
    public MediaEncryptionResult encryptionResult;
    public String flags;
    public String mediaUrl;
    public String mediaKey;
    public String mediaHash;
    public Object result;
    public int seen;
    public final ChatViewModel repository;

    public MediaMessageContinuation(ChatViewModel chatViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.repository = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.seen |= Integer.MIN_VALUE;
        return this.repository.retryFileUpload(null, null, null, null, this);
    }
}
