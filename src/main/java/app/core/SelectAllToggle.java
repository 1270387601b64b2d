/*
 * Applies setStarred to the set held in selectedState with the opposite of allSelected: true
 * passes false and false passes true. onClick runs only after that call. Both mode branches take
 * this path.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Collection;
import java.util.Set;

public final class SelectAllToggle implements Function0 {
    public final byte mode;
    public final StarredMessageStore selection;
    public final boolean allSelected;
    public final Function0 onClick;
    public final MutableState selectedState;

    public SelectAllToggle(StarredMessageStore store, boolean allSelected, Function0 onClick, MutableState selectedState, byte mode) {
        this.mode = mode;
        this.selection = store;
        this.allSelected = allSelected;
        this.onClick = onClick;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        State selectedState = this.selectedState;
        Function0 onClick = this.onClick;
        boolean allSelected = this.allSelected;
        StarredMessageStore selection = this.selection;
        switch (mode) {
            case 0:
            default: {
                // allSelected was fixed when the callback was built, but the set is read from
                // selectedState at call time, so it reflects the latest selection; it must hold a
                // Set.
                Set set = (Set)selectedState.getValue();
                boolean selected = allSelected;
                selection.setStarred((Collection) set, true ^ selected);
                onClick.invoke();
                return unit;
            }
        }
    }
}
