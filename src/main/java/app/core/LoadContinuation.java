/*
 * Saves the locals of GroupChatRepository.sendTextWithPreview across suspension so the call can
 * resume where it stopped.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import java.util.List;

public final class LoadContinuation extends ContinuationImpl {
    public String key;
    public String label;
    public String locale;
    public List items;
    public Iterator cursor;
    public String path;
    public String tag;
    public Object result;
    public int state;
    public final GroupChatRepository owner;
    public String value;

    public LoadContinuation(GroupChatRepository groupChatRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = groupChatRepository;
    }

    @Override // app.core.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state so the resumed call can tell a resume from a fresh call; the
        // arguments are passed as null, leaving the saved fields to carry the data.
        this.state |= Integer.MIN_VALUE;
        return this.owner.sendTextWithPreview(null, null, null, null, null, this);
    }
}
