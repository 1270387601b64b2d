/*
 * Runs the app's startup work as a coroutine body. It restores the font scale and chat wallpaper
 * into their state flows, then builds the call manager, the key manager and the encrypted database
 * with its Signal and MLS state, and publishes each one into AppSession and ServiceLocator
 * statics. Each of those stages checks its own static first and is skipped when it is already set,
 * so a second run repeats only the font scale, restoreState and the clearing of jobsDisabled. The
 * stages run in order because later ones read what earlier ones stored, such as keyManager before
 * sqlCipherStore.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.content.ComponentName;
import android.content.Context;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import androidx.security.crypto.MasterKey;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.welrotra.android.calls.SentrixConnectionService;
import com.welrotra.android.kp.R;
import com.welrotra.android.security.StringVault;
import com.welrotra.crypto.CryptoProvider;
import com.welrotra.crypto.keys.KeyManager;
import com.welrotra.crypto.mls.MLSGroupManager;
import com.welrotra.crypto.signal.libsignal.DbSignalProtocolStore;
import com.welrotra.crypto.signal.libsignal.LibsignalProtocolManager;

import java.util.ArrayList;
import java.util.Set;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

import org.webrtc.PeerConnection;

/**
 * Coroutine lambda taking a scope and a continuation; the Context is its only captured state.
 */
public final class AppStartupInitializer extends ArityLambda implements Function2 {
    public final Context context;

