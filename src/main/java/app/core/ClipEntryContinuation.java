/*
 * Resumes a suspended FilteredClipboard.setClipEntry call: invokeSuspend stores the delivered
 * result, sets bit 31 of resumeFlags, then calls setClipEntry again with a null entry and this
 * continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.platform.ClipEntry;

public final class ClipEntryContinuation extends ContinuationImpl {
    public ClipEntry entry;
    public final FilteredClipboard owner;
    public Object result;
    public int resumeFlags;

    public ClipEntryContinuation(FilteredClipboard owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.setClipEntry(null, this);
    }
}
