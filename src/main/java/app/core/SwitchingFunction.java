/*
 * Packs five three-argument callbacks into one class: kind picks which one runs, and enabled is
 * passed as that callback's first argument. The three invoke arguments are cast to the types that
 * callback expects.
 */
package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;
import io.ktor.client.request.HttpRequestBuilder;

public final class SwitchingFunction implements CallStarter {
    public final byte kind;
    public final boolean enabled;

    public SwitchingFunction(byte kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        boolean enabled = this.enabled;
        Object result;
        // Kinds 0, 2 and 3, and the default, pass a scope, a Composer and an Integer to a Compose
        // content function; kind 1 passes the HTTP retry check its context, request and Throwable.
        switch (kind) {
            case 0:
                // An argument of the wrong type throws ClassCastException at these casts.
                result = ChatScreenKt.jumpToBottomItem(enabled, (LazyItemScope) first, (Composer) second, (Integer) third);
                break;
            case 1:
                result = HttpRequestRetryConfig.a(enabled, (HttpRetryShouldRetryContext) first, (HttpRequestBuilder) second, (Throwable) third);
                break;
            case 2:
                result = LinkSafetyUi.actionLabelRow(enabled, (RowScope) first, (Composer) second, (Integer) third);
                break;
            case 3:
                result = OemRestrictionScreenKt.DoneButtonLabel(enabled, (RowScope) first, (Composer) second, (Integer) third);
                break;
            // Any kind other than 0 to 3 lands here, so an unknown kind runs the onboarding label
            // instead of failing.
            default:
                result = OnboardingScreenKt.nextButtonLabel(enabled, (RowScope) first, (Composer) second, (Integer) third);
        }

        return result;
    }
}
