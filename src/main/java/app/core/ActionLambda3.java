/*
 * Bundles a byte selector with four untyped slots into one no-argument callback. invoke reads kind
 * and runs one of 25 branches: 24 numbered cases and a default. Most branches cast the slots back
 * to states, scopes, clipboard handles, dispatchers or domain objects, then set flags, copy text,
 * dispatch an action or launch a coroutine task, and return Unit. Six branches instead forward the
 * slots to Compose library functions and return whatever those return. Callers must fill the slots
 * with the types the chosen branch casts to; a mismatch surfaces as ClassCastException only when
 * invoke runs.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.State;
import androidx.compose.runtime.changelist.ChangeList;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.unit.Density;

import com.welrotra.domain.model.Contact;
import com.welrotra.domain.model.Message;
import com.welrotra.domain.model.MessageContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ActionLambda3 implements ActionCallback {
    /**
     * Selects the branch of invoke; values 0 to 23 have their own case and every other byte value
     * takes the default branch.
     */
    public final byte kind;
    /**
     * These four slots hold values whose meaning depends on kind; invoke casts each one back to
     * the type its branch expects, so a slot filled with the wrong type fails only when invoke
     * runs.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;

    /**
     * The constructors differ only in parameter order and static types; each argument is stored in
     * the field of the same name, so invoke reads values by field name, not by constructor
     * position.
     */
    public ActionLambda3(MutableState third, ScreenDispatcher first, MutableState fourth, MutableState second, byte kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
    }

    public ActionLambda3(Object first, MutableState third, MutableState fourth, MutableState second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    public ActionLambda3(Object first, MutableState third, Object second, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    public ActionLambda3(Object first, Object second, Object fourth, MutableState third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    public ActionLambda3(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ActionLambda3(Object second, Object fourth, CoroutineScope first, MutableState third, byte kind) {
        this.kind = kind;
        this.second = second;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
    }

    /**
     * Fixes kind to 21, the branch that forwards the sheet state, scope, animatable and callback
     * to ModalBottomSheetKt.b in that order.
     */
    public ActionLambda3(SheetState sheetState, CoroutineScope coroutineScope, Animatable animatable, ActionCallback actionCallback) {
        this.kind = (byte) 21;
        this.second = sheetState;
        this.first = coroutineScope;
        this.third = animatable;
        this.fourth = actionCallback;
    }

    /**
     * Copies every field into a local once, then runs the branch for kind; index starts at 0 on
     * each call and serves as a counter in cases 2 and 9 and as an opened flag in case 18.
     */
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        EmptySet emptySet = EmptySet.INSTANCE;
        int index = 0;
        Object none = null;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    Loader loader = (Loader) second;
                    MutableState state = (MutableState) third;
                    MutableState state1 = (MutableState) fourth;
                    // Hands the loader and both states to a LoaderTask launched in the given
                    // scope; this branch changes neither state itself.
                    CoroutineLaunch.launch(scope, null, null, new LoaderTask(loader, state, state1, null, (byte) 1), 3);
                    return unit;
                }
            case 1:
                // Forwards the slots in the order second, fourth, first, third, matching the
                // library function's parameter order.
                return BasicTooltipKt.a((ActionCallback) second, (TooltipState) fourth, (CoroutineScope) first, (MutableState) third);
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    State state = (State) second;
                    List list = (List) third;
                    LazyListState listState = (LazyListState) fourth;
                    // Walks the message list from its end, counting steps until it meets the
                    // message whose id equals the id of the last entry in list. Example: messages
                    // [a, b, c] with list ending in b give reversed [c, b, a] and index 1.
                    Iterator iterator = CollectionUtils.reversed((List) state.getValue()).iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            // No matching id sets -1, so the check below launches no scroll.
                            index = -1;
                            break;
                        }
                        if (CommonHelpers.areEqual(((Message) iterator.next()).getId(), ((Message) CollectionUtils.last(list)).getId())) {
                            break;
                        }
                        index++;
                    }
                    if (index >= 0) {
                        // The scroll target is the count from the end found above, not a position
                        // in the original order.
                        CoroutineLaunch.launch(scope, null, null, new ScrollTask(listState, index, null, (byte) 2), 3);
                    }
                    return unit;
                }
            case 3:
                {
                    ActionDispatcher dispatcher = (ActionDispatcher) first;
                    MutableState state = (MutableState) third;
                    MutableState state1 = (MutableState) fourth;
                    MutableState state2 = (MutableState) second;
                    Boolean b = Boolean.FALSE;
                    // Both flags are cleared before the action is dispatched; the StateLambda
                    // receives only state2, and the dispatcher must be a DefaultActionDispatcher
                    // or the cast throws.
                    state.setValue(b);
                    state1.setValue(b);
                    StateLambda action = new StateLambda(state2, (byte) 16);
                    ((DefaultActionDispatcher) dispatcher).dispatch(action);
                    return unit;
                }
            case 4:
                {
                    MutableState state = (MutableState) third;
                    ChatViewModel viewModel = (ChatViewModel) first;
                    MutableState state1 = (MutableState) fourth;
                    MutableState state2 = (MutableState) second;
                    // Launches one ChatItemTask per id in the selected set, each on the scope
                    // taken from the view model; an empty set launches nothing but still resets
                    // the flags below.
                    for (String s : (Set<String>) state.getValue()) {
                        CoroutineLaunch.launch(CommonHelpers.scopeOf(viewModel), null, null, new ChatItemTask(viewModel, s, null, (byte) 1), 3);
                    }
                    Boolean b = Boolean.FALSE;
                    state1.setValue(b);
                    // The selection is replaced with the empty set only after the loop has read
                    // every id.
                    state.setValue(emptySet);
                    state2.setValue(b);
                    return unit;
                }
            case 5:
                // Forwards the four slots in field order first, second, third, fourth.
                return ComposerImpl.d((ComposerImpl) first, (ChangeList) second, (SlotReader) third,
                        (MovableContentStateReference) fourth);
            case 6:
                {
                    ActionCallback callback = (ActionCallback) first;
                    Callback onContact = (Callback) second;
                    Contact contact = (Contact) fourth;
                    MutableState state = (MutableState) third;
                    // Runs the plain callback first, then raises the flag, then passes the
                    // contact's user id to onContact.
                    callback.invoke();
                    state.setValue(Boolean.TRUE);
                    onContact.invoke(contact.getUserId());
                    return unit;
                }
            case 7:
                {
                    ClipboardHandle clipboard = (ClipboardHandle) first;
                    Contact contact = (Contact) second;
                    HapticFeedback feedback = (HapticFeedback) fourth;
                    MutableState state = (MutableState) third;
                    // Copies the user id, gives a virtual-key haptic, and only then raises the
                    // flag.
                    String userId = contact.getUserId();
                    ((ClipboardHandleImpl) clipboard).copy(userId);
                    feedback.performHapticFeedback_CdsT49E(HapticFeedbackType.Companion.getVirtualKey_5zf0vsI());
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 8:
                {
                    ReportSubmitter submitter = (ReportSubmitter) first;
                    String s = (String) second;
                    String s1 = (String) fourth;
                    MutableState state = (MutableState) third;
                    // state reaches only the first callback; the second is built without any
                    // captured value.
                    StateCallback onSuccess = new StateCallback(state, (byte) 20);
                    ResultCallback onResult = new ResultCallback((byte) 19);
                    ((ReportSubmitterImpl) submitter).submit(s, s1, onSuccess, onResult);
                    return unit;
                }
            case 9:
                {
                    ClipboardHandle clipboard = (ClipboardHandle) first;
                    ActionCallback onDone = (ActionCallback) second;
                    State state = (MutableState) third;
                    MutableState state1 = (MutableState) fourth;
                    Iterable value = (List) state.getValue();
                    // The initial capacity comes from sizeOrDefault with 10 passed as the default.
                    ArrayList list = new ArrayList<>(CollectionHelpers.sizeOrDefault(value, 10));
                    for (Object item : value) {
                        int next = index + 1;
                        // index counts from 0 and each label is index + 1; the check throws if the
                        // counter has wrapped negative after Integer.MAX_VALUE entries.
                        if (index < 0) {
                            CollectionHelpers.throwIndexOverflow();
                            throw null;
                        }
                        // Example: codes [ab, cd] give lines "1. ab" and "2. cd", so the copied
                        // text is the header followed by those lines joined with newlines.
                        list.add(next + ". " + (String) item);
                        index = next;
                    }
                    String s = "Recovery Codes:\n".concat(CollectionUtils.joinToString(list, "\n", null, null, null, 62));
                    ((ClipboardHandleImpl) clipboard).copy(s);
                    // The flag is cleared and onDone runs only after the copy call returns.
                    state1.setValue(Boolean.FALSE);
                    onDone.invoke();
                    return unit;
                }
            case 10:
                {
                    String s = (String) first;
                    State state = (MutableState) third;
                    MutableState state1 = (MutableState) fourth;
                    MutableIntState state2 = (MutableIntState) second;
                    // Blank text, as judged by TextChecks.isBlank, stores s in state1; otherwise
                    // state1 is cleared and the int state is set to 2.
                    if (TextChecks.isBlank((String) state.getValue())) {
                        state1.setValue(s);
                    } else {
                        state1.setValue(null);
                        state2.setIntValue(2);
                    }
                    return unit;
                }
            case 11:
                {
                    ClipboardHandle clipboard = (ClipboardHandle) second;
                    String s = (String) fourth;
                    CoroutineScope scope = (CoroutineScope) first;
                    MutableState state = (MutableState) third;
                    ((ClipboardHandleImpl) clipboard).copy(s);
                    // Raises the flag right after copying, then launches a StateTask holding the
                    // same state in the scope.
                    state.setValue(Boolean.TRUE);
                    CoroutineLaunch.launch(scope, null, null, new StateTask(state, null, (byte) 4), 3);
                    return unit;
                }
            case 12:
                {
                    MutableState state = (MutableState) third;
                    GroupChatRepository repository = (GroupChatRepository) first;
                    MutableState state1 = (MutableState) fourth;
                    MutableState state2 = (MutableState) second;
                    // Same flow as case 4, but each id goes to a GroupItemTask on the scope taken
                    // from the repository.
                    for (String s : (Set<String>) state.getValue()) {
                        CoroutineLaunch.launch(CommonHelpers.scopeOf(repository), null, null, new GroupItemTask(repository, s, null, (byte) 0), 3);
                    }
                    Boolean b = Boolean.FALSE;
                    state1.setValue(b);
                    state.setValue(emptySet);
                    state2.setValue(b);
                    return unit;
                }
            case 13:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    MutableState state = (MutableState) third;
                    Callback callback = (Callback) second;
                    SnackbarHostState snackbarHostState = (SnackbarHostState) fourth;
                    // Hides through the screen's setVisible before launching the snackbar task.
                    GroupChatScreenContent.setVisible(state, false);
                    CoroutineLaunch.launch(scope, null, null, new SnackbarTask(callback, snackbarHostState, null, (byte) 2), 3);
                    return unit;
                }
            case 14:
                {
                    ActionDispatcher dispatcher = (ActionDispatcher) first;
                    MutableState state = (MutableState) third;
                    GroupChatRepository repository = (GroupChatRepository) second;
                    String s = (String) fourth;
                    state.setValue(Boolean.FALSE);
                    // The flag is cleared even when dispatcher is null; only the dispatch is
                    // skipped.
                    if (dispatcher != null) {
                        GroupActionLambda action = new GroupActionLambda(repository, s, (byte) 6);
                        ((DefaultActionDispatcher) dispatcher).dispatch(action);
                    }
                    return unit;
                }
            case 15:
                {
                    PermissionRequester requester = (PermissionRequester) first;
                    ActionDispatcher dispatcher = (ActionDispatcher) second;
                    MutableState state = (MutableState) third;
                    MutableState state1 = (MutableState) fourth;
                    // A null requester does nothing, and neither state changes.
                    if (requester != null) {
                        ActionStateLambda action = new ActionStateLambda(dispatcher, state, state1, (byte) 2);
                        PermissionRequesterImpl requesterImpl = (PermissionRequesterImpl) requester;
                        // checkSelfPermission returns 0 for PERMISSION_GRANTED, so an already
                        // granted microphone permission runs the action at once with no prompt.
                        if (PermissionChecks.checkSelfPermission(requesterImpl.context, "android.permission.RECORD_AUDIO") == 0) {
                            action.invoke();
                        } else {
                            // Run the action once the permission result arrives
                            requesterImpl.pendingAction.setValue(action);
                            requesterImpl.launcher.launch("android.permission.RECORD_AUDIO");
                        }
                    }
                    return unit;
                }
            case 16:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    MutableState state = (MutableState) third;
                    Callback callback = (Callback) second;
                    MutableState state1 = (MutableState) fourth;
                    GroupSettingsScreenKt.setVisible(state, false);
                    CoroutineLaunch.launch(scope, null, null, new CallbackTask(callback, state1, null, (byte) 22), 3);
                    return unit;
                }
            case 17:
                return InfiniteTransitionKt.a(first, (InfiniteTransition.TransitionAnimationState) second, third,
                        (InfiniteRepeatableSpec) fourth);
            case 18:
                {
                    LinkInfo link = (LinkInfo) first;
                    LinkOpener opener = (LinkOpener) second;
                    ActionCallback onOpened = (ActionCallback) fourth;
                    MutableState state = (MutableState) third;
                    // The audit entry is recorded before any attempt to open, so it is written
                    // whether or not opening succeeds.
                    if (link.risk == LinkRisk.DANGEROUS) {
                        AuditLog log = AuditLog.INSTANCE;
                        AuditLog.record("DANGEROUS_LINK_OPENED", "allowed", Policies.DANGEROUS_LINKS, null, 24);
                    }
                    String url = link.url;
                    LinkOpenerImpl openerImpl = (LinkOpenerImpl) opener;
                    Object parsed;
                    // A parse failure is captured as a FailureResult and turned into a null uri,
                    // which leaves index at 0.
                    try {
                        parsed = Uri.parse(url);
                    } catch (Throwable e) {
                        parsed = new FailureResult(e);
                    }
                    Uri uri = (Uri) (!(parsed instanceof FailureResult) ? parsed : none);
                    if (uri != null) {
                        String scheme = uri.getScheme();
                        if (scheme != null) {
                            // Lower-casing with Locale.ROOT lets schemes such as HTTPS or Mailto
                            // match the cases below without locale-specific case rules.
                            String s = scheme.toLowerCase(Locale.ROOT);
                            Object result;
                            try {
                                switch (s) {
                                    case "mailto":
                                        openerImpl.startIntent(new Intent("android.intent.action.SENDTO", uri));
                                        break;
                                    case "tel":
                                        openerImpl.startIntent(new Intent("android.intent.action.DIAL", uri));
                                        break;
                                    case "http":
                                        openerImpl.openWebUri(uri);
                                        break;
                                    case "https":
                                        openerImpl.openWebUri(uri);
                                        break;
                                    default:
                                        // Any other scheme is offered as a VIEW intent in the
                                        // browsable category.
                                        openerImpl.startIntent(new Intent("android.intent.action.VIEW", uri)
                                                .addCategory("android.intent.category.BROWSABLE"));
                                        break;
                                }
                                result = Boolean.TRUE;
                            } catch (Throwable e) {
                                result = new FailureResult(e);
                            }
                            Boolean b = Boolean.FALSE;
                            index = ((Boolean) (result instanceof FailureResult ? b : result)).booleanValue() ? 1 : 0;
                        }
                    }
                    // A non-zero index means the link was opened
                    if (index != 0) {
                        onOpened.invoke();
                    } else {
                        // A failed parse, a missing scheme or a throw during opening all raise the
                        // flag instead of calling onOpened.
                        state.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
            case 19:
                {
                    LinkInfo link = (LinkInfo) first;
                    ClipboardHandle clipboard = (ClipboardHandle) second;
                    MutableState state = (MutableState) third;
                    MutableState state1 = (MutableState) fourth;
                    String url = link.url;
                    int length = url.length();
                    // Both policy answers are read up front from the current policy set; the audit
                    // answer matters only when copying is allowed.
                    PolicySet policies = PolicyProvider.current();
                    PolicyKey copyPolicy = Policies.COPY;
                    boolean copyAllowed = policies.isAllowed(copyPolicy);
                    boolean auditCopy = policies.isAllowed(Policies.COPY_AUDIT);
                    // When copying is blocked nothing reaches the clipboard; the second flag is
                    // raised and the block is recorded.
                    if (!copyAllowed) {
                        state1.setValue(Boolean.TRUE);
                        AuditLog log = AuditLog.INSTANCE;
                        AuditLog.record("COPY_BLOCKED", "blocked", copyPolicy, null, 24);
                    } else {
                        ((ClipboardHandleImpl) clipboard).copy(url);
                        state.setValue(Boolean.TRUE);
                        if (auditCopy) {
                            AuditLog log = AuditLog.INSTANCE;
                            // The audit entry records the url length with a len= prefix, not the
                            // url itself, using the length taken before copying.
                            AuditLog.record("COPY", "allowed", copyPolicy, StringHelpers.withPrefix(length, "len="), 8);
                        }
                    }
                    return unit;
                }
            case 20:
                {
                    HapticFeedback feedback = (HapticFeedback) first;
                    Message message = (Message) second;
                    Callback callback = (Callback) fourth;
                    MutableState state = (MutableState) third;
                    feedback.performHapticFeedback_CdsT49E(HapticFeedbackType.Companion.getLongPress_5zf0vsI());
                    // The flag is raised for every message except a deleted one with a null
                    // callback; the long-press haptic runs in every case.
                    if (!(message.getContent() instanceof MessageContent.Deleted) || callback != null) {
                        state.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
            case 21:
                // Forwards second, first, third, fourth, the same slots the kind-21 constructor
                // filled.
                return ModalBottomSheetKt.b((SheetState) second, (CoroutineScope) first, (Animatable) third, (ActionCallback) fourth);
            case 22:
                // Forwards the four slots in field order.
                return NavigationDrawerKt.d((DrawerState) first, (Density) second, (FiniteAnimationSpec) third,
                        (FiniteAnimationSpec) fourth);
            case 23:
                {
                    ClipboardHandle clipboard = (ClipboardHandle) first;
                    String s = (String) second;
                    HapticFeedback feedback = (HapticFeedback) fourth;
                    MutableState state = (MutableState) third;
                    ((ClipboardHandleImpl) clipboard).copy(s);
                    // Same sequence as case 7, but copies the given string instead of a contact's
                    // user id.
                    feedback.performHapticFeedback_CdsT49E(HapticFeedbackType.Companion.getVirtualKey_5zf0vsI());
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            default:
                // Any kind outside 0 to 23 lands here, negative bytes included.
                return SwipeToDismissBoxKt.h((SwipeToDismissBoxValue) first, (Density) second, (Callback) third, (Callback) fourth);
        }
    }
}
