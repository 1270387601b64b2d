/*
 * Resumes GroupChatRepository.encryptKeyFor after a suspension by storing the resumed value and
 * re-entering that method with this continuation.
 */
package app.core;

public final class FetchContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final GroupChatRepository owner;

    public FetchContinuation2(GroupChatRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit lets the re-entered call treat this as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.encryptKeyFor(null, null, this);
    }
}
