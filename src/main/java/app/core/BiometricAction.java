/*
 * Bundles fifteen UI action branches into one ActionCallback. A constructor stores a kind byte and
 * up to five captured objects, and invoke switches on kind, casts those objects back and runs the
 * matching action. Most branches first update Compose state and then launch a task on the captured
 * coroutine scope, so state written before the launch is already set when the task starts. Kind 3
 * is the largest branch. After an unlock it runs once per guard flag, checks that the captured
 * navigation entry is still current, and then routes to an accepted call, a live call or the start
 * route. Which field holds which object depends on the constructor, so each constructor's field
 * placement must match the casts in the case it feeds.
 */
package app.core;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

import com.welrotra.android.security.AppLockManager;
import com.welrotra.domain.model.Call;
import com.welrotra.domain.model.CallStatus;
import com.welrotra.domain.model.Message;
import com.welrotra.domain.model.MessageContent;

public final class BiometricAction implements ActionCallback {
    // Selects which action invoke() performs.
    public final byte kind;
    /**
     * The five object fields are untyped slots whose names do not describe what they hold. Each
     * case casts them to its own types: payload is a String in kind 0, a Message in kind 6 and a
     * SnapshotStateList in kind 10.
     */
    public final Object payload;
    public final Object scope;
    public final Object state;
    public final Object text;
    public final Object job;

    /**
     * Places the arguments in the order payload, scope, state, text, job, and takes kind from the
     * caller.
     */
    public BiometricAction(Object value0, Object value1, Object value2, Object value3, Object value4, byte kind) {
        this.kind = kind;
        this.payload = value0;
        this.scope = value1;
        this.state = value2;
        this.text = value3;
        this.job = value4;
    }

    /**
     * Differs from the previous constructor only in placement: value1, value2 and value3 land in
     * state, text and scope. The boolean only selects this overload and is not stored.
     */
    public BiometricAction(Object value0, Object value1, Object value2, Object value3, Object value4, byte kind,
            boolean reordered) {
        this.kind = kind;
        this.payload = value0;
        this.state = value1;
        this.text = value2;
        this.scope = value3;
        this.job = value4;
    }

    /**
     * Kind 4: the update goes to payload and the report state to job, matching the casts in case
     * 4.
     */
    public BiometricAction(CoroutineScope scope, MutableState loading, MutableState flag, ReportState reportState,
            AvailableUpdate update) {
        this.kind = 4;
        this.scope = scope;
        this.state = loading;
        this.text = flag;
        this.job = reportState;
        this.payload = update;
    }

    /**
     * This field layout matches cases 0 and 7 and the default branch: scope and state come first,
     * value2 goes to text, the String goes to payload and value4 goes to job.
     */
    public BiometricAction(CoroutineScope scope, MutableState state, Object value2, String value3, Object value4,
            byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.text = value2;
        this.payload = value3;
        this.job = value4;
    }

    /**
     * Kind 3: handled is the run-once guard checked at the top of case 3. The repository, helper,
     * captured back-stack entry and dispatcher go to payload, scope, text and job.
     */
    public BiometricAction(MutableState handled, ConversationRepository conversationRepository,
            ContextHelper contextHelper, NavBackStackEntry navBackStackEntry, CallDispatcher callDispatcher) {
        this.kind = 3;
        this.state = handled;
        this.payload = conversationRepository;
        this.scope = contextHelper;
        this.text = navBackStackEntry;
        this.job = callDispatcher;
    }

    /**
     * Kind 1: invoke only forwards all five arguments to FocusTask.
     */
    public BiometricAction(CoroutineScope scope, FocusState2 focusState, MutableState first, MutableState second,
            MutableState third) {
        this.kind = 1;
        this.scope = scope;
        this.payload = focusState;
        this.state = first;
        this.text = second;
        this.job = third;
    }

    /**
     * Kind 11: the message goes to text and the Animatable to job, which are the slots case 11
     * reads them from.
     */
    public BiometricAction(Callback callback, Message message, CoroutineScope scope, MutableState expanded,
            Animatable animatable) {
        this.kind = 11;
        this.payload = callback;
        this.text = message;
        this.scope = scope;
        this.state = expanded;
        this.job = animatable;
    }

    /**
     * Kind 8: invoke clears visible, then hands the callback and the two remaining states to
     * StateTask.
     */
    public BiometricAction(CoroutineScope scope, MutableState visible, Callback callback, MutableState first,
            MutableState second) {
        this.kind = 8;
        this.scope = scope;
        this.state = visible;
        this.payload = callback;
        this.text = first;
        this.job = second;
    }

