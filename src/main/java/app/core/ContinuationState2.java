/*
 * Suspension frame for GroupChatRepository.tryJoinGroup. invokeSuspend stores the resumed value,
 * sets the sign bit of label while keeping its lower bits, and re-enters tryJoinGroup with a null
 * first argument and this frame as the continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
    public String name;
    public Object result;
    public int label;
    public final GroupChatRepository owner;

    public ContinuationState2(GroupChatRepository groupChatRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = groupChatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.tryJoinGroup(null, this);
    }
}
