/*
 * Adapts a callback to take a boxed number. For most kinds, invoke looks up that element in the
 * stored list and passes it to the stored action, cast by kind. Kinds 0 and 4 pass the index along
 * with the element, and kinds 1, 2, 5, 6, 7 and any other value pass only the element. Kind 3
 * instead treats the stored object as a ConversationSummary and calls a two-argument function with
 * its id and the number as a Long, returning Unit.
 */
package app.core;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class IndexedListAction implements Function1 {
    public final byte kind;
    public final Function action;
    public final Object list;

    /**
     * The action's type and the second argument must match the kind, because invoke casts both
     * without checks; a mismatch surfaces as ClassCastException.
     */
    public IndexedListAction(Function arg1, Object arg2, byte b) {
        this.kind = b;
        this.action = arg1;
        this.list = arg2;
    }

    @Override
    public final Object invoke(Object arg0) {
        byte b = this.kind;
        Object object = this.list;
        Function action = this.action;
        switch (b) {
            case 0:
                // List.get throws IndexOutOfBoundsException for an index outside the list, and
                // this applies to every list-reading kind.
                int index = ((Number) arg0).intValue();
                return ((ComposeFactory) action).invoke(index, ((List) object).get(index));
            case 1:
                int index2 = ((Number) arg0).intValue();
                return ((ItemKeyFactory) action).invoke(((List) object).get(index2));
            case 2:
                int index3 = ((Number) arg0).intValue();
                return ((ItemKeyFactory) action).invoke(((List) object).get(index3));
            case 3:
                ((Function2) action).invoke(((ConversationSummary) object).getId(), Long.valueOf(((Number) arg0).longValue()));
                return Unit.INSTANCE;
            case 4:
                int index4 = ((Number) arg0).intValue();
                return ((RestorableDispatcher) action).invoke(index4, ((List) object).get(index4));
            case 5:
                int index5 = ((Number) arg0).intValue();
                return ((Function1) action).invoke(((List) object).get(index5));
            case 6:
                int index6 = ((Number) arg0).intValue();
                return ((DispatchingAction) action).invoke(((List) object).get(index6));
            case 7:
                int index7 = ((Number) arg0).intValue();
                return ((Function1) action).invoke(((List) object).get(index7));
            default:
                int index8 = ((Number) arg0).intValue();
                return ((Function1) action).invoke(((List) object).get(index8));
        }
    }
}
