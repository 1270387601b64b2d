/*
 * Packs the captured values of three call sites into one three-argument function object and picks
 * the behaviour with kind, which is set by whichever constructor ran. Kinds 0 and 1 pass every
 * field plus the three arguments to a composable renderer. Kind 2 takes a picked attachment and
 * checks its size against a megabyte limit. Too large, it hides the picker and launches a snackbar
 * effect. Otherwise it resets the picker state, starts a send on the view model's scope, clears
 * the draft when an id is given, and scrolls the list.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

/**
 * One class for three call sites. kind records which constructor ran, and the fields change
 * meaning per kind; for instance, snackbarState holds an AppPalette for kinds 0 and 1.
 */
public final class ActionLambda implements Function3 {
    public final byte kind;
    public final Object snackbarState;
    public final Object payload;
    public final CoroutineScope scope;
    public final MutableState sizeState;
    public final MutableState visibleState;
    public final String title;
    public final Object fileState;
    public final Object text;

    public final Object pickedState;
    public final Object messageState;
    public final Object listState;

    /**
     * Kind 1 mapping: the ContactStore goes in text, the Function0 in fileState and the Function1
     * in messageState. The fields are typed Object, so the casts in invoke must follow this exact
     * mapping.
     */
    public ActionLambda(AppPalette paletteHolder, ServerUser serverUser, String title,
                        CoroutineScope coroutineScope, ContactStore contactStore, Function0 actionCallback,
                        MutableState sizeState, MutableState visibleState, MutableState pickedState,
                        Function1 callback, MutableState listState) {
        this.kind = 1;
        this.snackbarState = paletteHolder;
        this.payload = serverUser;
        this.title = title;
        this.scope = coroutineScope;
        this.text = contactStore;
        this.fileState = actionCallback;
        this.sizeState = sizeState;
        this.visibleState = visibleState;
        this.pickedState = pickedState;
        this.messageState = callback;
        this.listState = listState;
    }

    /**
     * Kind 0 mapping: the ClipboardHandle goes in payload and the two Function0 callbacks in
     * fileState and pickedState. The List goes in messageState and the ScrollState in listState.
     */
    public ActionLambda(ClipboardHandle aboutModel, CoroutineScope coroutineScope,
                        AppPalette paletteHolder, String title, String text, MutableState sizeState,
                        MutableState visibleState, Function0 firstCallback, Function0 secondCallback,
                        List list, ScrollState paletteSet) {
        this.kind = 0;
        this.payload = aboutModel;
        this.scope = coroutineScope;
        this.snackbarState = paletteHolder;
        this.title = title;
        this.text = text;
        this.sizeState = sizeState;
        this.visibleState = visibleState;
        this.fileState = firstCallback;
        this.pickedState = secondCallback;
        this.messageState = list;
        this.listState = paletteSet;
    }

    /**
     * Kind 2 mapping: sizeState holds the size limit that invoke reads, and fileState, pickedState
     * and messageState are MutableStates that invoke writes.
     */
    public ActionLambda(final CoroutineScope coroutineScope, final ChatViewModel chatViewModel,
                        final String title, final String text, final MutableState sizeState,
                        final MutableState visibleState, final SnackbarHostState snackbarHostState,
                        final MutableState fileState, final MutableState pickedState,
                        final MutableState messageState, final LazyListState lazyListState) {
        this.kind = 2;
        this.scope = coroutineScope;
        this.payload = chatViewModel;
        this.title = title;
        this.text = text;
        this.sizeState = sizeState;
        this.visibleState = visibleState;
        this.snackbarState = snackbarHostState;
        this.fileState = fileState;
        this.pickedState = pickedState;
        this.messageState = messageState;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0: {
                return AboutScreenHost.renderContent((ClipboardHandle) payload, scope, (AppPalette) snackbarState,
                        title, (String) text, sizeState, visibleState, (Function0) fileState,
                        (Function0) pickedState, (List) messageState,
                        (ScrollState) listState, (PaddingValues) first, (Composer) second,
                        (Integer) third);
            }
            case 1: {
                return AddContactScreenKt.contactCard((AppPalette) snackbarState, (ServerUser) payload,
                        title, scope, (ContactStore) text, (Function0) fileState,
                        sizeState, visibleState, (MutableState) pickedState,
                        (Function1) messageState, (MutableState) listState,
                        (ColumnScope) first, (Composer) second, (Integer) third);
            }
            default: {
                // The limit is widened to long before it is multiplied. For a limit of 10 the
                // cutoff is 10 * 1024 * 1024 = 10485760 bytes, and a limit of 4096 does not
                // overflow to a wrong cutoff.
                final AttachmentInfo takeValue = (AttachmentInfo) first;
                final String idArg = (String) second;
                final boolean isActiveVal = (Boolean) third;
                // the size limit is held in megabytes
                if ((long) takeValue.bytes.length > ((long) ((Number) this.sizeState.getValue()).intValue()) * 1024 * 1024) {
                    // Over the limit, the file is not sent. The visible flag is cleared and a
                    // snackbar effect built from the host state and sizeState is launched in
                    // scope.
                    this.visibleState.setValue(Boolean.FALSE);
                    final SnackbarHostState snackbarState = (SnackbarHostState) this.snackbarState;
                    CoroutineLauncher.launch(this.scope, null, null,
                            SnackbarEffectKt.snackbarEffect(snackbarState, this.sizeState), 3);
                } else {
                    ((MutableState) this.fileState).setValue(
                            null);
                    final Boolean falseVal = Boolean.FALSE;
                    this.visibleState.setValue(falseVal);
                    ((MutableState) this.pickedState).setValue(falseVal);
                    // These fields are copied to locals so the send lambda captures plain values.
                    final String textVal = (String) this.text;
                    final String titleVal = this.title;
                    final ChatViewModel viewModel = (ChatViewModel) this.payload;
                    AnalyticsTracker.trackSent("file", false);
                    // The send runs in the scope obtained from the view model, not in this.scope,
                    // and gets the attachment, active flag, id, title, view model and text.
                    CoroutineLauncher.launch(
                            Objects2.scopeOf(viewModel), null, null,
                            (Function2) (launched, continuation) -> new SendFileCoroutine(
                                    takeValue, isActiveVal, idArg, titleVal, viewModel, textVal).invoke((Continuation) continuation), 3);
                    // With a non-empty id, the message text is emptied and the stored draft for
                    // this title is overwritten with an empty string, if a draft store exists.
                    if (idArg.length() > 0) {
                        ((MutableState) this.messageState).setValue("");
                        Lazy lazyVal = ServiceLocator.cryptoProviderLazy;
                        DraftStore cache = ServiceLocator.INSTANCE.getDraftStore();
                        if (cache != null) {
                            cache.saveDraft(titleVal, "");
                        }
                    }
                    // After the send is launched, a scroll of the list is started in this.scope.
                    CoroutineLauncher.launch(
                            this.scope, null, null,
                            new ScrollToItemCoroutine((LazyListState) this.listState, null, (byte) 1), 3);
                }
                // Both branches of kind 2 return Unit, so the caller gets no success signal from
                // this call.
                return Unit.INSTANCE;
            }
        }
    }
}
