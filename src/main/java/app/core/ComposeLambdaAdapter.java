/*
 * Turns a shared palette and enabled flag into a two-argument callback that takes a Composer and
 * an Integer. Each call is routed by the variant byte to one of five composable functions.
 */
package app.core;

import androidx.compose.runtime.Composer;

public final class ComposeLambdaAdapter implements SuspendFunction2 {
    public final ThemePalette block;
    /**
     * Picks the target: 0 is the chat screen, 1 and 2 are group chat content or section, 3 is the
     * message bubble, and any other value is the OEM restriction screen.
     */
    public final byte variant;
    public final boolean enabled;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.enabled;
        Composer composer = (Composer) obj;
        // obj2 must be a non-null Integer; null fails on unboxing.
        int intValue = ((Integer) obj2).intValue();
        switch (variant) {
            case 0 -> {
                return ChatScreenKt.composeEnabledContent(z, this.block, composer, intValue);
            }
            case 1 -> {
                return GroupChatScreenContent.composeEnabledContent(z, this.block, composer, intValue);
            }
            case 2 -> {
                return GroupChatScreenContent.composeEnabledSection(z, this.block, composer, intValue);
            }
            // Though it sits before case 3, it only catches values outside 0 to 3, for example 7
            // or -1.
            default -> {
                return OemRestrictionScreenKt.composeEnabledContent(z, this.block, composer, intValue);
            }
            case 3 -> {
                return MessageBubbleKt.composeEnabledContent(z, this.block, composer, intValue);
            }
        }
    }

    public ComposeLambdaAdapter(boolean z, ThemePalette palette, byte b) {
        this.variant = b;
        this.enabled = z;
        this.block = palette;
    }
}
