package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class ViewModelKt {
    /**
     * Bit 0 of i2 marks configProvider as not passed, so the owner is read from the composition
     * local. A missing owner throws here.
     */
    public static final <VM extends ViewModel> VM viewModel(ConfigProvider configProvider, String str, SessionStore sessionStore, CoroutineScopeHolder coroutineScopeHolder, Composer composer, int i, int i2) {
        if ((i2 & 1) != 0) {
            configProvider = LocalStoreOwner.INSTANCE.getCurrent(composer, 6);
            if (configProvider == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
        }
        // Bit 3 of i2 marks the extras as not passed. They would come from the owner's identity
        // when the owner is a ProtocolProvider.
        if ((i2 & 8) != 0) {
            if (configProvider instanceof ProtocolProvider) {
                ((ProtocolProvider) configProvider).getIdentity();
            } else {
                EmptyExtras emptyExtras = EmptyExtras.INSTANCE;
            }
        }
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    /**
     * Each set bit of i2 marks an argument left at its default: 2 is the owner, 4 the key, 8 the
     * factory and 16 the extras. A missing owner is reported as a warning and gives null instead
     * of throwing.
     */
    public static final <VM extends ViewModel> VM viewModel(SerializationScope serializationScope, ConfigProvider configProvider, String str, SessionStore sessionStore, CoroutineScopeHolder coroutineScopeHolder, Composer composer, int i, int i2) {
        if ((i2 & 2) != 0) {
            configProvider = LocalStoreOwner.INSTANCE.getCurrent(composer, 6);
            if (configProvider == null) {
                ErrorReporter.warn("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
        }
        if ((i2 & 4) != 0) {
            str = null;
        }
        if ((i2 & 8) != 0) {
            sessionStore = null;
        }
        if ((i2 & 16) != 0) {
            if (configProvider instanceof ProtocolProvider) {
                coroutineScopeHolder = ((ProtocolProvider) configProvider).getIdentity();
            } else {
                coroutineScopeHolder = EmptyExtras.INSTANCE;
            }
        }
        // Trace start and end must stay paired around the resolve call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1673618944, i, -1, "androidx.lifecycle.viewmodel.compose.viewModel (ViewModel.kt:105)");
        }
        ViewModel viewModelResolveViewModel = resolveViewModel(configProvider, serializationScope, str, sessionStore, coroutineScopeHolder);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return (VM) viewModelResolveViewModel;
    }

    /**
     * Picks the factory: an explicit sessionStore wins, then the owner's own session when it is a
     * ProtocolProvider, and otherwise DefaultFactory.
     */
    public static final ViewModel resolveViewModel(ConfigProvider configProvider, SerializationScope serializationScope, String str, SessionStore sessionStore, CoroutineScopeHolder coroutineScopeHolder) {
        AudioCodec authMetadataProvider;
        if (sessionStore != null) {
            ViewModelStore store = configProvider.config();
            authMetadataProvider = new AudioCodec(store, sessionStore, coroutineScopeHolder);
        } else if (configProvider instanceof ProtocolProvider) {
            ViewModelStore store = configProvider.config();
            SessionStore session = ((ProtocolProvider) configProvider).getSession();
            authMetadataProvider = new AudioCodec(store, session, coroutineScopeHolder);
        } else {
            // Reached only when the owner is not a ProtocolProvider, so this branch always ends
            // with DefaultFactory and EmptyExtras.
            SessionStore session;
            CoroutineScopeHolder identity;
            if (configProvider instanceof ProtocolProvider) {
                session = ((ProtocolProvider) configProvider).getSession();
            } else {
                session = DefaultFactory.INSTANCE;
            }
            if (configProvider instanceof ProtocolProvider) {
                identity = ((ProtocolProvider) configProvider).getIdentity();
            } else {
                identity = EmptyExtras.INSTANCE;
            }
            authMetadataProvider = new AudioCodec(configProvider.config(), session, identity);
        }
        // An explicit key is used as given. Without one, every call for the same class resolves
        // under the same derived key.
        if (str != null) {
            return ((ProviderFactory) authMetadataProvider.impl).startCall(str, serializationScope);
        }
        ProviderFactory providerFactory = (ProviderFactory) authMetadataProvider.impl;
        String canonicalName = ClassNameHelper.canonicalNameOf(serializationScope);
        ViewModel viewModel;
        if (canonicalName != null) {
            viewModel = providerFactory.startCall("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), serializationScope);
        } else {
            // Local and anonymous classes have no canonical name, so they are reported and null is
            // returned.
            ErrorReporter.reportArgument("Local and anonymous classes can not be ViewModels");
            viewModel = null;
        }
        return viewModel;
    }

    public static final <VM extends ViewModel> VM viewModel(ConfigProvider configProvider, String str, Function1 callback, Composer composer, int i, int i2) {
        if ((i2 & 1) != 0 && LocalStoreOwner.INSTANCE.getCurrent(composer, 6) == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        Intrinsics.throwUndefinedForReified();
        throw null;
    }
}
