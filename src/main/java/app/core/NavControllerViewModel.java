package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends ViewModelBase {
    public final LinkedHashMap viewModels = new LinkedHashMap();

    @Override
    public final void onCleared() {
        LinkedHashMap stores = this.viewModels;
        Iterator iterator = stores.values().iterator();

        // Each stored view model is cleared before the map itself is emptied.
        while (iterator.hasNext()) {
            ((ShapeStyle) iterator.next()).clear();
        }

        stores.clear();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NavControllerViewModel{");
        int identityHashCode = System.identityHashCode(this);
        PermissionChecker.checkRadix(16);
        // Masking to 32 bits prints the identity hash as unsigned hex, so -1 becomes ffffffff.
        builder.append(AppConfigHolder.toUnsignedString(16, (long) identityHashCode & 4294967295L));
        builder.append("} ViewModelStores (");
        Iterator iterator = this.viewModels.keySet().iterator();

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
