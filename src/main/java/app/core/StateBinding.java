package app.core;

/**
 * Back stack entry that keeps its item content plus optional pause, resume, start and stop
 * callbacks.
 */
public final class StateBinding extends BackStackEntry {
    public Callback callbackPause;
    public Callback callbackResume;
    public Callback callbackStart;
    public Callback callbackStop;
    public final ItemContent config;

    public StateBinding(ComposableNavigator composableNavigator, ItemContent itemContent) {
        super(composableNavigator);
        this.config = itemContent;
    }
}
