package app.core;

import app.core.bb5;
import app.core.by0;
import app.core.f01;
import app.core.ot1;
import app.core.pp5;
import app.core.zz4;

/**
 * Two coroutine bodies share this class, chosen by kind: 0 opens an incoming-call screen, 1 opens
 * a chat.
 */
public final class NavigationContinuation extends zz4 implements ot1 {
    public final byte kind;
    public final ActionCallback onComplete;
    public final String target;
    public final ContextHelper navigator;

    public NavigationContinuation(String s, ContextHelper helper, ActionCallback callback, by0 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.target = s;
        this.navigator = helper;
        this.onComplete = callback;
    }

    /**
     * The arguments come in a different order from the kind-0 constructor, and that order alone
     * picks the kind.
     */
    public NavigationContinuation(String s, ActionCallback callback, ContextHelper helper, by0 continuation) {
        super(2, continuation);
        this.kind = 1;
        this.target = s;
        this.onComplete = callback;
        this.navigator = helper;
    }

    @Override
    public final by0 create(Object obj, by0 continuation) {
        switch (this.kind) {
            case 0:
                return new NavigationContinuation(this.target, this.navigator, this.onComplete, continuation);
            default:
                ActionCallback actionCallback = this.onComplete;
                ContextHelper helper = this.navigator;
                return new NavigationContinuation(this.target, actionCallback, helper, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        bb5 unit = bb5.a;
        f01 coroutineScope = (f01) obj;
        by0 continuation = (by0) obj2;
        switch (b) {
            case 0:
                ((NavigationContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((NavigationContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        ContextHelper helper = this.navigator;
        ActionCallback actionCallback = this.onComplete;
        String str = this.target;
        bb5 unit = bb5.a;
        switch (b) {
            case 0:
                pp5.K(obj);
                // A null target does nothing, and the callback is not invoked.
                if (str != null) {
                    BackStackEntry entry = helper.backStack.currentEntry();
                    // When the current route is biometric_unlock, navigation moves to home before
                    // the call screen is opened.
                    if (Objects2.areEqual(entry != null ? (String) entry.destination.route : null, "biometric_unlock")) {
                        SafeNavigation.navigateSafely(helper, "home", new ActionDispatcher((byte) 4));
                    }
                    SafeNavigation.navigateSafely(helper, "incoming_call/".concat(str), new ActionDispatcher((byte) 5));
                    // In kind 0 the callback runs after navigation. Kind 1 calls it before
                    // navigating.
                    actionCallback.invoke();
                    break;
                }
                break;
            default:
                pp5.K(obj);
                if (str != null) {
                    actionCallback.invoke();
                    // The whole target, prefix included, is appended to the route. For example,
                    // "grp~42" becomes "group_chat/grp~42" and "7" becomes "chat/7".
                    if (!NumberParser.startsWith(str, "grp~", false)) {
                        SafeNavigation.navigateSafely(helper, "chat/".concat(str), new ActionDispatcher((byte) 8));
                        break;
                    } else {
                        SafeNavigation.navigateSafely(helper, "group_chat/".concat(str), new ActionDispatcher((byte) 8));
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
