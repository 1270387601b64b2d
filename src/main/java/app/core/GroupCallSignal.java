package app.core;

/**
 * variant 0 opens the voice route and any other variant the video route. A null listener makes
 * invoke do nothing.
 */
public final class GroupCallSignal implements ActionCallback {
    public final byte variant;
    public final String callId;
    public final ContextHelper sink;
    public final CallScreens listener;

    public GroupCallSignal(CallScreens callScreens, ContextHelper contextHelper, String str, byte b) {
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
                if (this.listener != null) {
                    // For callId "abc" the route is "group_call/abc/VOICE".
                    NavController.navigate(this.sink, "group_call/" + str + "/VOICE");
                }
                return Unit.INSTANCE;
            default:
                String str2 = this.callId;
                if (this.listener != null) {
                    NavController.navigate(this.sink, "group_call/" + str2 + "/VIDEO");
                }
                return Unit.INSTANCE;
        }
    }
}
