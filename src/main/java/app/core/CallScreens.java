/*
 * Declares six call-related composable entry points that callers reach through one interface. Each
 * ends with a Composer and an int of change flags, so a caller passes its current composer and
 * flags along from inside a composition.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welrotra.domain.model.CallType;

public interface CallScreens {
    void ActiveCallScreen(ActionCallback actionCallback, ActionCallback actionCallback2, Composer composer, int i);

    void ActiveGroupCallRoute(ActionCallback actionCallback, Composer composer, int i);

    void GlobalCallBanner(boolean z, Callback callback, Modifier modifier, Composer composer, int i);

    void GroupCallRoute(String str, CallType callType, ActionCallback actionCallback, Composer composer, int i);

    void IncomingCallScreen(Callback callback, Callback callback2, ActionCallback actionCallback, Composer composer, int i);

    void OutgoingCallScreen(String str, CallType callType, ActionCallback actionCallback, ActionCallback actionCallback2, Composer composer, int i);
}
