/*
 * Saves the state of a suspended sendMediaMessage call: its arguments, intermediate results, and a
 * position in an iteration over members. On resume, invokeSuspend stores the result and calls
 * sendMediaMessage again, passing this object in place of the real arguments.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.welrotra.crypto.media.MediaEncryptionResult;

import java.util.Iterator;
import java.util.List;

public final class ResumeContinuation3 extends ContinuationImpl {
    // Locals kept across suspension points of sendMediaMessage.
    public int sentCount;
    public Object result;
    public int stateBits;
    public String groupId;
    public String senderId;
    public String fileName;
    public byte[] mediaBytes;
    public String mimeType;
    public MediaEncryptionResult encryptionResult;
    public String mediaKey;
    public Object uploadResponse;
    public Object keyResponse;
    public Object sendResponse;
    public String mediaUrl;
    public String messageId;
    public List members;
    public String memberId;
    public String wrappedKey;
    public Iterator memberIterator;
    public String payload;
    public long timestamp;
    public int memberIndex;
    public final GroupChatRepository repository;

    public ResumeContinuation3(GroupChatRepository groupChatRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = groupChatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so the saved step survives alongside the
        // resume flag.
        this.stateBits |= Integer.MIN_VALUE;
        // The argument values are held in this object's fields, so nulls are passed here.
        return this.repository.sendMediaMessage(null, null, null, null, null, this);
    }
}
