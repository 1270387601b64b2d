/*
 * A navigation destination for a ComposeNavigator that stores the given ItemContent as config and
 * holds four mutable Function1 callbacks, which nothing in this class invokes.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.NavDestination;

public final class StateBinding extends NavDestination {
    public Function1 callbackPause;
    public Function1 callbackResume;
    public Function1 callbackStart;
    public Function1 callbackStop;
    public final ItemContent config;

    public StateBinding(ComposeNavigator composableNavigator, ItemContent itemContent) {
        super(composableNavigator);
        this.config = itemContent;
    }
}
