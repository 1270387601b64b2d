/*
 * Runs one of four small coroutine bodies in a single class, chosen by the `kind` byte: opening a
 * call screen, applying a PIN login result, checking a password before an emergency wipe, or
 * computing message search results. The four `Object` fields hold values captured by the caller,
 * and their real types depend on `kind`. `create` copies them into a fresh instance bound to a new
 * continuation. `invoke` builds that instance and runs `invokeSuspend` with `Unit` straight away.
 * No branch suspends, so each body runs to completion inside that one call.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.welrotra.android.security.EmergencyWipe;
import com.welrotra.android.service.MessageService;
import com.welrotra.crypto.CryptoProvider;
import com.welrotra.domain.model.Call;
import androidx.navigation.NavHostController;

public final class CallStateCoroutine extends ArityLambda implements Function2 {
    /**
     * Selects the branch in `create` and `invokeSuspend`; 0, 1 and 2 have their own cases, and
     * every other value goes to the search branch, which `create` rebuilds with kind 3.
     */
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final Object target;
    public final Object callback;

    /**
     * Used for kinds 0, 2 and 3; the four values land in `primary`, `secondary`, `target` and
     * `callback` in argument order.
     */
    public CallStateCoroutine(Object first, Object second, Object third, Object fourth, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.primary = first;
        this.secondary = second;
        this.target = third;
        this.callback = fourth;
    }

    /**
     * Kind 1 stores its arguments out of order: `onFailure` goes to `callback`, `navigator` to
     * `secondary` and `onSuccess` to `target`. The case 1 path in `create` passes the slots back
     * in the matching order, so each value keeps its slot.
     */
    public CallStateCoroutine(final PaddingValuesHolder paddingValuesHolder, final Function0 onFailure, final Navigator navigator, final Function0 onSuccess, final Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.primary = paddingValuesHolder;
        this.callback = onFailure;
        this.secondary = navigator;
        this.target = onSuccess;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte b = this.kind;
        Object callback = this.callback;
        Object target = this.target;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (b) {
            case 0:
                return new CallStateCoroutine((String) primary, (CallScreens) secondary, (NavHostController) target, (Function0) callback, continuation, (byte) 0);
            case 1:
                return new CallStateCoroutine((PaddingValuesHolder) primary, (Function0) callback, (Navigator) secondary, (Function0) target, continuation);
            case 2:
                return new CallStateCoroutine((String) primary, (String) secondary, (StoreHandle) target, (MutableState) callback, continuation, (byte) 2);
            default:
                return new CallStateCoroutine((MessageSearchIndex) primary, (MutableState) secondary, (MutableState) target, (MutableState) callback, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) cont;
        switch (b) {
            case 0:
                ((CallStateCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            case 1:
                ((CallStateCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((CallStateCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            default:
                ((CallStateCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        byte b = this.kind;
        Call call = null;
        switch (b) {
            case 0:
                NavHostController contextHelper = (NavHostController) this.target;
                CallScreens callScreens = (CallScreens) this.secondary;
                // Rethrows if the resumed value is a failed Result, before any navigation is
                // attempted.
                ResultKt.throwOnFailure(value);
                String callId = (String) this.primary;
                // A null call id does nothing: there is no navigation and the callback is not run.
                if (callId != null) {
                    // If the screens object already knows this id, the active group call screen is
                    // opened instead of a per-call route.
                    if (callScreens != null && ((AndroidCallNavigation) callScreens).hasCall(callId)) {
                        SafeNavigation.navigateSafely(contextHelper, "active_group_call", new ActionDispatcher((byte) 2));
                    } else {
                        // The current group call state is read only when `callScreens` is
                        // non-null; a null manager or holder along the chain leaves `call` null.
                        if (callScreens != null) {
                            CallManager callManager = AppSession.callManager;
                            if (callManager != null) {
                                CallManager2 callHolder = callManager.groupCallManager();
                                if (callHolder != null) {
                                    call = (Call) callHolder.getCallStateView().getValue();
                                }
                            }
                        }
                        // An ongoing call takes precedence over opening the requested one
                        if (call != null) {
                            SafeNavigation.navigateSafely(contextHelper, "active_group_call", new ActionDispatcher((byte) 2));
                        } else {
                            // For a call id "abc", the route built here is "active_call/abc".
                            SafeNavigation.navigateSafely(contextHelper, "active_call/".concat(callId), new ActionDispatcher((byte) 3));
                        }
                    }
                    ((Function0) this.callback).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(value);
                PaddingValuesHolder paddingValuesHolder = (PaddingValuesHolder) this.primary;
                // A null holder and a holder with no result both lead to the failure callback.
                PinResult result = paddingValuesHolder != null ? ((PinListener) paddingValuesHolder).getResult() : null;
                if (result == null) {
                    ((Function0) this.callback).invoke();
                } else {
                    ApiClient apiClient = ApiClient.instance;
                    // Writes the session into static fields of `ApiClient`, so every reader of
                    // those fields sees the new login at once.
                    ApiClient.userId = result.sessionId;
                    ApiClient.displayName = result.appName;
                    ApiClient.authToken = result.authToken;
                    ApiClient.loggedIn = result.loggedIn;
                    // A blank base URL keeps the previously stored one.
                    if (!StringUtils2.isBlank(result.baseUrl)) {
                        ApiClient.baseUrl = result.baseUrl;
                    }
                    Navigator navigator = (Navigator) this.secondary;
                    if (navigator != null) {
                        ((ServiceReconnector) navigator).requestSync();
                    }
                    Navigator navigator2 = (Navigator) this.secondary;
                    if (navigator2 != null) {
                        ServiceReconnector reconnector = (ServiceReconnector) navigator2;
                        // The service is started only when `MessageService.isRunning` is false, so
                        // an already running service is not started again.
                        if (!MessageService.isRunning) {
                            ServiceStarter.start(reconnector.context, null, true);
                        }
                    }
                    ((Function0) this.target).invoke();
                }
                return unit;
            case 2:
                MutableState flag = (MutableState) this.callback;
                ResultKt.throwOnFailure(value);
                // Because of the `finally`, `flag` is set back to false whether the check fails,
                // the wipe throws, or all steps succeed.
                try {
                    CryptoProvider provider = PasswordHasher.cryptoProvider;
                    // The wipe runs only when `verifyPassword` returns true for the two captured
                    // strings; a false result simply returns.
                    if (PasswordHasher.verifyPassword((String) this.primary, (String) this.secondary)) {
                        StoreHandle storeHandle = (StoreHandle) this.target;
                        if (storeHandle != null) {
                            FileSharer sharer = (FileSharer) storeHandle;
                            SessionManager sessionManager = AppSession.prefs;
                            if (sessionManager != null) {
                                // Stored preferences are cleared before the wipe runs, and this
                                // step is skipped when `AppSession.prefs` is null.
                                sessionManager.clearAll();
                            }
                            EmergencyWipe.INSTANCE.execute(sharer.context);
                        }
                    }
                    return Unit.INSTANCE;
                } finally {
                    flag.setValue(Boolean.FALSE);
                }
            default:
                State target = (MutableState) this.target;
                ResultKt.throwOnFailure(value);
                ((MutableState) this.callback).setValue(((Boolean) ((MutableState) this.secondary).getValue()).booleanValue() && !StringUtils2.isBlank((String) target.getValue()) ? MessageSearchIndex.search((MessageSearchIndex) this.primary, StringUtils2.trim((String) target.getValue()).toString(), 2) : EmptyList.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
