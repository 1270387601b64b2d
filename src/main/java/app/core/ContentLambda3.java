/*
 * Wraps the arguments of one top-bar composable call so that Compose can run it again. The
 * constructor captures every argument, and each invoke passes them, with the Composer it is given,
 * to CallScreenKt.RecomposeCallTopBar.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
    public final String title;
    public final String description;
    public final long backgroundColor;
    public final Function0 icon;
    public final Function0 trailing;
    public final Function0 content;
    public final Modifier modifier;
    /**
     * Passed back unchanged to RecomposeCallTopBar on every invoke, together with defaultFlags.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ContentLambda3(String title, String description, long backgroundColor, Function0 icon,
                          Function0 trailing, Function0 content, Modifier modifier,
                          int changedFlags, int defaultFlags) {
        this.title = title;
        this.description = description;
        this.backgroundColor = backgroundColor;
        this.icon = icon;
        this.trailing = trailing;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        CallScreenKt.RecomposeCallTopBar(this.title, this.description, this.backgroundColor,
                this.icon, this.trailing, this.content, this.modifier, composer, this.changedFlags,
                this.defaultFlags);
        // Returns Unit so that the class meets the Function2 contract.
        return Unit.INSTANCE;
    }
}
