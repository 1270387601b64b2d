/*
 * Composable helpers that obtain a ViewModel from a ViewModelStoreOwner in the manner of the
 * Jetpack viewModel() contract. The KClass overload fills defaulted arguments from the
 * composition's LocalViewModelStoreOwner and the owner's default creation extras, then delegates
 * to resolveViewModel. That method builds a ViewModelProvider over the owner's store and looks the
 * instance up by key, so repeated calls with the same owner and key return the stored ViewModel
 * instead of a new one.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.internal.CanonicalName_jvmKt;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;
import kotlin.reflect.KClass;

public abstract class ViewModelKt {
    public static final <VM extends ViewModel> VM viewModel(ViewModelStoreOwner configProvider, String str, ViewModelProvider.Factory sessionStore, CreationExtras coroutineScopeHolder, Composer composer, int i, int i2) {
        if ((i2 & 1) != 0) {
            // Bit 0 of i2 marks the owner as defaulted in this overload. The composition's current
            // owner is then used, and an IllegalStateException is thrown when there is none.
            configProvider = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            if (configProvider == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
        }
        // Bit 3 of i2 marks the extras as not passed. They would come from the owner's identity
        // when the owner is a HasDefaultViewModelProviderFactory.
        if ((i2 & 8) != 0) {
            if (configProvider instanceof HasDefaultViewModelProviderFactory) {
                ((HasDefaultViewModelProviderFactory) configProvider).getDefaultViewModelCreationExtras();
            } else {
                CreationExtras.Empty emptyExtras = CreationExtras.Empty.INSTANCE;
            }
        }
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    /**
     * Each set bit of i2 marks an argument left at its default: 2 is the owner, 4 the key, 8 the
     * factory and 16 the extras. A missing owner throws IllegalStateException.
     */
    public static final <VM extends ViewModel> VM viewModel(KClass serializationScope, ViewModelStoreOwner configProvider, String str, ViewModelProvider.Factory sessionStore, CreationExtras coroutineScopeHolder, Composer composer, int i, int i2) {
        if ((i2 & 2) != 0) {
            configProvider = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            if (configProvider == null) {
                ErrorReporter2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
        }
        // A defaulted key becomes null, which makes resolveViewModel derive the key from the
        // class.
        if ((i2 & 4) != 0) {
            str = null;
        }
        // A defaulted factory becomes null, which lets resolveViewModel fall back to the owner's
        // own factory.
        if ((i2 & 8) != 0) {
            sessionStore = null;
        }
        // Extras are defaulted only after the owner is resolved, so they come from the actual
        // owner in use and not from a possibly absent argument.
        if ((i2 & 16) != 0) {
            if (configProvider instanceof HasDefaultViewModelProviderFactory) {
                coroutineScopeHolder = ((HasDefaultViewModelProviderFactory) configProvider).getDefaultViewModelCreationExtras();
            } else {
                coroutineScopeHolder = CreationExtras.Empty.INSTANCE;
            }
        }
        // Tracing brackets only the lookup and is emitted only while a composition trace is
        // running.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1673618944, i, -1, "androidx.lifecycle.viewmodel.compose.viewModel (ViewModel.kt:105)");
        }
        // The result is cast to VM without a check, so a mismatch between VM and the KClass
        // surfaces as a ClassCastException at the caller.
        ViewModel viewModelResolveViewModel = resolveViewModel(configProvider, serializationScope, str, sessionStore, coroutineScopeHolder);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return (VM) viewModelResolveViewModel;
    }

    /**
     * Picks the factory: an explicit sessionStore wins, then the owner's own session when it is a
     * HasDefaultViewModelProviderFactory, and otherwise DefaultFactory.
     */
    public static final ViewModel resolveViewModel(ViewModelStoreOwner configProvider, KClass serializationScope, String str, ViewModelProvider.Factory sessionStore, CreationExtras coroutineScopeHolder) {
        ViewModelProvider authMetadataProvider;
        // An explicit factory is paired with the given extras and the owner's store.
        if (sessionStore != null) {
            ViewModelStore store = configProvider.getViewModelStore();
            authMetadataProvider = ViewModelProvider.Companion.create(store, sessionStore, coroutineScopeHolder);
        } else if (configProvider instanceof HasDefaultViewModelProviderFactory) {
            ViewModelStore store = configProvider.getViewModelStore();
            ViewModelProvider.Factory session = ((HasDefaultViewModelProviderFactory) configProvider).getDefaultViewModelProviderFactory();
            authMetadataProvider = ViewModelProvider.Companion.create(store, session, coroutineScopeHolder);
        } else {
            // Reached only when the owner is not a HasDefaultViewModelProviderFactory, so this branch always ends
            // with DefaultFactory and EmptyExtras.
            ViewModelProvider.Factory session;
            CreationExtras identity;
            if (configProvider instanceof HasDefaultViewModelProviderFactory) {
                session = ((HasDefaultViewModelProviderFactory) configProvider).getDefaultViewModelProviderFactory();
            } else {
                session = DefaultViewModelProviderFactory.INSTANCE;
            }
            if (configProvider instanceof HasDefaultViewModelProviderFactory) {
                identity = ((HasDefaultViewModelProviderFactory) configProvider).getDefaultViewModelCreationExtras();
            } else {
                identity = CreationExtras.Empty.INSTANCE;
            }
            authMetadataProvider = ViewModelProvider.Companion.create(configProvider.getViewModelStore(), session, identity);
        }
        // An explicit key is used as given, so two calls with the same key and owner share one
        // instance.
        if (str != null) {
            return authMetadataProvider.get(str, serializationScope);
        }
        ViewModelProvider providerFactory = authMetadataProvider;
        // Without a key, the lookup key is the DefaultKey prefix plus the class's canonical name,
        // for example "androidx.lifecycle.ViewModelProvider.DefaultKey:app.core.ChatViewModel".
        // This is the same key ViewModelProvider.get uses for a class, so Compose and non-Compose
        // lookups share an instance.
        String canonicalName = CanonicalName_jvmKt.getCanonicalName(serializationScope);
        ViewModel viewModel;
        if (canonicalName != null) {
            viewModel = providerFactory.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), serializationScope);
        } else {
            // Local and anonymous classes have no canonical name, so they are rejected with
            // IllegalArgumentException.
            ErrorReporter2.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
            viewModel = null;
        }
        return viewModel;
    }

    public static final <VM extends ViewModel> VM viewModel(ViewModelStoreOwner configProvider, String str, Function1 callback, Composer composer, int i, int i2) {
        // When bit 0 of i2 marks the owner as defaulted, a composition owner must exist, or an
        // IllegalStateException is thrown.
        if ((i2 & 1) != 0 && LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6) == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        Intrinsics.throwUndefinedForReified();
        throw null;
    }
}
