/*
 * Function2 that stores every argument of one ContactDirectoryKt.ContactDirectoryList call and
 * replays that call when invoked. It takes the Composer from its first argument, ignores the
 * second and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

public final class ContactDirectoryLambda implements Function2 {
    public final List $contacts;
    public final int $events;
    public final Set $expanded;
    public final Function1 $onDismiss;
    public final Function1 $onSelect;
    public final Modifier $params;
    public final String $query;
    public final Set $selected;
    public final String $title;
    public final int $$changed;
    public final int $$default;

    /**
     * The parameters come in a different order from the fields. The last two ints become $$changed
     * and $$default.
     */
    public ContactDirectoryLambda(List list, String str, Function1 callback, Modifier modifier, Set set, Set set2, String str2, int i, Function1 callback2, int i2, int i3) {
        this.$contacts = list;
        this.$query = str;
        this.$onSelect = callback;
        this.$params = modifier;
        this.$selected = set;
        this.$expanded = set2;
        this.$title = str2;
        this.$events = i;
        this.$onDismiss = callback2;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 is forced on in the stored changed flags before they go through
        // updateChangedFlags, while $$default is passed on unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ContactDirectoryKt.ContactDirectoryList(this.$contacts, this.$query, this.$onSelect, this.$params, this.$selected, this.$expanded, this.$title, this.$events, this.$onDismiss, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
