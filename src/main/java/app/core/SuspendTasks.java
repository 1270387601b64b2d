/*
 * One SuspendLambda class holds eighteen small coroutine bodies, and the byte label picks which
 * one runs. Constructors store up to three arguments in arg1, arg2 and arg3. create copies them
 * into a new instance with the same label, and for some labels it puts the invoked receiver into
 * arg2. invoke builds that copy and at once runs its invokeSuspend with Unit. invokeSuspend
 * switches on label and finishes each body without suspending. The bodies cover image
 * recompression, cached media playback, a session-expiry banner, dialing, UI state updates,
 * pending-draft writes, message lookups, bitmap caching, content reading, stats requests and
 * starting local video.
 */
package app.core;

import kotlin.Pair;
import kotlin.io.ByteStreamsKt;
import kotlin.text.Regex;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.EmptyList;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProduceStateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.welrotra.domain.model.Call;
import com.welrotra.domain.model.CallType;
import com.welrotra.domain.model.Message;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import livekit.org.webrtc.PeerConnection;
import livekit.org.webrtc.RTCStatsCollectorCallback;
import livekit.org.webrtc.RtpReceiver;

import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoTrack;

// Several small coroutine bodies share this class; label selects which one runs.
public final class SuspendTasks extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Labels 0 to 16 match their own case in create and invokeSuspend. Any other value builds and
     * runs the local-video body as label 17.
     */
    public final byte label;
    /**
     * Not final because create overwrites it with the coroutine receiver for labels 2, 11, 12, 14
     * and 15, whose bodies read that receiver from here.
     */
    public Object arg2;
    public final Object arg1;
    public final Object arg3;

    /**
     * Leaves arg2 null. create uses this form for the labels whose arg2 is filled with the
     * receiver afterwards.
     */
    public SuspendTasks(Object first, Object third, Continuation continuation, byte kind) {
        super(2, continuation);
        this.label = kind;
        this.arg1 = first;
        this.arg3 = third;
    }

    /**
     * Always label 1. arg2 holds the preview factory, which supplies the Context for building the
     * player.
     */
    public SuspendTasks(String cacheKey, AndroidMediaPreviewFactory previewFactory, MutableState playerState, Continuation continuation) {
        super(2, continuation);
        this.label = (byte) 1;
        this.arg1 = cacheKey;
        this.arg2 = previewFactory;
        this.arg3 = playerState;
    }

    /**
     * General form that sets all three slots, in the order arg2, arg1, arg3.
     */
    public SuspendTasks(Object second, Object first, Object third, Continuation continuation, byte kind) {
        super(2, continuation);
        this.label = kind;
        this.arg2 = second;
        this.arg1 = first;
        this.arg3 = third;
    }

    /**
     * Always label 8. The view model goes in arg3 and the bytes in arg2, and create's case 8 reads
     * them back from those same slots.
     */
    public SuspendTasks(ChatViewModel chatViewModel, String str, byte[] bArr, Continuation continuation) {
        super(2, continuation);
        this.label = (byte) 8;
        this.arg3 = chatViewModel;
        this.arg1 = str;
        this.arg2 = bArr;
    }

    /**
     * Builds a fresh task for each run by casting every stored slot back to the type its body
     * expects. A slot holding the wrong type fails here with ClassCastException rather than inside
     * the body. The value argument is kept only by the labels that read the receiver.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte kind = this.label;
        Object third = this.arg3;
        Object first = this.arg1;
        Object second = this.arg2;
        switch (kind) {
            case 0:
                return new SuspendTasks((byte[]) second, (String) first, (ChatCryptoProvider) third, continuation, (byte) 0);
            case 1:
                return new SuspendTasks((String) first, (AndroidMediaPreviewFactory) second, (MutableState) third, continuation);
            // Here the receiver is a ProduceStateScope. Case 2 publishes its banner result through
            // it.
            case 2: {
                SuspendTasks task = new SuspendTasks((String) first, (ScreenState) third, continuation, (byte) 2);
                task.arg2 = value;
                return task;
            }
            case 3:
                return new SuspendTasks((CallViewModel) second, (String) first, (CallType) third, continuation, (byte) 3);
            case 4:
                return new SuspendTasks((Function0) second, (State) first, (MutableState) third, continuation, (byte) 4);
            case 5:
                return new SuspendTasks((MutableState) second, (MutableState) first, (MutableState) third, continuation, (byte) 5);
            case 6:
                return new SuspendTasks((State) second, (MutableIntState) first, (MutableState) third, continuation, (byte) 6);
            case 7:
                return new SuspendTasks((ChatViewModel) second, (String) first, (Ref.ObjectRef) third, continuation, (byte) 7);
            case 8:
                return new SuspendTasks((ChatViewModel) third, (String) first, (byte[]) second, continuation);
            case 9:
                return new SuspendTasks((State) second, (DialogNavigator) first, (SnapshotStateList) third, continuation, (byte) 9);
            case 10:
                return new SuspendTasks((ChatSettings) second, (String) first, (CallType) third, continuation, (byte) 10);
            case 11: {
                SuspendTasks task = new SuspendTasks((String) first, (LinkPreviewFrame) third, continuation, (byte) 11);
                task.arg2 = value;
                return task;
            }
            case 12: {
                SuspendTasks task = new SuspendTasks((String) first, (MentionMessages.Frame) third, continuation, (byte) 12);
                task.arg2 = value;
                return task;
            }
            case 13:
                return new SuspendTasks((MutableState) second, (String) first, (MutableState) third, continuation, (byte) 13);
            case 14: {
                SuspendTasks task = new SuspendTasks((Context) first, (Uri) third, continuation, (byte) 14);
                task.arg2 = value;
                return task;
            }
            case 15: {
                SuspendTasks task = new SuspendTasks((RtpReceiver) first, (RTCStatsCollectorCallback) third, continuation, (byte) 15);
                task.arg2 = value;
                return task;
            }
            case 16:
                return new SuspendTasks((MessageSearchIndex) second, (MutableState) first, (MutableState) third, continuation, (byte) 16);
            // Any label outside 0 to 16 is rebuilt as label 17, so the default body always runs
            // with that label.
            default:
                return new SuspendTasks((CallManager) second, (String) first, (PeerConnectionFactory) third, continuation, (byte) 17);
        }
    }

    /**
     * Creates a copy bound to the receiver and runs it at once, resumed with Unit. Labels 0, 7, 8,
     * 11, 12 and 14 return the body's value, such as bytes, a Boolean or null. All other labels
     * discard it and return Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object continuation) {
        byte kind = this.label;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Case 0 passes back the possibly recompressed bytes.
            case 0:
                return ((SuspendTasks)create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 1:
                ((SuspendTasks)create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SuspendTasks)create((ProduceStateScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((SuspendTasks)create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((SuspendTasks)create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                ((SuspendTasks)create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                ((SuspendTasks)create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((SuspendTasks)create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 8:
                return ((SuspendTasks)create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 9:
                ((SuspendTasks)create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 10:
                ((SuspendTasks)create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 11:
                return ((SuspendTasks)create((Map) receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 12:
                return ((SuspendTasks)create((Map) receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 13:
                ((SuspendTasks)create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 14:
                return ((SuspendTasks)create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 15:
                ((SuspendTasks)create((PeerConnection) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 16:
                ((SuspendTasks)create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendTasks)create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Each call runs one body to completion. The variables i, outcome and callId start at 0 or
     * null for every body and serve as scratch values: a day count, a flag or a match result.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.label;
        Unit unit = Unit.INSTANCE;
        int i = 0;
        Object outcome = null;
        String callId = null;
        switch (kind) {
            // Non-image types and any failure return the input bytes unchanged. Images are
            // re-encoded only when they are too large in pixels or in bytes.
            case 0: {
                ResultKt.throwOnFailure(result);
                byte[] bytes = (byte[]) this.arg2;
                if (NumberParser.startsWith((String) this.arg1, "image/", false)) {
                    try {
                        // 3145728 bytes is 3 MiB. An image at or under that size is re-encoded
                        // only if one side exceeds 2560 pixels.
                        int withinSizeLimit = bytes.length <= 3145728 ? 1 : 0;
                        // A null bitmap means decoding failed, and the original bytes are
                        // returned.
                        Bitmap bitmap = ChatCryptoProvider.Companion.decodeOrientedBitmap(bytes);
                        if (bitmap != null) {
                            int oversized = bitmap.getWidth() > 2560 || bitmap.getHeight() > 2560 ? 1 : 0;
                            if (oversized != 0 || withinSizeLimit == 0) {
                                Bitmap scaled;
                                if (oversized != 0) {
                                    // Uniform scale that brings the larger side down to 2560. For
                                    // example, 5120x2880 gives min(0.5, 0.889) = 0.5 and a result
                                    // of 2560x1440. Both sides are truncated to int.
                                    float min = Math.min(2560.0f / ((float) bitmap.getWidth()), 2560.0f / ((float) bitmap.getHeight()));
                                    scaled = Bitmap.createScaledBitmap(bitmap, (int) (((float) bitmap.getWidth()) * min), (int) (min * ((float) bitmap.getHeight())), true);
                                } else {
                                    scaled = bitmap;
                                }

                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                // Alpha is read from the source bitmap. Images with alpha go to
                                // lossless PNG so transparency survives; the rest go to JPEG at
                                // quality 92.
                                if (bitmap.hasAlpha()) {
                                    scaled.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                                } else {
                                    scaled.compress(Bitmap.CompressFormat.JPEG, 92, byteArrayOutputStream);
                                }
                                byte[] byteArray = byteArrayOutputStream.toByteArray();
                                // The new encoding replaces the input only if it is strictly
                                // smaller. An over-3-MiB file that does not shrink is returned as
                                // it was.
                                if (byteArray.length < bytes.length) {
                                    bytes = byteArray;
                                }
                                // Only a separate scaled copy is recycled here. The source bitmap
                                // is recycled just after, whichever path ran.
                                if (scaled != bitmap) {
                                    scaled.recycle();
                                }
                            }
                            bitmap.recycle();
                        }
                    } catch (Throwable ignored) {
                    }
                }
                // A throwable from decoding or encoding is swallowed, and the bytes as last
                // assigned are returned.
                return bytes;
            }
            case 1: {
                String cacheKey = (String) this.arg1;
                ResultKt.throwOnFailure(result);
                MutableState playerState = (MutableState) this.arg3;
                // A player is built only if the state holds none yet, so running this again keeps
                // the existing player.
                if (((ExoPlayer) playerState.getValue()) == null) {
                    EncryptedFileCache encryptedFileCache = EncryptedFileCache.instance;
                    // Nothing is built when the cache has no entry for the key.
                    if (EncryptedFileCache.exists2(cacheKey)) {
                        try {
                            androidx.media3.datasource.DataSource.Factory compositeFactory = EncryptedCacheDataSource.INSTANCE.getFactory();
                            DefaultExtractorsFactory chunkBuffer = new DefaultExtractorsFactory();

                            // The media item points at a custom-scheme URI whose authority is the
                            // cache key. Its bytes are loaded through the EncryptedCacheDataSource
                            // factory passed to the media source below.
                            MediaItem mediaItem = MediaItem.fromUri(new Uri.Builder().scheme("aegiscomm-cache").authority(cacheKey).build());
                            MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;
                            // These getClass calls act as null checks. An item without a local
                            // configuration throws NullPointerException, which the catch below
                            // swallows, leaving the state null.
                            localConfiguration.getClass();
                            localConfiguration.getClass();
                            localConfiguration.getClass();
                            ProgressiveMediaSource progressiveSource = new ProgressiveMediaSource.Factory(compositeFactory, chunkBuffer).createMediaSource(mediaItem);
                            Context context = ((AndroidMediaPreviewFactory) this.arg2).getContext();
                            ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(context);
                            // A builder may build only once; build() checks it.
                            ExoPlayer actualBuilder = playerBuilder.build();
                            actualBuilder.setMediaSource(progressiveSource);
                            // prepare followed by setPlayWhenReady(true) starts playback as soon
                            // as the source is ready.
                            actualBuilder.prepare();
                            actualBuilder.setPlayWhenReady(true);
                            // The player is stored only after it is fully configured. A failure on
                            // any earlier step leaves the state null.
                            playerState.setValue(actualBuilder);
                        } catch (Exception e) {
                        }
                    }
                }
                return unit;
            }
            // Decides whether to show a session-expiry banner on the current route. It publishes a
            // SessionExpiryInfo or null through the receiver that create stored in arg2.
            case 2: {
                ProduceStateScope produceStateScope = (ProduceStateScope) this.arg2;
                ResultKt.throwOnFailure(result);
                String route = (String) this.arg1;
                // Null routes, call routes and the listed setup and auth routes skip the check and
                // publish null.
                if (route != null && !SafeNavigation.isCallRoute(route)) {
                    switch (route) {
                        case "device_setup/{orgId}/{orgName}?displayName={displayName}&preAssignedId={preAssignedId}":
                        case "join_request/{orgId}/{orgName}":
                        case "login_with_id/{orgId}/{orgName}?reauth={reauth}":
                        case "onboarding":
                        case "org_verify":
                        case "local_pin_setup":
                        case "biometric_unlock":
                            break;
                        default: {
                            // Routes that start with the three setup names but carry filled-in
                            // arguments are excluded here too.
                            if (!NumberParser.startsWith(route, "login_with_id", false) && !NumberParser.startsWith(route, "device_setup", false) && !NumberParser.startsWith(route, "join_request", false)) {
                                PinListener pinListener = ServiceLocator.pinListener;
                                PinResult pinResult;
                                if (pinListener != null) {
                                    pinResult = pinListener.getPinResult();
                                } else {
                                    pinResult = null;
                                }
                                long now = ExecutorHolder.executor.now().toEpochMilliseconds();
                                // A banner needs a stored user id plus at least one of the access,
                                // refresh or session tokens.
                                if (pinResult != null && !StringUtils2.isNullOrEmpty(pinResult.userId) && (!StringUtils2.isNullOrEmpty(pinResult.accessToken) || !StringUtils2.isNullOrEmpty(pinResult.refreshToken) || !StringUtils2.isNullOrEmpty(pinResult.sessionToken))) {
                                    ScreenState screenState = (ScreenState) this.arg3;
                                    String orgId = pinResult.orgId;
                                    long expiresAt = pinResult.expiresAt;
                                    SharedStore preferences = screenState.preferences;
                                    if (!StringUtils2.isNullOrEmpty(orgId) && expiresAt > 0) {
                                        long remaining = expiresAt - now;
                                        // Qualifies only if the session expires within the next 48
                                        // hours and the dismiss flag for this org is not "1".
                                        if (remaining > 0 && remaining <= TimeUnit.HOURS.toMillis(48) && (StringUtils2.isNullOrEmpty(orgId) || !Objects2.equal(preferences.getString("scd457.session_banner.dismissed.".concat(orgId)), "1"))) {
                                            long snoozedUntil;
                                            String stored;
                                            Long parsed;
                                            // The snooze time is read as a base-10 long. A missing
                                            // or unparsable value counts as 0, which means no
                                            // snooze.
                                            if (!StringUtils2.isNullOrEmpty(orgId) && (stored = preferences.getString(ScreenState.sessionKey(orgId))) != null && (parsed = NumberParser.parseLong(10, stored)) != null) {
                                                snoozedUntil = parsed.longValue();
                                            } else {
                                                snoozedUntil = 0L;
                                            }
                                            // The banner stays hidden until now reaches the snooze
                                            // time.
                                            if (now >= snoozedUntil) {
                                                String sessionOrgId = pinResult.orgId;
                                                long sessionExpiresAt = pinResult.expiresAt;
                                                ((ScreenState) this.arg3).getClass();
                                                long untilExpiry = sessionExpiresAt - now;
                                                if (untilExpiry > 0) {
                                                    // Ceiling division into whole days. For example, 25
                                                    // hours left gives (25h + 1d − 1ms) / 1d = 2, and
                                                    // any positive remainder counts as at least 1 day.
                                                    i = (int) ((untilExpiry + (TimeUnit.DAYS.toMillis(1) - 1)) / TimeUnit.DAYS.toMillis(1));
                                                    if (i < 1) {
                                                        i = 1;
                                                    }
                                                }
                                                outcome = new SessionExpiryInfo(sessionOrgId, sessionExpiresAt, i);
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
                // Always writes, so a route or session that no longer qualifies overwrites the
                // state with null.
                produceStateScope.setValue(outcome);
                return unit;
            }
            // Handles a dial request. It is ignored while a call is active or when the target is
            // blank; otherwise it is logged and the call action is launched in the view model's
            // scope.
            case 3: {
                ResultKt.throwOnFailure(result);
                CallViewModel vm = (CallViewModel) this.arg2;
                String target = (String) this.arg1;
                CallType type = (CallType) this.arg3;
                vm.getClass();
                boolean enabled = Analytics.enabled;
                DelegatingFlow delegatingFlow = vm.activeCall;
                // An active call wins over every other check, so a blank target is not reported
                // while a call is up.
                if (delegatingFlow.delegate.getValue() != null) {
                    Call call = (Call) delegatingFlow.delegate.getValue();
                    if (call != null) {
                        callId = call.getId();
                    }
                    // The log line carries the active call's id when there is one, plus the masked
                    // target.
                    Analytics.log(2, "OUT_UI_DIAL_IGNORED_ACTIVE", callId, "to=".concat(Analytics.maskTarget(target)));
                } else if (StringUtils2.isNullOrEmpty(target)) {
                    Analytics.log(3, "OUT_UI_DIAL_IGNORED_BLANK_TARGET", null, "");
                } else {
                    String maskTarget = Analytics.maskTarget(target);
                    // i is reused as the repo flag in the log line, and becomes 1 when a
                    // repository is set.
                    if (vm.repository != null) {
                        i = 1;
                    }
                    Analytics.log(1, "OUT_UI_DIAL", null, "to=" + maskTarget + " type=" + type + " repo=" + (i != 0));
                    CoroutineLauncher.launch(Objects2.viewModelScope(vm), null, null, new CallActionCoroutine(vm, target, type, null), 3);
                }
                return unit;
            }
            // Runs the callback in arg2 at most once. The handled flag is set before the call, so
            // later runs with the condition still true do nothing.
            case 4: {
                MutableState<Boolean> handledState = (MutableState) this.arg3;
                ResultKt.throwOnFailure(result);
                if (((Boolean) ((State) this.arg1).getValue()).booleanValue() && !((Boolean) handledState.getValue()).booleanValue()) {
                    handledState.setValue(true);
                    ((Function0) this.arg2).invoke();
                }
                return unit;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                // An index with no item makes getOrNull give null, and then the selection set is
                // left as it is.
                List list = (List) ((MutableState) this.arg2).getValue();
                int intValue = ((Number) ((MutableState) this.arg1).getValue()).intValue();
                String item = (String) CollectionUtils.getOrNull(intValue, list);
                if (item != null) {
                    MutableState selectionState = (MutableState) this.arg3;
                    // Adds the item to the set or removes it if it is already there, and stores
                    // the new set.
                    selectionState.setValue(ContactSets.toggle((Set) selectionState.getValue(), item));
                }
                return unit;
            }
            // When the state in arg2 reads false, resets the counter in arg1 to 0 and the flag in
            // arg3 to false.
            case 6:
                ResultKt.throwOnFailure(result);
                if (!((Boolean) ((State) this.arg2).getValue()).booleanValue()) {
                    ((MutableIntState) this.arg1).setIntValue(0);
                    ((MutableState) this.arg3).setValue(Boolean.FALSE);
                }
                return unit;
            // Writes the bytes held in the ObjectRef under a "pending_" key; for example, id abc
            // gives pending_abc.
            case 7:
                ResultKt.throwOnFailure(result);
                // The write happens only when the view model has a draft repository. Otherwise the
                // body returns null instead of Unit, so the caller can tell the two outcomes
                // apart.
                if (((ChatViewModel) this.arg2).draftRepository != null) {
                    EncryptedFileCache.writeEncrypted("pending_".concat((String) this.arg1), (byte[]) ((Ref.ObjectRef) this.arg3).element);
                    return unit;
                }
                return null;
            // Same as case 7, except the bytes come straight from arg2 and the view model from
            // arg3.
            case 8:
                ResultKt.throwOnFailure(result);
                if (((ChatViewModel) this.arg3).draftRepository != null) {
                    EncryptedFileCache.writeEncrypted("pending_".concat((String) this.arg1), (byte[]) this.arg2);
                    return unit;
                }
                return null;
            case 9: {
                ResultKt.throwOnFailure(result);
                // The in-transition entries are read once, and each is then checked against the
                // live back stack and the snapshot list.
                Iterable inTransition = (Iterable) ((State) this.arg2).getValue();
                DialogNavigator dialogNavigator = (DialogNavigator) this.arg1;
                SnapshotStateList snapshotStateList = (SnapshotStateList) this.arg3;
                for (NavBackStackEntry navBackStackEntry : (Iterable<NavBackStackEntry>) inTransition) {
                    // Only entries found in neither the back stack nor the snapshot list are
                    // marked transition-complete on the navigator.
                    if (!((List) dialogNavigator.getBackStack$navigation_compose_release().getValue()).contains(navBackStackEntry) && !snapshotStateList.contains(navBackStackEntry)) {
                        dialogNavigator.onTransitionComplete$navigation_compose_release(navBackStackEntry);
                    }
                }
                return unit;
            }
            // Stores the target as the settings' conversation id before launching the call action,
            // so the id is set before that coroutine starts.
            case 10: {
                ResultKt.throwOnFailure(result);
                ChatSettings settings = (ChatSettings) this.arg2;
                String target = (String) this.arg1;
                CallType type = (CallType) this.arg3;
                settings.conversationId = target;
                CoroutineLauncher.launch(Objects2.viewModelScope(settings), null, null, new CallActionCoroutine(settings, target, type, null, (byte) 11), 3);
                return unit;
            }
            // Returns true if the receiver map's message list for key arg1 holds a message whose
            // id equals the frame's message id. A missing or empty list gives false.
            case 11: {
                Map map = (Map) this.arg2;
                ResultKt.throwOnFailure(result);
                List messages = (List) map.get((String) this.arg1);
                if (messages != null) {
                    LinkPreviewFrame frame = (LinkPreviewFrame) this.arg3;
                    if (!messages.isEmpty()) {
                        Iterator it = messages.iterator();
                        // The loop stops at the first match and falls through to set i to 1.
                        // Running out of messages returns false at once.
                        do {
                            if (!it.hasNext()) {
                                return Boolean.valueOf(i != 0);
                            }
                        } while (!Objects2.equal(((Message) it.next()).getId(), frame.getMessageId()));
                        i = 1;
                    }
                }
                return Boolean.valueOf(i != 0);
            }
            // Same lookup as case 11, but for a mention frame.
            case 12: {
                Map map = (Map) this.arg2;
                ResultKt.throwOnFailure(result);
                List messages = (List) map.get((String) this.arg1);
                if (messages != null) {
                    MentionMessages.Frame frame = (MentionMessages.Frame) this.arg3;
                    if (!messages.isEmpty()) {
                        Iterator it = messages.iterator();
                        do {
                            if (!it.hasNext()) {
                                return Boolean.valueOf(i != 0);
                            }
                        } while (!Objects2.equal(((Message) it.next()).getId(), frame.getMessageId()));
                        i = 1;
                    }
                }
                return Boolean.valueOf(i != 0);
            }
            // Caches the current bitmap with its timestamp in a shared insertion-ordered map under
            // key arg1. SessionRegistry.nextId keeps the running total of cached bytes at 4 bytes
            // per pixel.
            case 13: {
                ResultKt.throwOnFailure(result);
                MutableState<ImageBitmap> bitmapState = (MutableState) this.arg2;
                Regex patternMatcher = MessageBubbleKt.boldPattern;
                ImageBitmap value = bitmapState.getValue();
                // A null bitmap leaves the cache and the running total untouched.
                if (value != null) {
                    String key = (String) this.arg1;
                    MutableState<Long> timestampState = (MutableState) this.arg3;
                    LinkedHashMap sessions = SessionRegistry.sessions;
                    long longValue = ((Number) timestampState.getValue()).longValue();
                    LinkedHashMap cache = SessionRegistry.sessions;
                    // Removing before putting subtracts the old size and moves the key to the end
                    // of insertion order, so a key cached again counts as newest.
                    BitmapEntry previous = (BitmapEntry) cache.remove(key);
                    if (previous != null) {
                        ImageBitmap previousBitmap = previous.bitmap;
                        SessionRegistry.nextId -= ((long) previousBitmap.getWidth()) * ((long) previousBitmap.getHeight()) * 4;
                    }
                    cache.put(key, new BitmapEntry(value, longValue));
                    // For example, a 1000x800 bitmap adds 1000 × 800 × 4 = 3,200,000 bytes.
                    SessionRegistry.nextId = (((long) value.getWidth()) * ((long) value.getHeight()) * 4) + SessionRegistry.nextId;
                    // Evict the oldest entries while the cached pixel bytes exceed the budget.
                    while (SessionRegistry.nextId > 48 * 1024 * 1024 && cache.size() > 1) {
                        // The first key is the oldest insertion. The size-above-one condition
                        // keeps the entry just added, even if that entry alone exceeds 48 MiB.
                        BitmapEntry evicted = (BitmapEntry) cache.remove((String) CollectionUtils.first((Iterable) cache.keySet()));
                        if (evicted != null) {
                            ImageBitmap evictedBitmap = evicted.bitmap;
                            SessionRegistry.nextId -= ((long) evictedBitmap.getWidth()) * ((long) evictedBitmap.getHeight()) * 4;
                        }
                    }
                }
                return unit;
            }
            // Reads every byte behind the content URI. It returns null when the resolver gives no
            // stream, or when opening or reading throws.
            case 14: {
                CoroutineScope coroutineScope = (CoroutineScope) this.arg2;
                ResultKt.throwOnFailure(result);
                Context context = (Context) this.arg1;
                Uri uri = (Uri) this.arg3;
                Object content;
                try {
                    InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                    if (openInputStream == null) {
                        content = null;
                    } else {
                        try {
                            content = ByteStreamsKt.readBytes(openInputStream);
                        } catch (Throwable readError) {
                            // The read error is rethrown after closeFinally closes the stream with
                            // it attached. The outer catch then wraps it in Result.Failure.
                            try {
                                throw readError;
                            } catch (Throwable rethrown) {
                                CloseableKt.closeFinally(openInputStream, readError);
                                throw rethrown;
                            }
                        }
                        // On success the stream is closed in the ordinary way.
                        openInputStream.close();
                    }
                } catch (Throwable error) {
                    content = new Result.Failure(error);
                }
                // A Failure is turned into null, so callers see only bytes or null and never an
                // exception.
                return !(content instanceof Result.Failure) ? content : null;
            }
            // Asks the peer connection, supplied as the receiver, for stats on the RtpReceiver in
            // arg1. The results arrive through the callback in arg3.
            case 15:
                ResultKt.throwOnFailure(result);
                ((PeerConnection) this.arg2).getStats((RtpReceiver) this.arg1, (RTCStatsCollectorCallback) this.arg3);
                return unit;
            case 16: {
                ResultKt.throwOnFailure(result);
                MutableState resultsState = (MutableState) this.arg3;
                MutableState<String> queryState = (MutableState) this.arg1;
                // A null or empty query stores an empty list and does not call the index.
                if (StringUtils2.isNullOrEmpty(queryState.getValue())) {
                    resultsState.setValue(EmptyList.INSTANCE);
                } else {
                    resultsState.setValue(MessageSearchIndex.search((MessageSearchIndex) this.arg2, queryState.getValue(), 6));
                }
                return unit;
            }
            // Starts local video only when no video is active or the active key differs from arg1.
            // Repeating the same key does nothing.
            default: {
                ResultKt.throwOnFailure(result);
                Pair activeVideo = ((CallManager) this.arg2).activeVideo;
                if (!Objects2.equal(activeVideo != null ? (String) activeVideo.getFirst() : null, (String) this.arg1)) {
                    VideoStreamBundle localVideo = ((CallManager) this.arg2).startLocalVideo((PeerConnectionFactory) this.arg3);
                    // A null bundle from startLocalVideo leaves the active pair and the track flow
                    // unchanged.
                    if (localVideo != null) {
                        CallManager callManager = (CallManager) this.arg2;
                        String trackKey = (String) this.arg1;
                        // The new key and bundle replace the active pair before the track is
                        // published.
                        callManager.activeVideo = new Pair(trackKey, localVideo);
                        MutableStateFlow localTrackFlow = ((CallManager) this.arg2).localTrackFlow;
                        VideoTrack videoTrack = localVideo.getTrack();
                        // getClass is a null check on the flow before its value is set.
                        localTrackFlow.getClass();
                        localTrackFlow.setValue(videoTrack);
                    }
                }
                return unit;
            }
        }
    }
}
