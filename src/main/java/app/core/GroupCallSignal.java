/*
 * A no-argument action that opens the group call route for the stored call id: voice for variant
 * 0, video for any other variant. The route is built by string concatenation, so id abc with
 * variant 1 gives group_call/abc/VIDEO.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;

public final class GroupCallSignal implements Function0 {
    public final byte variant;
    public final String callId;
    public final NavHostController sink;
    public final CallScreens listener;

    public GroupCallSignal(CallScreens callScreens, NavHostController contextHelper, String str, byte b) {
        this.variant = b;
        this.listener = callScreens;
        this.sink = contextHelper;
        this.callId = str;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String str = this.callId;
                // The CallScreens reference only guards navigation; it is never called, and when
                // it is null the action does nothing.
                if (this.listener != null) {
                    this.sink.navigate("group_call/" + str + "/VOICE", null, null);
                }
                return Unit.INSTANCE;
            default:
                String str2 = this.callId;
                if (this.listener != null) {
                    this.sink.navigate("group_call/" + str2 + "/VIDEO", null, null);
                }
                return Unit.INSTANCE;
        }
    }
}
