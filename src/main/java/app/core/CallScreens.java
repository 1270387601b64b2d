/*
 * Declares six composable call screens and routes as interface methods, so callers can draw them
 * without depending on one implementation. Each method ends with a Composer and an int, the pair
 * Jetpack Compose passes to composable functions; the handlers before them are Function0 or
 * Function1 callbacks from the caller.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welrotra.domain.model.CallType;

public interface CallScreens {
    void ActiveCallScreen(Function0 actionCallback, Function0 actionCallback2, Composer composer, int i);

    void ActiveGroupCallRoute(Function0 actionCallback, Composer composer, int i);

    void GlobalCallBanner(boolean z, Function1 callback, Modifier modifier, Composer composer, int i);

    void GroupCallRoute(String str, CallType callType, Function0 actionCallback, Composer composer, int i);

    void IncomingCallScreen(Function1 callback, Function1 callback2, Function0 actionCallback, Composer composer, int i);

    void OutgoingCallScreen(String str, CallType callType, Function0 actionCallback, Function0 actionCallback2, Composer composer, int i);
}
