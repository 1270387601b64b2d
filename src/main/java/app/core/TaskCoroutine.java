/*
 * Runs one of eighteen short coroutine tasks, picked by the kind byte and applied to the target
 * object: closing a PDF renderer, wiping data, syncing stored session fields into ApiClient,
 * logging analytics, reading preferences, receiving a Base64 payload over a socket, merging saved
 * conversation sets into view-model flows, passing offer constraints to a WebRTC callback, or
 * stopping a call. create clones the instance for a given completion, invoke runs that clone with
 * Unit, and invokeSuspend dispatches on kind to do the actual work.
 */
package app.core;

import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import androidx.compose.runtime.State;

import com.welrotra.android.calls.CallForegroundService;
import com.welrotra.android.security.EmergencyWipe;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import livekit.org.webrtc.MediaConstraints;

public final class TaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the task: 0 to 16 pick their own branch, and 17 or any other value takes the
     * call-stop branch in every switch.
     */
    public final byte kind;
    /**
     * Object the task acts on; its runtime type must match the kind, since every branch casts it
     * without checking, and for kinds 8 and 15 it may be null.
     */
    public final Object target;

    public TaskCoroutine(Object target, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.target = target;
    }

    /**
     * Builds a fresh instance with the same kind and target bound to the given completion; the
     * value argument is ignored, and a target of the wrong type throws ClassCastException here.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte b = this.kind;
        Object target = this.target;
        switch (b) {
            case 0:
                return new TaskCoroutine((PdfDocumentState) target, completion, (byte) 0);
            case 1:
                return new TaskCoroutine((Context) target, completion, (byte) 1);
            case 2:
                return new TaskCoroutine((AppBuildConfig) target, completion, (byte) 2);
            case 3:
                return new TaskCoroutine((ConversationRepository) target, completion, (byte) 3);
            case 4:
                return new TaskCoroutine((AvailableUpdate) target, completion, (byte) 4);
            case 5:
                return new TaskCoroutine((State) target, completion, (byte) 5);
            case 6:
                return new TaskCoroutine((ChatViewModel) target, completion, (byte) 6);
            case 7:
                return new TaskCoroutine((Ref.ObjectRef) target, completion, (byte) 7);
            case 8:
                return new TaskCoroutine((PinListener) target, completion, (byte) 8);
            case 9:
                return new TaskCoroutine((DeviceTransferInfo) target, completion, (byte) 9);
            case 10:
                return new TaskCoroutine((HomeTab) target, completion, (byte) 10);
            case 11:
                return new TaskCoroutine((ChatViewModel2) target, completion, (byte) 11);
            case 12:
                return new TaskCoroutine((LinkedHashSet) target, completion, (byte) 12);
            case 13:
                return new TaskCoroutine((SessionDescriptor) target, completion, (byte) 13);
            case 14:
                return new TaskCoroutine((ConnectionWatcher) target, completion, (byte) 14);
            case 15:
                return new TaskCoroutine((StoreHandle) target, completion, (byte) 15);
            case 16:
                return new TaskCoroutine((AnalyticsEventBuffer) target, completion, (byte) 16);
            default:
                return new TaskCoroutine((CallManager) target, completion, (byte) 17);
        }
    }

    /**
     * Starts the task by creating a new instance for the completion and running its body with Unit
     * as the incoming result, so the receiver itself only serves as a factory.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                return ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 1:
                return ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 2:
                return ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 3:
                return ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 4:
                return ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 5:
                return ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 6:
                return ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 7:
                return ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 8:
                return ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 9:
                return ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 10:
                return ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 11:
                return ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 12:
                return ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 13:
                return ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 14:
                // Kind 14 is invoked with Unit rather than a CoroutineScope as its first argument,
                // hence the different cast; passing a scope here would throw ClassCastException.
                return ((TaskCoroutine) create((Unit) scope, (Continuation) completion)).invokeSuspend(unit);
            case 15:
                return ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 16:
                return ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            default:
                return ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
        }
    }

    /**
     * Each branch calls throwOnFailure, which rethrows if the incoming result is a failure, then
     * does its work and returns Unit or a computed value.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // token stays null unless case 3 finds a non-blank device token; returned stays null
        // unless case 8 finds a pin result.
        String token = null;
        Object returned = null;
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                PdfDocumentState pdfDocumentState = (PdfDocumentState) this.target;
                // The lock plus the closed flag make closing happen at most once even if several
                // tasks race; later runs see closed and do nothing.
                synchronized (pdfDocumentState.lock) {
                    if (!pdfDocumentState.closed) {
                        pdfDocumentState.closed = true;
                        // Errors are swallowed per resource so a failing renderer close still lets
                        // the descriptor close.
                        try {
                            pdfDocumentState.renderer.close();
                        } catch (Exception ignored) {
                        }
                        try {
                            pdfDocumentState.descriptor.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                EmergencyWipe.INSTANCE.execute((Context) this.target);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                // Copies fixedOrgCode from the build config into the ServiceLocator static.
                ServiceLocator.fixedOrgCode = ((AppBuildConfig) this.target).fixedOrgCode;
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(result);
                SessionManager currentSession = AppSession.prefs;
                // With no active session prefs the device id becomes the empty string, not null.
                ApiClient.deviceId = currentSession != null ? currentSession.getDeviceId() : "";
                SessionConfig sessionInfo = FileSharer.currentConfig();
                if (sessionInfo != null) {
                    // userId, displayName and authToken are only filled when still unset, so
                    // values already in ApiClient win over the stored config; a blank stored
                    // authToken is skipped.
                    if (ApiClient.getUserId() == null) {
                        ApiClient.userId = sessionInfo.sessionId;
                    }
                    if (ApiClient.displayName == null) {
                        ApiClient.displayName = sessionInfo.appName;
                    }
                    if (ApiClient.authToken == null && !StringUtils2.isBlank(sessionInfo.authToken)) {
                        ApiClient.authToken = sessionInfo.authToken;
                    }
                    // loggedIn, deviceToken and familyExpiresAt are overwritten on every run that
                    // finds a config, whatever ApiClient held before.
                    ApiClient.loggedIn = sessionInfo.loggedIn;
                    String deviceToken = sessionInfo.deviceToken;
                    if (!StringUtils2.isBlank(deviceToken)) {
                        token = deviceToken;
                    }
                    // A blank device token is stored as null, since token keeps its initial null.
                    ApiClient.deviceToken = token;
                    ApiClient.familyExpiresAt = sessionInfo.familyExpiresAt;
                    // A blank base URL leaves the current one in place.
                    if (!StringUtils2.isBlank(sessionInfo.baseUrl)) {
                        ApiClient.baseUrl = sessionInfo.baseUrl;
                    }
                }
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(result);
                AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                Pair[] pairArr = new Pair[2];
                // Both versions are sent as strings, for example from_version "41" and to_version
                // "42" when the app code is 41 and the update's latestVersion is 42.
                pairArr[0] = new Pair("from_version", String.valueOf(ApiClient.INSTANCE.getAppVersionCode()));
                pairArr[1] = new Pair("to_version", String.valueOf(((AvailableUpdate) this.target).latestVersion));
                analyticsTracker.trackEvent("update_prompt_shown", analyticsTracker.getCurrentScreen(), null, MapsKt.mapOf(pairArr));
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(result);
                ((Function0) ((State) this.target).getValue()).invoke();
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(result);
                ChatViewModel chatViewModel = (ChatViewModel) this.target;
                AppContainer appServices = chatViewModel.mediaCrypto;
                // Returns true unless prefs explicitly store read_receipts_enabled as false; a
                // null mediaCrypto or a missing key also yields true, boxed as a Boolean.
                return !(appServices != null && !((AppContainer) appServices).sessionManager.getPrefs().getBoolean("read_receipts_enabled", true));
            case 7:
                ResultKt.throwOnFailure(result);
                // Encrypts the byte array currently held by the shared ref and returns
                // encryptFile's result as the task's value.
                return ServiceLocator.INSTANCE.mediaEncryptor().encryptFile((byte[]) ((Ref.ObjectRef) this.target).element);
            case 8:
                ResultKt.throwOnFailure(result);
                PinListener chatUser = (PinListener) this.target;
                // A null listener or a null latest result both give null.
                if (chatUser != null) {
                    PinResult pinResult = ((PinListener) chatUser).latestResult();
                    if (pinResult != null) {
                        returned = pinResult.value;
                    }
                }
                return returned;
            case 9:
                DeviceTransferInfo relayRequest = (DeviceTransferInfo) this.target;
                ResultKt.throwOnFailure(result);
                // Handshake: send READY, expect a numeric line, then read one Base64 payload line and ACK it.
                try (Socket socket = new Socket(relayRequest.getIp(), relayRequest.getPort())) {
                    // Every blocking read waits at most 120000 ms, two minutes; a timeout throws
                    // and ends in the null return below.
                    socket.setSoTimeout(120000);
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    PrintWriter printWriter = new PrintWriter(socket.getOutputStream(), true);
                    printWriter.println("READY");
                    printWriter.flush();
                    String readLine = bufferedReader.readLine();
                    // The first reply must parse as a base-10 integer; its value is not used, and
                    // a missing or non-numeric line skips to the null return without reading
                    // further.
                    if (readLine != null && NumberParser.toIntOrNull(10, readLine) != null) {
                        String readLine2 = bufferedReader.readLine();
                        if (readLine2 != null) {
                            // Flag 2 is Base64.NO_WRAP; ACK is sent only after decoding succeeds,
                            // so a malformed payload throws, is caught, and yields null without an
                            // ACK.
                            byte[] decode = Base64.decode(readLine2, 2);
                            printWriter.println("ACK");
                            printWriter.flush();
                            return decode;
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                // Reached on connection failure, any exception, end of stream or a non-numeric
                // first line; the socket has already been closed by the try block.
                return null;
            case 10:
                ResultKt.throwOnFailure(result);
                AnalyticsTracker analyticsTracker2 = AnalyticsTracker.instance;
                HomeTab homeTab = (HomeTab) this.target;
                String name = homeTab.name();
                // Locale.ROOT keeps lowercasing independent of the device language, so for example
                // a constant named SETTINGS always logs home/settings.
                String lowerCase = name.toLowerCase(Locale.ROOT);
                analyticsTracker2.trackScreenView("home/".concat(lowerCase));
                return Unit.INSTANCE;
            case 11:
                ResultKt.throwOnFailure(result);
                ChatViewModel2 chatViewModel2 = (ChatViewModel2) this.target;
                AppContainer appContainer2 = chatViewModel2.callbacks;
                Map map = appContainer2.sessionManager.getMutedConversations();
                SessionManager sessionManager = appContainer2.sessionManager;
                // Each of the three preference sets starts empty and stays empty when its JSON key
                // is missing or fails to decode, so bad stored data never stops the load.
                Set set = SetsKt.emptySet();
                String string = sessionManager.getPrefs().getString("pinned_conversations_json", null);
                if (string != null) {
                    try {
                        kotlinx.serialization.json.Json jsonCodec = sessionManager.codec;
                        set = (Set) jsonCodec.decodeFromString(new LinkedHashSetSerializer(StringSerializer.instance), string);
                    } catch (Exception ignored) {
                    }
                }
                Set set2 = set;
                SessionManager sessionManager2 = appContainer2.sessionManager;
                String string2 = sessionManager2.getPrefs().getString("archived_conversations_json", null);
                Set set3 = SetsKt.emptySet();
                if (string2 != null) {
                    try {
                        kotlinx.serialization.json.Json jsonCodec2 = sessionManager2.codec;
                        set3 = (Set) jsonCodec2.decodeFromString(new LinkedHashSetSerializer(StringSerializer.instance), string2);
                    } catch (Exception ignored) {
                    }
                }
                Set set4 = set3;
                SessionManager sessionManager3 = appContainer2.sessionManager;
                String string3 = sessionManager3.getPrefs().getString("locked_conversations_json", null);
                Set set5 = SetsKt.emptySet();
                if (string3 != null) {
                    try {
                        kotlinx.serialization.json.Json jsonCodec3 = sessionManager3.codec;
                        set5 = (Set) jsonCodec3.decodeFromString(new LinkedHashSetSerializer(StringSerializer.instance), string3);
                    } catch (Exception ignored) {
                    }
                }
                // Each flow is updated with a compare-and-set retry loop, so a concurrent change
                // between getValue and compareAndSet is retried instead of lost.
                MutableStateFlow mutableStateFlow = chatViewModel2.unreadByChat;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // In MapsKt.plus entries from the right map win, so for a chat present in
                    // both, the flow's current value overrides the stored muted map.
                    if (mutableStateFlow.compareAndSet(value, MapsKt.plus(map, (Map) value))) {
                        break;
                    }
                }
                MutableStateFlow mutableStateFlow2 = chatViewModel2.getPinnedIds();
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    // Each decoded set is combined with the flow's current contents through
                    // ContactSets.plus.
                    if (mutableStateFlow2.compareAndSet(value2, ContactSets.plus(set2, (Iterable) value2))) {
                        break;
                    }
                }
                MutableStateFlow mutableStateFlow3 = chatViewModel2.favorites;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    if (mutableStateFlow3.compareAndSet(value3, ContactSets.plus(set4, (Iterable) value3))) {
                        break;
                    }
                }
                MutableStateFlow mutableStateFlow4 = chatViewModel2.archivedChats;
                while (true) {
                    Object value4 = mutableStateFlow4.getValue();
                    if (mutableStateFlow4.compareAndSet(value4, ContactSets.plus(set5, (Iterable) value4))) {
                        break;
                    }
                }
                // isOffline is set to true only after all four merges have gone through.
                MutableStateFlow mutableStateFlow5 = chatViewModel2.isOffline;
                mutableStateFlow5.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                ResultKt.throwOnFailure(result);
                // Deletes stored session times for each key in the target set; an empty set does
                // nothing.
                for (String sessionKey : (LinkedHashSet<String>) this.target) {
                    E2EHelper.deleteSessionTimes(sessionKey);
                }
                return Unit.INSTANCE;
            case 13:
                ResultKt.throwOnFailure(result);
                SessionDescriptor sessionDescriptor = (SessionDescriptor) this.target;
                // Nothing is requested if there is no scroller or it has no scope callback.
                PageScroller pageScroller = sessionDescriptor.pageScroller;
                if (pageScroller != null) {
                    TrackRequestLambda trackRequestLambda = pageScroller.scope;
                    if (trackRequestLambda != null) {
                        MediaConstraints mediaConstraints = new MediaConstraints();
                        // Mandatory constraints ask for an offer that does not request to receive
                        // audio or video.
                        List<MediaConstraints.KeyValuePair> list = mediaConstraints.mandatory;
                        list.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "false"));
                        list.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"));
                        // While reconnecting or resuming, IceRestart makes the new offer gather
                        // fresh ICE credentials so the connection can be re-established.
                        if (sessionDescriptor.getConnectionState() == ConnectionState2.RECONNECTING || sessionDescriptor.getConnectionState() == ConnectionState2.RESUMING) {
                            list.add(new MediaConstraints.KeyValuePair("IceRestart", "true"));
                        }
                        trackRequestLambda.invoke(mediaConstraints);
                    }
                }
                return Unit.INSTANCE;
            case 14:
                ResultKt.throwOnFailure(result);
                ((ConnectionWatcher) this.target).refresh();
                return Unit.INSTANCE;
            case 15:
                ResultKt.throwOnFailure(result);
                StoreHandle storeHandle = (StoreHandle) this.target;
                // A null handle skips everything; otherwise the handle must be a FileSharer,
                // because its context is used for the wipe that follows clearing the session.
                if (storeHandle != null) {
                    FileSharer fileSharer = (FileSharer) storeHandle;
                    SessionManager activeSession = AppSession.prefs;
                    if (activeSession != null) {
                        activeSession.clearSession();
                    }
                    EmergencyWipe.INSTANCE.execute(fileSharer.context);
                }
                return Unit.INSTANCE;
            case 16:
                ResultKt.throwOnFailure(result);
                ((AnalyticsEventBuffer) this.target).persist();
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                CallManager callManager = (CallManager) this.target;
                // Stops the holder first, then clears callState so observers see no active call,
                // then asks CallForegroundService to stop through its ACTION_STOP action.
                callManager.tk2Holder().stop();
                callManager.callState.setValue(null);
                Context context = callManager.getContext();
                Intent intent = new Intent(context, CallForegroundService.class);
                intent.setAction("com.welrotra.android.calls.ACTION_STOP");
                context.startService(intent);
                // Unlike the other branches, the Unit is passed through ResultBridge.boxResult
                // before being returned.
                return ResultBridge.boxResult(Unit.INSTANCE);
        }
    }
}