    @Override
    public final Object invoke() {
        // Shared locals: zero is the lower clamp for x in kind 10. fallback is the group flag used
        // when kind 3 has no dispatcher. liveCall stays null unless kind 3 finds a qualifying
        // connecting or connected call.
        float zero = 0.0F;
        boolean fallback = false;
        Call liveCall = null;
        switch (this.kind) {
            case 0:
                {
                    String value = (String) this.payload;
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    MutableState loading = (MutableState) this.state;
                    MutableState selection = (MutableState) this.text;
                    ReportState reportState = (ReportState) this.job;
                    // Loading and the chosen value are both written before the launch, so
                    // ReportTask starts with them already set; the task also receives both states.
                    loading.setValue(Boolean.TRUE);
                    selection.setValue(value);
                    Coroutines.launch(scope, null, null, new ReportTask(reportState, selection, loading, null), 3);
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    FocusState2 focusState = (FocusState2) this.payload;
                    MutableState first = (MutableState) this.state;
                    MutableState second = (MutableState) this.text;
                    MutableState third = (MutableState) this.job;
                    Coroutines.launch(scope, null, null,
                            new FocusTask(focusState, scope, first, second, third, null, (byte) 0), 3);
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    ConversationRepository conversationRepository = (ConversationRepository) this.payload;
                    ContextHelper contextHelper = (ContextHelper) this.scope;
                    MutableState shown = (MutableState) this.state;
                    MutableState first = (MutableState) this.text;
                    MutableState second = (MutableState) this.job;
                    // All three flags are reset before navigating to the start route resolved from
                    // the repository.
                    GuideSettings.setBooleanState(shown, false);
                    Boolean off = Boolean.FALSE;
                    first.setValue(off);
                    second.setValue(off);
                    contextHelper.navigate(GuideSettings.resolveStartRoute(conversationRepository),
                            new NavOptionsBlock((byte) 15));
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    MutableState state = (MutableState) this.state;
                    ConversationRepository conversationRepository = (ConversationRepository) this.payload;
                    ContextHelper contextHelper = (ContextHelper) this.scope;
                    NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.text;
                    CallDispatcher callDispatcher = (CallDispatcher) this.job;
                    UnitValue result = UnitValue.INSTANCE;
                    // The guard makes case 3 act once. The first call sets state to true, and
                    // later calls skip straight to the return, so a repeated unlock callback
                    // cannot navigate or accept twice.
                    if (!(Boolean) state.getValue()) {
                        state.setValue(Boolean.TRUE);
                        SessionData session = ((DefaultConversationRepository) conversationRepository).session;
                        // The app lock is unlocked only when one exists; the route check below
                        // runs either way.
                        AppLockManager appLock = AppSession.appLock;
                        if (appLock != null) {
                            appLock.unlock();
                        }
                        NavBackStackEntry currentEntry = contextHelper.navController.getCurrentBackStackEntry();
                        // If the current back-stack route differs from the route of the entry
                        // captured at construction, the screen is no longer showing. The unlock is
                        // then logged as stale and nothing navigates. A null current entry
                        // compares as a null route.
                        if (!Objects2.areEqual(currentEntry != null ? currentEntry.route : null,
                                navBackStackEntry.route)) {
                            boolean enabled = Analytics.enabled;
                            RouteDestination destination = contextHelper.navController.getCurrentDestination();
                            Analytics.log(2, "UNLOCK_STALE_ENTRY", null,
                                    StringHelper.concat("unlock completed after its route left the screen (now=",
                                    destination != null ? (String) destination.spec.route : null,
                                    ") \u2014 not navigating"));
                        } else {
                            ServiceLocator instance = AppGraph.serviceLocator;
                            // A pending call id is consumed here. It is cleared from the service
                            // locator before being classified, so a later unlock cannot act on the
                            // same id.
                            String callId = (String) instance.pendingCallId;
                            Object pendingAccept;
                            if (callId == null) {
                                pendingAccept = NoPendingAccept.INSTANCE;
                            } else {
                                instance.pendingCallId = null;
                                Call currentCall;
                                if (callDispatcher != null) {
                                    currentCall = ((DefaultCallDispatcher) callDispatcher).currentCall();
                                } else {
                                    currentCall = null;
                                }
                                // The id becomes an AcceptMessage when the dispatcher reports
                                // hasCall for it, or when the dispatcher's current call has that
                                // id and is RINGING, CONNECTING or CONNECTED; otherwise it becomes
                                // a StaleAccept. Example: pending id c1 with current call c1
                                // CONNECTING yields an AcceptMessage even though hasCall is false.
                                if (callDispatcher != null && ((DefaultCallDispatcher) callDispatcher).hasCall(callId)
                                        || currentCall != null && Objects2.areEqual(currentCall.getId(), callId)
                                        && (currentCall.getStatus() == CallStatus.RINGING
                                        || currentCall.getStatus() == CallStatus.CONNECTING
                                        || currentCall.getStatus() == CallStatus.CONNECTED)) {
                                    pendingAccept = new AcceptMessage(callId);
                                } else {
                                    pendingAccept = new StaleAccept(callId);
                                }
                            }
                            // A stale accept is only logged. callId2 then stays null, so control
                            // falls into the no-accept path below.
                            if (pendingAccept instanceof StaleAccept) {
                                boolean enabled = Analytics.enabled;
                                Analytics.log(2, "ACCEPT_HOLD_STALE", ((StaleAccept) pendingAccept).callId,
                                        "call ended before unlock \u2014 going Home");
                            }
                            AcceptMessage acceptMessage;
                            if (pendingAccept instanceof AcceptMessage) {
                                acceptMessage = (AcceptMessage) pendingAccept;
                            } else {
                                acceptMessage = null;
                            }
                            String callId2;
                            if (acceptMessage != null) {
                                callId2 = acceptMessage.callId;
                            } else {
                                callId2 = null;
                            }
                            // With an accepted id, CallAcceptTask is launched on the app-wide
                            // scope from AppGraph, not on a screen scope. Navigation then picks
                            // the route: hasCall true goes to active_group_call, otherwise to
                            // active_call/ plus the id, for example active_call/c1.
                            if (callId2 != null) {
                                boolean enabled = Analytics.enabled;
                                Analytics.track("ACCEPT_RELEASED_AFTER_UNLOCK", callId2);
                                // Without a dispatcher hasCall cannot be asked, so fallback, which
                                // is false, selects the per-call route.
                                boolean groupCall = callDispatcher != null
                                        ? ((DefaultCallDispatcher) callDispatcher).hasCall(callId2) : fallback;
                                Coroutines.launch(AppGraph.getAppScope(), null, null,
                                        new CallAcceptTask(callDispatcher, callId2, null, (byte) 4), 3);
                                if (groupCall) {
                                    contextHelper.navigate("active_group_call", new NavOptionsLambda((byte) 15));
                                } else {
                                    contextHelper.navigate("active_call/".concat(callId2),
                                            new NavOptionsLambda((byte) 16));
                                }
                            } else {
                                if (callDispatcher != null) {
                                    DefaultCallDispatcher dispatcher = (DefaultCallDispatcher) callDispatcher;
                                    Call activeCall = dispatcher.currentCall();
                                    // With nothing to accept, a dispatcher call counts as live
                                    // only when it is CONNECTING or CONNECTED and hasCall is false
                                    // for its id. RINGING does not qualify here, unlike in the
                                    // accept check above.
                                    if (activeCall != null && (activeCall.getStatus() == CallStatus.CONNECTING
                                            || activeCall.getStatus() == CallStatus.CONNECTED)
                                            && !dispatcher.hasCall(activeCall.getId())) {
                                        liveCall = activeCall;
                                    }
                                }
                                // A live call navigates to home and then to that call's screen.
                                // Otherwise the saved last_route entry in the app_state
                                // preferences is removed, and the start route resolved from the
                                // repository opens.
                                if (liveCall != null) {
                                    boolean enabled = Analytics.enabled;
                                    Analytics.track("UNLOCK_TO_LIVE_CALL", liveCall.getId());
                                    contextHelper.navigate("home", new NavOptionsLambda((byte) 17));
                                    contextHelper.navigate("active_call/".concat(liveCall.getId()),
                                            new NavOptionsLambda((byte) 18));
                                } else {
                                    ((DefaultConversationRepository) conversationRepository).storage.context
                                            .getSharedPreferences("app_state", 0).edit().remove("last_route")
                                            .apply();
                                    contextHelper.navigate(GuideSettings.resolveStartRoute(conversationRepository),
                                            new NavOptionsLambda((byte) 19));
                                }
                            }
                        }
                    }
                    // The same result is returned on every path, including when the guard was
                    // already set and nothing ran.
                    return result;
                }
            case 4:
                {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    MutableState loading = (MutableState) this.state;
                    MutableState flag = (MutableState) this.text;
                    ReportState reportState = (ReportState) this.job;
                    AvailableUpdate update = (AvailableUpdate) this.payload;
                    // Loading is raised and flag cleared before ScreenTask starts with the report
                    // state and the update.
                    loading.setValue(Boolean.TRUE);
                    flag.setValue(Boolean.FALSE);
                    Coroutines.launch(scope, null, null,
                            new ScreenTask(reportState, update, flag, loading, null, (byte) 4), 3);
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    AudioCodec audioCodec = (AudioCodec) this.payload;
                    MutableState recording = (MutableState) this.state;
                    MutableState active = (MutableState) this.text;
                    MutableFloatState first = (MutableFloatState) this.scope;
                    MutableFloatState second = (MutableFloatState) this.job;
                    // Recording is stopped only when both flags are true, and both flags are
                    // cleared first. The two float states reset to 0 on every call, even when
                    // nothing was recording.
                    if ((Boolean) recording.getValue() && (Boolean) active.getValue()) {
                        Boolean off = Boolean.FALSE;
                        active.setValue(off);
                        recording.setValue(off);
                        ((AudioRecorder) audioCodec).stopRecording();
                    }
                    first.setFloatValue(0.0F);
                    second.setFloatValue(0.0F);
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    UnitValue result = UnitValue.INSTANCE;
                    Message message = (Message) this.payload;
                    ActionCallback onDone = (ActionCallback) this.state;
                    ClipboardHandle clipboard = (ClipboardHandle) this.text;
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    SnackbarHostState snackbarHostState = (SnackbarHostState) this.job;
                    MessageContent.Text content;
                    // With no message the body stays null, and the copy block is skipped entirely.
                    if (message != null) {
                        content = (MessageContent.Text) message.getContent();
                    } else {
                        content = null;
                    }
                    if (content == null) {
                        content = null;
                    }
                    String body;
                    if (content != null) {
                        body = content.getBody();
                    } else {
                        body = null;
                    }
                    if (body != null) {
                        // The length is taken before the policy checks so that the tracker can be
                        // given the number of characters copied.
                        int length = body.length();
                        PolicySet policies = PolicyProvider.current();
                        PolicyKey copyKey = Policies.COPY_TEXT;
                        boolean copyAllowed = policies.allows(copyKey);
                        boolean trackCopy = policies.allows(Policies.TRACK_COPY);
                        // A blocked copy is reported and nothing reaches the clipboard. An allowed
                        // copy writes the text and launches a snackbar task, and the length is
                        // tracked only if the tracking policy also allows it.
                        if (!copyAllowed) {
                            SecurityLog.report("COPY_BLOCKED", "blocked", copyKey, null, 24);
                        } else {
                            ((ClipboardWriter) clipboard).setText(body);
                            Coroutines.launch(scope, null, null, new SnackbarTask(snackbarHostState, null, (byte) 2),
                                    3);
                            if (trackCopy) {
                                ClipboardTracker.trackCopy(length);
                            }
                        }
                    }
                    // onDone runs on every path: no message, blocked copy or successful copy.
                    onDone.invoke();
                    return result;
                }
            case 7:
                {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    MutableState shown = (MutableState) this.state;
                    SuspendFunction2 send = (SuspendFunction2) this.text;
                    String value = (String) this.payload;
                    SnackbarHostState snackbarHostState = (SnackbarHostState) this.job;
                    // The shown flag is turned off before SendTask starts with send, the value and
                    // the snackbar host.
                    MessageInputBar.setBooleanState(shown, false);
                    Coroutines.launch(scope, null, null, new SendTask(send, value, snackbarHostState, null), 3);
                    return UnitValue.INSTANCE;
                }
            case 8:
                {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    MutableState visible = (MutableState) this.state;
                    Callback callback = (Callback) this.payload;
                    MutableState first = (MutableState) this.text;
                    MutableState second = (MutableState) this.job;
                    // visible is cleared at once, before the task is launched.
                    visible.setValue(Boolean.FALSE);
                    Coroutines.launch(scope, null, null, new StateTask(callback, first, second, null, (byte) 13, false),
                            3);
                    return UnitValue.INSTANCE;
                }
            case 9:
                {
                    ActionCallback onBack = (ActionCallback) this.payload;
                    MutableIntState step = (MutableIntState) this.scope;
                    MutableState first = (MutableState) this.state;
                    MutableState second = (MutableState) this.text;
                    MutableState third = (MutableState) this.job;
                    // Step 2 goes back to step 1, resetting the two strings to empty and the third
                    // state to null. Any other step hands control to onBack instead.
                    if (step.getIntValue() == 2) {
                        step.setIntValue(1);
                        first.setValue("");
                        second.setValue("");
                        third.setValue(null);
                    } else {
                        onBack.invoke();
                    }
                    return UnitValue.INSTANCE;
                }
            case 10:
                {
                    SnapshotStateList items = (SnapshotStateList) this.payload;
                    State input = (MutableState) this.state;
                    State size = (MutableState) this.text;
                    MutableState longState = (MutableState) this.scope;
                    MutableState visible = (MutableState) this.job;
                    // Blank or whitespace-only input adds nothing, but visible is still cleared
                    // below.
                    if (!TextHelpers.isBlank((String) input.getValue())) {
                        // Centre horizontally (never left of zero), 15% down from the top.
                        float x = (int) (((IntSize) size.getValue()).unbox_impl() >> 32) / 2.0F - 40.0F;
                        float clampedX = !(x < 0.0F) ? x : zero;
                        float y = (int) (((IntSize) size.getValue()).unbox_impl() & 0xffffffffL) * 0.15F;
                        // Offset packs the float bits of x into the high half and those of y into
                        // the low half, the same layout as IntSize. y is masked so that sign
                        // extension cannot spill into the x half.
                        long xBits = Float.floatToRawIntBits(clampedX);
                        long offset = Offset.constructor_impl(Float.floatToRawIntBits(y) & 0xffffffffL
                                | xBits << 32);
                        // The label is the trimmed input, and the new item also carries the long
                        // value read from longState.
                        String label = TextHelpers.trim((String) input.getValue()).toString();
                        long value = StateValues.readLong(longState);
                        items.add(new FloatingTextItem(offset, value, label));
                    }
                    visible.setValue(Boolean.FALSE);
                    return UnitValue.INSTANCE;
                }
            case 11:
                {
                    Callback callback = (Callback) this.payload;
                    Message message = (Message) this.text;
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    MutableState mutableState = (MutableState) this.state;
                    Animatable animatable = (Animatable) this.job;
                    PulseSpec spec = PulseAnimations.spec;
                    // When the flag is set, the callback, if present, receives the message and the
                    // flag is cleared. The pulse animation is launched on every call regardless.
                    if ((Boolean) mutableState.getValue()) {
                        if (callback != null) {
                            callback.invoke(message);
                        }
                        mutableState.setValue(Boolean.FALSE);
                    }
                    Coroutines.launch(scope, null, null, new PulseTask(animatable, null, (byte) 0), 3);
                    return UnitValue.INSTANCE;
                }
            case 12:
                // Returns the result of NavigationDrawerKt.p directly instead of UnitValue,
                // passing payload, scope, state, text and job cast in that order.
                return NavigationDrawerKt.p((DrawerState) this.payload, (Density) this.scope,
                        (FiniteAnimationSpec) this.state, (FiniteAnimationSpec) this.text,
                        (FiniteAnimationSpec) this.job);
            case 13:
                {
                    ApprovalListener approvalListener = (ApprovalListener) this.payload;
                    MutableState state2 = (MutableState) this.state;
                    MutableState state3 = (MutableState) this.text;
                    MutableState state4 = (MutableState) this.scope;
                    MutableState state5 = (MutableState) this.job;
                    // With no listener, or no cached org, nothing changes. Otherwise the three
                    // cached values fill three states and the fourth state is cleared.
                    if (approvalListener != null) {
                        OrgSnapshot cachedOrg = ((OrgPreferenceStore) approvalListener).getCachedOrg();
                        if (cachedOrg != null) {
                            state2.setValue(cachedOrg.first);
                            state3.setValue(cachedOrg.second);
                            state4.setValue(cachedOrg.third);
                            state5.setValue(null);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    MutableState loading = (MutableState) this.state;
                    MutableState error = (MutableState) this.text;
                    String first = (String) this.payload;
                    String second = (String) this.job;
                    // Every kind above 13 lands here. Loading is raised and the previous error
                    // cleared before ScreenTask runs with both strings.
                    loading.setValue(Boolean.TRUE);
                    error.setValue(null);
                    Coroutines.launch(scope, null, null, new ScreenTask(first, loading, error, second, null, (byte) 13),
                            3);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
