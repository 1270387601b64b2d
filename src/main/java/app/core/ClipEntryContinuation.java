package app.core;

import androidx.compose.ui.platform.ClipEntry;

public final class ClipEntryContinuation extends cy0 {
    public ClipEntry entry;
    public final FilteredClipboard owner;
    public Object result;
    public int resumeFlags;

    public ClipEntryContinuation(FilteredClipboard owner, by0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the lower bits of resumeFlags.
        this.resumeFlags |= Integer.MIN_VALUE;
        // Calls setClipEntry again with a null first argument and this object.
        return this.owner.setClipEntry(null, this);
    }
}
