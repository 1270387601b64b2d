/*
 * Implements ListEquality by popping the FragmentManager back stack through reflection on its
 * private members, passing the given record lists along.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

// Without a limit, the primary child's own stack is popped first; if that succeeds nothing else is done here.
public final class LimitedProcessor implements ListEquality {
    public final FragmentManager owner;
    public final int limit;

    public LimitedProcessor(FragmentManager owner, int limit) {
        this.owner = owner;
        this.limit = limit;
    }

    @Override
    public final boolean sameItems(ArrayList oldItems, ArrayList newItems) {
        FragmentManager manager = this.owner;
        // Reads the manager's private primary navigation fragment by reflection; when none is set,
        // the stack is popped with the same arguments and no child check.
        Fragment primaryChild = (Fragment) LibraryLambdas.readField(FragmentManager.class, "mPrimaryNav", manager);
        if (primaryChild != null) {
            int i = this.limit;
            if (i < 0 && primaryChild.getChildFragmentManager().popBackStackImmediate()) {
                // Returning false skips the reflective popBackStackState call, leaving the
                // manager's own stack untouched.
                return false;
            }
            return (Boolean) LibraryLambdas.invokeDeclared(FragmentManager.class, "popBackStackState", manager, oldItems, newItems, null, i, 1);
        }
        return (Boolean) LibraryLambdas.invokeDeclared(FragmentManager.class, "popBackStackState", manager, oldItems, newItems, null, this.limit, 1);
    }
}
