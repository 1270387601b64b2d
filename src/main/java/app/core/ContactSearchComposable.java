/*
 * Restarts one of two composables with the arguments captured at construction. A switch byte of 0
 * calls ContactSearchField, and any other value calls ReactionStrip. Both get the same text,
 * callback and recomputed changed mask. The runtime passes the current Composer as the first
 * argument of invoke, and the second argument is not read.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContactSearchComposable implements Function2 {
    public final int changedFlags;
    public final Function1 onSearchResults;
    public final String query;
    /**
     * Only 0 picks the search field; every other byte, including negatives, takes the default
     * branch.
     */
    public final byte switch_field;

    public ContactSearchComposable(String str, Function1 callback, int changedFlags, byte b) {
        this.switch_field = b;
        this.query = str;
        this.onSearchResults = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.switch_field) {
            case 0:
                String searchText = this.query;
                Function1 searchCallback = this.onSearchResults;
                int searchFlags = this.changedFlags;
                Composer searchComposer = (Composer) composer;
                // The low bit is ORed into the changed mask before updateChangedFlags, as Compose
                // restart lambdas do. The other branch does the same.
                ContactListScreenKt.ContactSearchField(searchText, searchCallback, searchComposer, RecomposeScopeImplKt.updateChangedFlags(searchFlags | 1));
                return Unit.INSTANCE;
            default:
                String stripText = this.query;
                Function1 stripCallback = this.onSearchResults;
                int stripFlags = this.changedFlags;
                Composer stripComposer = (Composer) composer;
                MessageContextOverlayKt.ReactionStrip(stripText, stripCallback, stripComposer, RecomposeScopeImplKt.updateChangedFlags(stripFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
