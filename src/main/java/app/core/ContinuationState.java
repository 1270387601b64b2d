/*
 * Keeps the saved locals and step label of a suspending safety-verdict fetch so that fetch can
 * resume where it stopped.
 */
package app.core;

import java.util.List;

public final class ContinuationState extends ContinuationImpl {
    public List list;
    public String name;
    public Mutex first;
    public Object value;
    public ValueSource state;
    public Mutex second;
    public long offset;
    public Object result;
    public int label;
    public final LinkPreviewFetcher owner;

    public ContinuationState(LinkPreviewFetcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption, while the low bits keep the step label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSafetyVerdict(null, this);
    }
}
