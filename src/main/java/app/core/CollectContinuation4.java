/*
 * Suspension state for GroupE2ETest.collectAndDecrypt. On resume it stores the result and
 * re-enters that method with null arguments and itself as continuation.
 */
package app.core;

import java.util.Set;

public final class CollectContinuation4 extends ContinuationBase {
    public int label;
    public Set collected;
    public Object result;

    public final GroupE2ETest owner;

    public CollectContinuation4(GroupE2ETest groupE2ETest, ContinuationBase completion) {
        super(completion);
        this.owner = groupE2ETest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set on label tells the re-entered method it is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectAndDecrypt(null, null, this);
    }
}
