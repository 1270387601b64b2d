/*
 * Holds the restored saved-state bundle and, on save, builds a new bundle that merges it with the
 * output of every registered handle provider. performRestore loads the owner's stored bundle once,
 * and saveState rebuilds the output and allows a later restore.
 */
package app.core;

import kotlin.Pair;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateRegistryImpl implements BundleProvider {
    public final Disposable owner;
    public final LazyValue providers;
    public Bundle restoredState;
    public boolean restored;

    public SavedStateRegistryImpl(Disposable owner, ConfigProvider configProvider) {
        this.owner = owner;
        this.providers = new LazyValue(new LazySupplier(configProvider, (byte) 4));
    }

    @Override
    public final Bundle saveState() {
        // Copying an empty Pair array yields an empty bundle to fill.
        Bundle bundle = BundleFactory.create(Arrays.copyOf(new Pair[0], 0));
        Bundle bundle2 = this.restoredState;
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
        SavedStateHandles handlesHolder = (SavedStateHandles) this.providers.getValue();
        for (Map.Entry entry : (Set<Map.Entry>) handlesHolder.handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle entryState = ((StateProvider) ((HandleEntry) entry.getValue()).handle.savedStateProvider).saveState();
            // Empty provider states are skipped. Non-empty ones replace any restored entry under
            // the same key, because they are put after putAll.
            if (!entryState.isEmpty()) {
                bundle.putBundle(key, entryState);
            }
        }
        // Clearing the flag lets the next performRestore merge again.
        this.restored = false;
        return bundle;
    }

    public final void performRestore() {
        if (this.restored) {
            return;
        }
        Bundle bundle = this.owner.getRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
        Bundle bundle2 = BundleFactory.create(Arrays.copyOf(new Pair[0], 0));
        Bundle bundle3 = this.restoredState;
        if (bundle3 != null) {
            bundle2.putAll(bundle3);
        }
        if (bundle != null) {
            // Values from the owner are added last, so they win over keys already held.
            bundle2.putAll(bundle);
        }
        this.restoredState = bundle2;
        this.restored = true;
        // Forces the lazy holder to be created.
        SavedStateHandles handlesHolder = (SavedStateHandles) this.providers.getValue();
    }
}
