/*
 * ListItemLookup is a one-argument function over a fixed list, with the type byte choosing how an
 * argument maps into it. Types 0 and 1 turn an index into the id of the message at that position.
 * Type 2 passes the list and a placement scope to the pager's placement lambda. Any other type
 * uses a regex match to choose a list entry.
 */
package app.core;

import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.ui.layout.Placeable;

import com.welrotra.domain.model.Message;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class ListItemLookup implements Function1 {
    public final byte type;
    public final List items;

    public ListItemLookup(List list, byte b) {
        this.type = b;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return ((Message) this.items.get((Integer) obj)).getId();
            case 1:
                return ((TimedMessage) this.items.get((Integer) obj)).getMessage().getId();
            case 2:
                return LibraryLambdas.invokeStatic(PagerMeasureKt.class, "measurePager_BiYVr7A$lambda$20$lambda$19", this.items, (Placeable.PlacementScope) obj);
            // For example, group "2" selects items.get(1). Group "0" gives index -1 and throws
            // IndexOutOfBoundsException, and a non-numeric group throws NumberFormatException.
            default:
                // Group 1 of the match holds a 1-based index into the list.
                return (CharSequence) this.items.get(Integer.parseInt((String) ((MatchResult) obj).getGroupValues().get(1)) - 1);
        }
    }
}
