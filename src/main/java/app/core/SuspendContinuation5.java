/*
 * Keeps string, list and iterator fields beside one fixed repository reference. On resumption,
 * invokeSuspend saves the resumed value in result and marks state. It then calls
 * sendMembershipNotice on that repository, passing null for all five leading arguments and this
 * object as the continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import java.util.List;

// Continuation state for GroupChatRepository.sendMembershipNotice.
public final class SuspendContinuation5 extends ContinuationImpl {
    public String label;
    public Object result;
    public int state;
    public final GroupChatRepository repository;
    public String title;
    public String subtitle;
    public String text;
    public Iterator iterator;
    public List items;
    public String query;
    public String name;

    public SuspendContinuation5(GroupChatRepository groupChatRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = groupChatRepository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit turns a state of 2 into -2147483646.
        this.state |= Integer.MIN_VALUE;
        return this.repository.sendMembershipNotice(null, null, null, null, null, this);
    }
}
