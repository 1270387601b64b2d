/*
 * A continuation object that saves the state of a suspended E2EHelper.runExtract call in its
 * public fields.
 */
package app.core;

public final class ExtractContinuation extends CoroutineStepImpl {
    public int index;
    public String key;
    public CompletableLock pendingResult;
    public Object result;
    public boolean done;
    public String token;
    public int bitState;
    public final E2EHelper owner;

    public ExtractContinuation(E2EHelper owner, CoroutineStepImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit of bitState and leaves the low bits as they are. runExtract is then
        // re-entered with null arguments, and the values needed afterwards live in this object's
        // fields.
        this.bitState |= Integer.MIN_VALUE;
        return this.owner.runExtract(null, null, this, false);
    }
}
