/*
 * SearchBarStateFactory is a no-argument function that holds a SearchBarState and a LaunchScope.
 * It forwards both to one of four library members chosen by the type byte: type 0 goes to
 * SearchBarDefaults, types 1 and 2 go to two different SearchBarKt members, and any other value
 * goes to a third.
 */
package app.core;

import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;

public final class SearchBarStateFactory implements NoArgFunction {
    public final byte type;
    public final LaunchScope scope;
    public final SearchBarState state;

    public SearchBarStateFactory(LaunchScope scope, SearchBarState searchBarState, byte b) {
        this.type = b;
        this.scope = scope;
        this.state = searchBarState;
    }

    /**
     * The arguments come in the opposite order from the other constructor, and the type is fixed
     * at 0.
     */
    public SearchBarStateFactory(SearchBarState searchBarState, LaunchScope scope) {
        this.type = 0;
        this.state = searchBarState;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        LaunchScope scope = this.scope;
        SearchBarState searchBarState = this.state;
        switch (this.type) {
            case 0:
                return SearchBarDefaults.a(searchBarState, scope);
            case 1:
                return SearchBarKt.i(searchBarState, scope);
            case 2:
                return SearchBarKt.r(searchBarState, scope);
            default:
                return SearchBarKt.u(searchBarState, scope);
        }
    }
}
