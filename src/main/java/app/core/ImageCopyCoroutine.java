/*
 * Packages a coroutine body that, once started in a CoroutineScope, forwards a captured set of
 * image, file, callback and Compose state values to MediaEditorScreenKt.sendEditedMedia. The
 * constructor stores the values, create copies them into a fresh instance bound to a new
 * continuation, invoke builds that instance and runs invokeSuspend, and invokeSuspend makes the
 * single gated call. The Compose lists and states are held by reference, so any change the call
 * makes to them is visible to whoever passed them in.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ImageCopyCoroutine extends ArityLambda implements Function2 {
    public final Bitmap bitmap;
    public final String filePath;
    public final boolean cacheEnabled;
    public final Function3 callback;
    public final boolean enabled;
    public final Context context;
    public final SnapshotStateList observer;
    public final SnapshotStateList selection;
    public final SnapshotStateList pendingEdits;
    public final FilterPreset owner;
    public final MutableState isError;
    public final MutableState isFullRefresh;
    public final MutableState loadMoreState;
    public final MutableState delegate;
    public final Uri uri;
    public final int maxCount;

    public ImageCopyCoroutine(boolean enabled, int maxCount, Bitmap bitmap, String filePath, boolean cacheEnabled, Function3 callStarter, Uri uri, Context context, SnapshotStateList observer, SnapshotStateList selection, SnapshotStateList pendingEdits, FilterPreset imageOwner, MutableState isError, MutableState isFullRefresh, MutableState loadMoreState, MutableState delegate, Continuation continuation) {
        // Arity 2 matches the Function2 shape of invoke, which takes the scope and the completion
        // continuation.
        super(2, continuation);
        this.enabled = enabled;
        this.maxCount = maxCount;
        this.bitmap = bitmap;
        this.filePath = filePath;
        this.cacheEnabled = cacheEnabled;
        this.callback = callStarter;
        this.uri = uri;
        this.context = context;
        this.observer = observer;
        this.selection = selection;
        this.pendingEdits = pendingEdits;
        this.owner = imageOwner;
        this.isError = isError;
        this.isFullRefresh = isFullRefresh;
        this.loadMoreState = loadMoreState;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke runs on a new instance from create, so this object's fields act as a
        // reusable template that is never run directly.
        return ((ImageCopyCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument, the scope, is not kept; only the captured fields and the new
        // continuation are passed on.
        return new ImageCopyCoroutine(this.enabled, this.maxCount, this.bitmap, this.filePath, this.cacheEnabled, this.callback, this.uri, this.context, this.observer, this.selection, this.pendingEdits, this.owner, this.isError, this.isFullRefresh, this.loadMoreState, this.delegate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure, so the call below runs only on a normal
        // start.
        ResultChecks.throwOnFailure(result);
        // With maxCount 0 or enabled false nothing is sent and the body just finishes; for
        // example, enabled true with maxCount 3 makes the call.
        if (this.enabled && this.maxCount > 0) {
            MediaEditorScreenKt.sendEditedMedia(this.bitmap, this.enabled, this.filePath, this.cacheEnabled, this.callback, this.uri, this.context, this.observer, this.selection, this.pendingEdits, this.owner, this.isError, this.isFullRefresh, this.loadMoreState, this.delegate);
        }
        return Unit.INSTANCE;
    }
}