    public AppStartupInitializer(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance bound to the new continuation, carrying over only the
        // Context.
        return new AppStartupInitializer(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs its body at once; invokeSuspend here either returns Unit
        // or throws, so Unit is returned.
        AppStartupInitializer appStartupInitializer = (AppStartupInitializer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        appStartupInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        // Rethrows a failure carried in the resume value before any startup work runs.
        ResultKt.throwOnFailure(obj);
        SessionManager sessionManager = AppSession.prefs;
        MlsGroupBridge mlsGroupBridge = null;
        // Without a SessionManager the font scale flow keeps its current value; with one, a
        // missing font_scale pref gives 1.0.
        if (sessionManager != null) {
            float f = sessionManager.getPrefs().getFloat("font_scale", 1.0f);
            MutableStateFlow mutableStateFlow = AppSession.INSTANCE.getFontScale();
            Float f2 = new Float(f);
            // getClass() throws a NullPointerException here if the flow is null.
            mutableStateFlow.getClass();
            mutableStateFlow.setValue(f2);
        }
        Set wallpapers = WallpaperState.wallpapers;
        kotlin.Lazy audioCallCoordinator = ServiceLocator.cryptoProviderLazy;
        AppContainer protocolSession = ServiceLocator.coroutineHolder;
        // initialized is set before anything is read, so the wallpaper is resolved only once, even
        // if a later step throws.
        if (!WallpaperState.initialized) {
            WallpaperState.initialized = true;
            String wallpaper = "default";
            // The pref is read only when ServiceLocator.coroutineHolder is set. A null holder or a
            // read error leaves str null, which yields "default".
            if (protocolSession != null) {
                try {
                    SessionManager sessionManager2 = AppSession.prefs;
                    if (sessionManager2 == null || (str = sessionManager2.getPrefs().getString("chat_wallpaper", "default")) == null) {
                        str = "default";
                    }
                } catch (Exception unused) {
                    str = null;
                }
            } else {
                str = null;
            }
            MutableStateFlow mutableStateFlow2 = WallpaperState.wallpaperFlow;
            // Unknown wallpaper ids fall back to the default one
            if (str != null) {
                // E.g. a stored "ocean" that is not in wallpapers becomes null here, and "default"
                // is published.
                if (!wallpapers.contains(str)) {
                    str = null;
                }
                if (str != null) {
                    wallpaper = str;
                }
            }
            mutableStateFlow2.getClass();
            mutableStateFlow2.setValue(wallpaper);
        }
        AppSession appSession = AppSession.INSTANCE;
        // The whole call stack, up to the two launches, is built only when no CallManager has been
        // published yet.
        if (AppSession.callManager == null) {
            CallManager callManager = new CallManager(this.context.getApplicationContext());
            callManager.setOnChanged(new StringProvider((byte) 28));
            ArrayList arrayList = new ArrayList();
            // The constant is non-empty, so the fixed list always starts with one public STUN
            // server.
            if (!StringUtils2.isEmpty("stun:stun.l.google.com:19302")) {
                arrayList.add(PeerConnection.IceServer.builder("stun:stun.l.google.com:19302").createIceServer());
            }
            if (!StringUtils2.isEmpty("") && !StringUtils2.isEmpty("") && !StringUtils2.isEmpty("")) {
                arrayList.add(PeerConnection.IceServer.builder("").setUsername("").setPassword("").createIceServer());
            }
            callManager.setBuildTimeIceServers(arrayList);
            CallConfigDefaults callConfigDefaults = CallConfigDefaults.INSTANCE;
            CallMediaDefaults callMediaDefaults = CallMediaDefaults.INSTANCE;
            callManager.setIceServerProvider((kotlin.jvm.functions.Function1) PrefetchActionKt.getPrefetch());
            // The same instance goes to AppSession, to followCalls and to
            // ServiceLocator.lockCache.
            AppSession.callManager = callManager;
            AppSession.followCalls(callManager);
            ServiceLocator.lockCache = callManager;
            Context applicationContext = this.context.getApplicationContext();
            Object systemService = applicationContext.getSystemService("telecom");
            // Throws a NullPointerException before the cast when no telecom service is returned.
            systemService.getClass();
            TelecomManager telecomManager = (TelecomManager) systemService;
            PhoneAccountHandle phoneAccountHandle = VoipAccount.phoneAccountHandle;
            // The handle is created once and cached in VoipAccount, so later registrations reuse
            // the same component and id.
            if (phoneAccountHandle == null) {
                phoneAccountHandle = new PhoneAccountHandle(new ComponentName(applicationContext, SentrixConnectionService.class), "acmecall_voip");
                VoipAccount.phoneAccountHandle = phoneAccountHandle;
            }
            String appName = applicationContext.getString(R.string.app_name);
            // 2048 marks the account as self-managed
            PhoneAccount phoneAccount = PhoneAccount.builder(phoneAccountHandle, appName).setCapabilities(2048)
                    .addSupportedUriScheme("acmecall").setShortDescription(appName.concat(" encrypted calls")).build();
            // A registration error is swallowed, so startup goes on without the account.
            try {
                telecomManager.registerPhoneAccount(phoneAccount);
            } catch (Exception e) {
                e.getMessage();
            }
            AppSession appSession2 = AppSession.INSTANCE;
            CoroutineLauncher.launch(AppSession.scope, null, null, new FlowCollectContinuation(callManager, null, (byte) 0), 3);
            // The call telemetry follows the published manager's calls (BackgroundSyncTask kind 17).
            CoroutineLauncher.launch(AppSession.scope, null, null, new BackgroundSyncTask(2, null, 17), 3);
        }
        if (AppSession.keyManager == null) {
            PendingStore pendingStore = null;
            // If the master key or the first store fails, pendingStore stays null and the
            // KeyManager below is still built with it. A later failure keeps the signal store but
            // skips the remaining stores.
            try {
                MasterKey.Builder keyStoreBuilder = new MasterKey.Builder(this.context.getApplicationContext());
                // The signal_key_store and media_keys stores are both encrypted under this one
                // AES256-GCM master key.
                keyStoreBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
                MasterKey wrappedKey = keyStoreBuilder.build();
                pendingStore = PendingStore.create(this.context.getApplicationContext(), "signal_key_store", wrappedKey);
                AppSession.INSTANCE.setSenderKeyStore(new SharedPrefsSenderKeyStore(this.context.getApplicationContext()));
                AppGlobals.pendingStore = PendingStore.create(this.context.getApplicationContext(), "media_keys", wrappedKey);
                EncryptedFileCache.init(this.context.getApplicationContext());
            } catch (Exception unused2) {
            }
            AppSession appSession3 = AppSession.INSTANCE;
            AppSession appSession4 = AppSession.INSTANCE;
            CryptoProvider cryptoProvider = ServiceLocator.INSTANCE.cryptoProvider();
            AppSession.keyManager = new KeyManager(cryptoProvider, pendingStore);
        }
        // AppSession.database is assigned before the database opens, so the block is not retried
        // on a later run even if a step after that assignment throws.
        if (AppSession.database == null) {
            try {
                DatabaseKeyStore databaseKeyStore = new DatabaseKeyStore(this.context.getApplicationContext());
                AppSession.database = databaseKeyStore;
                Context applicationContext = this.context.getApplicationContext();
                String databaseName = StringVault.INSTANCE.get("DB_NAME");
                byte[] passphrase = databaseKeyStore.getPassphrase();
                // The native SQLCipher libraries must be loaded before the factory opens the
                // database with the passphrase.
                SQLiteDatabase.loadLibs(applicationContext);
                // The false flag tells SupportFactory not to clear the passphrase bytes after use.
                SupportSQLiteOpenHelper.Factory openHelperFactory = new SupportFactory(passphrase, null, false);
                DatabaseHelperConfig databaseHelperConfig = new DatabaseHelperConfig(DatabaseDefaults.DEFAULT, new SqlCallback[0]);
                SupportSQLiteOpenHelper openHelper = openHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(applicationContext, databaseName, databaseHelperConfig, false, false));
                DatabaseHolder databaseHolder = new DatabaseHolder(openHelper, null, 20);
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DatabaseHandle.class);
                DatabaseHandle databaseHandle = new DatabaseHandle(databaseHolder);
                AppSession appSession5 = AppSession.INSTANCE;
                CoroutineScope applicationScope = AppSession.scope;
                DatabaseRepository databaseRepository = new DatabaseRepository(databaseHandle, applicationScope);
                kotlin.Lazy audioCallCoordinator2 = ServiceLocator.cryptoProviderLazy;
                // The repository is published before start(), so anything start() triggers can
                // already find it.
                ServiceLocator.repository = databaseRepository;
                databaseRepository.start();
                if (AppSession.keyManager != null) {
                    AppSession.sqlCipherStore = new SqlCipherSignalStore(databaseKeyStore);
                }
                // The protocol manager gets its own SqlCipherSignalStore over the same
                // DatabaseKeyStore, not the instance kept in sqlCipherStore.
                LibsignalProtocolManager libsignalProtocolManager = new LibsignalProtocolManager(new DbSignalProtocolStore(new SqlCipherSignalStore(databaseKeyStore)), LibsignalProtocolManager.DEFAULT_DEVICE_ID);
                // ensureIdentity runs before the manager is published, so readers of
                // libsignalManager find an identity already in place.
                libsignalProtocolManager.ensureIdentity();
                AppSession.libsignalManager = libsignalProtocolManager;
                ServiceLocator.pingHolder = new AudioCodec(libsignalProtocolManager);
                MLSGroupManager mLSGroupManager = (MLSGroupManager) AppSession.lazyMlsManager.getValue();
                // getValue creates the lazy MLS manager if needed; its state is restored only when
                // it is an MlsGroupBridge.
                if (mLSGroupManager instanceof MlsGroupBridge) {
                    mlsGroupBridge = (MlsGroupBridge) mLSGroupManager;
                }
                if (mlsGroupBridge != null) {
                    mlsGroupBridge.restoreState();
                }
            } catch (Exception | LinkageError unused3) {
                // On Arm libsignal's native library can't load; the app starts without 1:1 sessions.
            }
        }
        // jobsDisabled is cleared on every exit: after success, after a swallowed Exception, and
        // before any other Throwable from restoreState is rethrown.
        try {
            AppSession appSession6 = AppSession.INSTANCE;
            AppSession.restoreState();
        } catch (Exception unused4) {
        } catch (Throwable th) {
            AppSession appSession7 = AppSession.INSTANCE;
            AppSession.jobsDisabled = false;
            throw th;
        }
        AppSession appSession8 = AppSession.INSTANCE;
        AppSession.jobsDisabled = false;
        return Unit.INSTANCE;
    }
}
