package app.core;

import kotlin.Pair;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.savedstate.SavedStateRegistry;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateRegistryImpl implements BundleProvider {
    public final SavedStateRegistry owner;
    public final LazyValue providers;
    public Bundle restoredState;
    public boolean restored;

    public SavedStateRegistryImpl(SavedStateRegistry owner, ConfigProvider configProvider) {
        this.owner = owner;
        this.providers = new LazyValue(new LazySupplier(configProvider, (byte) 4));
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = BundleFactory.create(Arrays.copyOf(new Pair[0], 0));
        Bundle bundle2 = this.restoredState;
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
        SavedStateHandlesVM handlesHolder = (SavedStateHandlesVM) this.providers.getValue();
        for (Map.Entry entry : (Set<Map.Entry>) (Set) handlesHolder.getHandles().entrySet()) {
            String key = (String) entry.getKey();
            Bundle entryState = ((SavedStateHandle) entry.getValue()).savedStateProvider().saveState();
            if (!entryState.isEmpty()) {
                bundle.putBundle(key, entryState);
            }
        }
        this.restored = false;
        return bundle;
    }

    public final void performRestore() {
        if (this.restored) {
            return;
        }
        Bundle bundle = this.owner.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
        Bundle bundle2 = BundleFactory.create(Arrays.copyOf(new Pair[0], 0));
        Bundle bundle3 = this.restoredState;
        if (bundle3 != null) {
            bundle2.putAll(bundle3);
        }
        if (bundle != null) {
            bundle2.putAll(bundle);
        }
        this.restoredState = bundle2;
        this.restored = true;
        // Forces the lazy holder to be created.
        SavedStateHandlesVM handlesHolder = (SavedStateHandlesVM) this.providers.getValue();
    }
}
