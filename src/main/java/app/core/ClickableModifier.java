/*
 * Holds the settings for a click, long-click and double-click gesture and, when invoked as a
 * three-argument function with a modifier, composer and change flags, forwards them to a Compose
 * foundation lambda built through LibraryLambdas.construct from its class name, which produces the
 * resulting modifier.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

public final class ClickableModifier implements Function3 {
    public final Function0 onClick;
    public final Function0 onDoubleClick;
    public final Function0 onLongClick;
    public final String contentDescription;
    public final boolean enabled;
    public final String onClickLabel;
    public final Role role;
    public final boolean hasRipple;

    /**
     * The fields are final, so one instance forwards the same settings on every invoke.
     */
    public ClickableModifier(boolean enabled, String contentDescription, Role role, Function0 onClick, Function0 onLongClick, Function0 onDoubleClick, String onClickLabel, boolean hasRipple) {
        this.enabled = enabled;
        this.contentDescription = contentDescription;
        this.role = role;
        this.onClickLabel = onClickLabel;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.hasRipple = hasRipple;
        this.onDoubleClick = onDoubleClick;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        // The lambda takes its arguments in its own order (label before the callbacks, ripple flag
        // before double-click), not the constructor's; a non-Integer changed value fails the cast.
        return ((Function3) LibraryLambdas.construct("androidx.compose.foundation.ClickableKt$combinedClickable$2", this.enabled, this.contentDescription, this.role, this.onClickLabel, this.onClick, this.onLongClick, this.hasRipple, this.onDoubleClick)).invoke((Modifier) modifier, (Composer) composer, (Integer) changed);
    }
}
