/*
 * Keeps ViewModelStores by string key and clears all of them when this ViewModel itself is
 * cleared.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import kotlin.text.CharsKt;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends ViewModel {
    public final LinkedHashMap viewModels = new LinkedHashMap();

    @Override
    public final void onCleared() {
        // Each store is cleared before the map is emptied, so the view models inside receive their
        // own clear callbacks.
        LinkedHashMap stores = this.viewModels;
        Iterator iterator = stores.values().iterator();

        while (iterator.hasNext()) {
            ((ViewModelStore) iterator.next()).clear();
        }

        stores.clear();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NavControllerViewModel{");
        int identityHashCode = System.identityHashCode(this);
        CharsKt.checkRadix(16);
        // Masking with 0xFFFFFFFF prints the identity hash as unsigned hex, so -1 appears as
        // ffffffff.
        builder.append(Long.toString((long) identityHashCode & 4294967295L, 16));
        builder.append("} ViewModelStores (");
        Iterator iterator = this.viewModels.keySet().iterator();

        // Keys are joined with a comma and space, in the LinkedHashMap's insertion order.
        while (iterator.hasNext()) {
            builder.append((String) iterator.next());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }

        builder.append(')');
        return builder.toString();
    }
}
