/*
 * Keeps two strings, the latest result and label for ChatViewModel.forwardMessage between
 * suspensions. Resuming records the result, flags label and re-enters forwardMessage with null, 0L
 * and false for the other arguments and this object as continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MultiArgContinuation extends ContinuationImpl {
    public String firstText;
    public String secondText;
    public Object result;
    public int label;
    public final ChatViewModel owner;

    public MultiArgContinuation(ChatViewModel chatViewModel, ContinuationImpl completion) {
        super(completion);
        this.owner = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        return this.owner.forwardMessage(null, null, null, null, null, 0L, null, false, null, this);
    }
}
