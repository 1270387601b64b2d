/*
 * An ArrayAdapter over an object array that uses each item's position as its id and declares the
 * ids stable.
 */
package app.core;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class ObjectArrayAdapter extends ArrayAdapter {
    @Override
    public final long getItemId(int i) {
        // Position 3 has id 3. Ids are tied to positions, not to items.
        return i;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    public ObjectArrayAdapter(Context context, int i, int i2, Object[] objArr) {
        super(context, i, i2, objArr);
    }
}
