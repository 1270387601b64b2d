/*
 * Passes each String it receives, together with the platform's context, to
 * AbstractDescriptor.handleString and always returns the UnitValue singleton.
 */
package app.core;

import java.util.LinkedHashMap;

public final class RecentMessagesCallback implements Callback {
    public final AndroidNavigationPlatform platform;
    /**
     * Picks a switch branch in invoke, but every value leads to the same handleString call.
     */
    public final byte kind;

    public RecentMessagesCallback(AndroidNavigationPlatform platform, byte i) {
        this.kind = i;
        this.platform = platform;
    }

    @Override
    public final Object invoke(Object obj) {
        byte i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        AndroidNavigationPlatform platform = this.platform;
        // A non-String argument throws ClassCastException here, while null is passed on unchanged.
        String str = (String) obj;
        switch (i) {
            case 0:
                LinkedHashMap linkedHashMap = NotificationHelper.recentMessages;
                AbstractDescriptor.handleString(platform.context, str);
                break;
                
            default:
                LinkedHashMap linkedHashMap2 = NotificationHelper.recentMessages;
                AbstractDescriptor.handleString(platform.context, str);
                break;
        }
        
        // The same constant is returned for every kind.
        return unit;
    }
}
