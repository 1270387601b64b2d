/*
 * Resumes GroupMessageRecovery.healMessage after a suspension: invokeSuspend stores the resumed
 * value in result, flags the resume, and calls healMessage again with null and this object as its
 * continuation.
 */
package app.core;

import com.welrotra.domain.model.MessageContent;

public final class MessageContentContinuation extends cy0 {
    public CallRecord sender;
    public hg3 recipient;
    public MessageContent content;
    public ChatRepository attachment;
    public hg3 target;
    public final GroupMessageRecovery handler;
    public Object result;
    public int resumeFlags;

    public MessageContentContinuation(GroupMessageRecovery handler, cy0 completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
        // resumeFlags unchanged.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.handler.healMessage(null, this);
    }
}
