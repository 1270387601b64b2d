/*
 * Saves the arguments of one BrandMenu call so Compose can rerun it as a restart. invoke takes the
 * composer as its first argument, calls BrandMenu again with the stored expanded state, callback,
 * modifier, content and flags, and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of BrandMenuKt.BrandMenu, selected by kind. Kind 3 (the only one built) recomposes
 * the menu with the arguments and flags it was first called with.
 */
public final class DropdownRestartLambda implements Function2 {
    public final boolean expanded;
    public final Function0 actionCallback;
    public final Modifier modifier;
    public final Function3 content;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public DropdownRestartLambda(boolean expanded, Function0 actionCallback, Modifier modifier, Function3 content, int changed, int defaults, byte kind) {
        this.expanded = expanded;
        this.actionCallback = actionCallback;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Bit 0 is set on the saved change flags before updateChangedFlags adjusts them, so the
        // rerun counts as forced; defaults is passed on as first given.
        BrandMenuKt.BrandMenu(this.expanded, this.actionCallback, this.modifier, this.content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
