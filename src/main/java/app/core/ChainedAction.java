/*
 * Joins two no-argument callbacks into one callback, and invoke always returns Unit. The mode byte
 * decides whether the second callback runs every time or only after a check on the first.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChainedAction implements Function0 {
    public final byte kind;
    public final Function0 first;
    public final Function0 second;

    public ChainedAction(Function0 actionCallback, Function0 actionCallback2, byte b) {
        this.kind = b;
        this.first = actionCallback;
        this.second = actionCallback2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 actionCallback = this.second;
        Function0 actionCallback2 = this.first;
        // Mode 0 runs first and then second with no condition. Any other mode treats the first
        // callback as a Boolean guard and runs the second only when it returns false. A
        // non-Boolean result throws ClassCastException, and a null result throws
        // NullPointerException.
        switch (i) {
            case 0:
                actionCallback2.invoke();
                actionCallback.invoke();
                break;
            default:
                if (!((Boolean) actionCallback2.invoke()).booleanValue()) {
                    actionCallback.invoke();
                    break;
                }
                break;
        }
        return unit;
    }
}
