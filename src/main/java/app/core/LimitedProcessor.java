package app.core;

import java.util.ArrayList;

// Without a limit, the primary child's own stack is popped first; if that succeeds nothing else is done here.
public final class LimitedProcessor implements ListEquality {
    /**
     * Stack manager the processor acts on; limit is passed through to popState unchanged.
     */
    public final BackStackManager owner;
    public final int limit;

    public LimitedProcessor(BackStackManager owner, int limit) {
        this.owner = owner;
        this.limit = limit;
    }

    @Override
    public final boolean sameItems(ArrayList oldItems, ArrayList newItems) {
        BackStackManager manager = this.owner;
        if (manager.primaryChild != null) {
            int i = this.limit;
            // With a negative limit, the primary child's stack is tried first; a successful pop
            // returns false and leaves this manager's stack untouched.
            if (i < 0 && manager.primaryChild.getChildManager().popImmediate(-1, 0)) {
                return false;
            }
            return manager.popState(oldItems, newItems, i, 1);
        }
        return manager.popState(oldItems, newItems, this.limit, 1);
    }
}
