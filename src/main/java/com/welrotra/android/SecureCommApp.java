package com.welrotra.android;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.welrotra.android.kp.R;
import com.welrotra.android.security.WindowSecurityController;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import kotlinx.serialization.KSerializer;

import app.core.SuspendTask;
import app.core.AppSession;
import app.core.CompositeFactory;
import kotlinx.serialization.json.Json;
import app.core.VoicePlayer;
import app.core.GroupCache;
import kotlin.Result;
import app.core.ResultBridge;
import app.core.ErrorReporter;
import app.core.LazyValue;
import app.core.ClientConfig;
import app.core.ServiceLocator;
import app.core.AudioLogger;
import app.core.AnalyticsTracker;
import app.core.ErrorReporter2;
import app.core.ChatCryptoProvider;
import app.core.SecurityBootstrapCoroutine;
import app.core.AppConfigHolder;
import app.core.ClientIdentity;
import app.core.ClassNameHelper;
import app.core.ApiClient;
import app.core.AppBuildConfig;
import app.core.AnalyticsEventBuffer;
import app.core.ServiceReconnector;
import app.core.CryptoHelper;
import app.core.IconProvider;
import app.core.AudioCodec;
import app.core.SessionManager;
import app.core.FeatureRouter;
import app.core.CrashReporter;
import java.util.UUID;
import app.core.OrgPreferenceStore;
import app.core.CoroutineLauncher;
import app.core.VoiceRecorder;
import app.core.FileUtils;
import app.core.AppContainer;
import app.core.Analytics;
import app.core.PreferenceStore;
import app.core.ClientConfigStore;
import app.core.SessionBoundStore;
import app.core.StringUtils2;
import app.core.PathShapesKt;
import app.core.LogStore;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import app.core.RelayStatusCollector;
import app.core.ContactsFlow;
import app.core.FileSharer;
import app.core.ThemeModeInitializer;
import app.core.NumberParser;
import app.core.AndroidMediaPreviewFactory;
import app.core.TaskRunner2;
import app.core.BackgroundSyncTask;
import app.core.TransferStringProvider;

/**
 * SecureCommApp — Application class.
 * Initializes the app's services at startup.
 */
public class SecureCommApp extends Application {
    /**
     * Created in the constructor, so it already exists when onCreate launches work on it.
     */
    public final CoroutineScope scope;

    public SecureCommApp() {
        super();
        this.scope = CoroutineScopeKt.CoroutineScope(CoroutineLauncher.plus(CoroutineLauncher.supervisorJob(), Dispatchers.getDefault()));
    }

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
        AppSession appSession = AppSession.INSTANCE;
        // The application context is stored before any later step that may read these fields.
        AppSession.context = this.getApplicationContext();
        ClassNameHelper.appContext = this.getApplicationContext();
        WindowSecurityController.INSTANCE.install(this);
        // The activity in front, which the sign-in Custom Tab is started from.
        registerActivityLifecycleCallbacks(app.core.ActivityTracker.INSTANCE);
        LogStore.Companion logStoreCompanion = LogStore.Companion;
        // Only the path string is recorded; no file is created here.
        LogStore.directory = new File(this.getFilesDir(), "notification-log").getPath();
        AppBuildConfig buildConfig = new AppBuildConfig("https://app.example", "app.example", "fk6IOKit1ild5647BH06ujSIq5XbCgqlbYl6ANhhi88=,sCkq5UWXjg+7mKu9lMhhYF5bGLsy7VI/UNW3tccdR7w=", "C5+lpZ7tcVwmwQIMcRtPbsQtWLABXhQzejna0wHFr8M=,diGVwiVYbubAI3RW4hB9xU8e/CH2GnkuvVFZE8zmgzI=", false, 101, "1.0.101", false, false, "stun:stun.l.google.com:19302", "", "", "", "ORG_ID_PLACEHOLDER", "Example Org", "QFMK9K", false, "example-tenant", true, this.getString(R.string.app_name), "kp", true, false, false);
        // The base config must be recorded before any override is applied. An override that is
        // already held is layered on top; otherwise the build config is used as is.
        AppConfigHolder.baseConfig = buildConfig;
        ClientConfig storedOverride = AppConfigHolder.override;
        AppConfigHolder.config = storedOverride != null ? storedOverride.applyTo(buildConfig) : buildConfig;
        ClientConfigStore clientConfigStore = ClientConfigStore.INSTANCE;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences configPrefs = this.getSharedPreferences("client_config", 0);
        PreferenceStore configStore = new PreferenceStore(configPrefs, (byte) 1);
        ClientConfigStore.cache = configStore;
        String storedConfig = configStore.getString("client_config.v1");
        // If client_config.v1 is null or blank, there is no override and decoding is skipped.
        if (storedConfig != null) {
            if (StringUtils2.isBlank(storedConfig)) {
                storedConfig = null;
            }
            if (storedConfig != null) {
                Object decoded;
                try {
                    // Any decode or cast failure is caught and wrapped in Result.Failure instead of being
                    // thrown, so startup continues on the build config.
                    decoded = (ClientConfig) ClientConfigStore.json.decodeFromString((KSerializer) ClientConfig.Companion.serializer(), storedConfig);
                }
                catch (Throwable error) {
                    decoded = new Result.Failure(error);
                }
                boolean failed = decoded instanceof Result.Failure;
                if (!failed) {
                    ClientConfig loadedConfig = (ClientConfig) decoded;
                    AppConfigHolder.override = loadedConfig;
                    AppBuildConfig baseConfig = AppConfigHolder.baseConfig;
                    // current is recomputed only when a base config exists. baseConfig was
                    // assigned earlier in this method.
                    if (baseConfig != null) {
                        AppConfigHolder.config = loadedConfig.applyTo(baseConfig);
                    }
                }
                // A stored config that cannot be decoded is discarded.
                if (ResultBridge.exceptionOrNull(decoded) != null) {
                    PreferenceStore cache = ClientConfigStore.cache;
                    if (cache != null) {
                        cache.remove("client_config.v1");
                    }
                }
            }
        }
        ApiClient apiClient = ApiClient.INSTANCE;
        ApiClient.connectionMonitor = CryptoHelper.INSTANCE;
        CoroutineLauncher.launch(this.scope, null, null, new BackgroundSyncTask(2, null, (byte) 16), 3);
        boolean analyticsEnabled = Analytics.enabled;
        Analytics.iconProvider = new IconProvider((byte) 7);
        String telemetryPath = new File(this.getFilesDir(), "telemetry").getPath();
        AnalyticsTracker tracker = AnalyticsTracker.instance;
        // The queue and crash reporters share the telemetry directory and differ only by file
        // name.
        ErrorReporter queueReporter = new ErrorReporter(telemetryPath, "queue.json");
        ErrorReporter crashReporter = new ErrorReporter(telemetryPath, "crash.json");

        String osVersion = PathShapesKt.concatStrings("Android ", Build.VERSION.RELEASE);
        FeatureRouter signalKeys = FeatureRouter.INSTANCE;
        // Runs once per process. It is skipped if a client already exists or if the tracker is not
        // ready.
        if (AnalyticsTracker.client == null && AnalyticsTracker.getUserPreferences()) {
            AnalyticsTracker.crashReporter = crashReporter;
            AppBuildConfig config = AppConfigHolder.config;
            if (config == null) {
                // Returning here ends onCreate early. The crash handler, the watchdog and every
                // service registration below are then skipped.
                ErrorReporter2.fail("AppConfig.install(...) must be called from the platform entry point " + "before any network use");
                return;
            }
            String appVersion = config.appVersionName;
            // A blank version name falls back to the numeric code. For example, version code 101
            // becomes "101".
            if (StringUtils2.isBlank(appVersion)) {
                AppBuildConfig currentConfig = AppConfigHolder.config;
                if (currentConfig == null) {
                    ErrorReporter2.fail("AppConfig.install(...) must be called from the platform entry point " + "before any network use");
                    return;
                }
                appVersion = String.valueOf(currentConfig.appVersionCode);
            }
            // A new client id is generated on every process start.
            String clientId = UUID.randomUUID().toString();
            ClientIdentity identity = new ClientIdentity(appVersion, osVersion, clientId);
            ClientIdentity client = identity;
            AnalyticsEventBuffer eventBuffer = new AnalyticsEventBuffer(identity, queueReporter, crashReporter, signalKeys, AnalyticsTracker.sessionId, new TransferStringProvider((byte) 13), new TransferStringProvider((byte) 14), new TransferStringProvider((byte) 15), new TransferStringProvider((byte) 16));
            AnalyticsTracker.client = eventBuffer;
            CoroutineLauncher.launch(AnalyticsTracker.scope, null, null, new RelayStatusCollector(client, eventBuffer, null, (byte) 6), 3);
        }
        CrashReporter crashHandler = CrashReporter.INSTANCE;
        Context appContext = this.getApplicationContext();
        CrashReporter.appContext = appContext.getApplicationContext();
        // The previous default handler is saved before it is replaced, so CrashReporter keeps a
        // reference to it.
        CrashReporter.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);

        // crash_timestamps holds comma-separated epoch milliseconds. Blank or unparseable entries
        // are dropped, so "1700000000000,,abc" yields one timestamp.
        SharedPreferences prefs = appContext.getSharedPreferences("crash_recovery", 0);
        String storedTimestamps = prefs.getString("crash_timestamps", "");

        Collection timestamps;
        if (storedTimestamps != null) {
            Iterable parts = StringUtils2.split(storedTimestamps, new String[]{","}, 0, 6);
            ArrayList nonBlankParts = new ArrayList();
            for (Object part : parts) {
                if (!StringUtils2.isBlank((String) part)) {
                    nonBlankParts.add(part);
                }
            }

            ArrayList parsedTimestamps = new ArrayList();
            timestamps = parsedTimestamps;
            for (Object part : nonBlankParts) {
                Long timestamp = NumberParser.toLongOrNull(10, (String) part);
                if (timestamp != null) {
                    parsedTimestamps.add(timestamp);
                }
            }
        }
        else {
            timestamps = CollectionsKt.emptyList();
        }

        // Counts the crashes recorded within the last five minutes.
        long windowStart = System.currentTimeMillis() - 300000L;
        int recentCrashes = 0;
        if (!timestamps.isEmpty()) {
            for (Object timestamp : timestamps) {
                // The negative check catches int overflow of the counter.
                if (((Number) timestamp).longValue() > windowStart && ++recentCrashes < 0) {
                    AppConfigHolder.throwCountOverflow();
                    throw null;
                }
            }
        }

        // Three or more crashes inside the window wipe the cache directory and clear the record,
        // so the next start counts from zero. For example, crashes 1, 2 and 4 minutes ago meet the
        // threshold.
        if (recentCrashes >= 3) {
            try {
                FileUtils.deleteRecursively(appContext.getCacheDir());
                // The cache directory is recreated after deletion. Any exception raised in this
                // step is ignored.
                appContext.getCacheDir().mkdirs();
            }
            catch (Exception ignored) {
                // Clearing the cache is best effort.
            }
            // This runs even if clearing the cache failed. apply() writes asynchronously.
            prefs.edit().remove("crash_timestamps").apply();
        }

        Context watchdogContext = this.getApplicationContext().getApplicationContext();
        Handler handler = new Handler(Looper.getMainLooper());
        Thread watchdog = new Thread(new TaskRunner2(handler, watchdogContext, (byte) 6), "anr-watchdog");
        // Runs as a daemon so the watchdog never keeps the process alive. It is given a Handler on
        // the main looper.
        watchdog.setDaemon(true);
        watchdog.start();
        CoroutineLauncher.launch(this.scope, null, null, new SuspendTask(this, telemetryPath, null, (byte) 15), 3);
        AppSession session = AppSession.INSTANCE;
        // AppSession.prefs is read only after this call.
        AppSession.initialize(this.getApplicationContext());
        Context serviceContext = this.getApplicationContext();
        kotlin.Lazy cryptoProviderLazy = ServiceLocator.cryptoProviderLazy;
        ServiceLocator.audioHolder = new ChatCryptoProvider((byte) 6);
        ServiceLocator.signalHolder = new AudioLogger((byte) 24);
        CoroutineLauncher.launch(AppSession.scope, null, null, new ThemeModeInitializer(2, null, (byte) 3), 3);
        ServiceLocator.videoHolder = new ChatCryptoProvider((byte) 12);
        ServiceLocator.deviceHolder = new FileSharer(serviceContext, '\0');
        ServiceLocator.scopeHolder = new ServiceReconnector(serviceContext, false);
        SessionManager sessionManager = AppSession.prefs;
        // Stores that need a SessionManager are assigned only when prefs is non-null; otherwise
        // they are left unset here.
        if (sessionManager != null) {
            ServiceLocator.trackHolder = new OrgPreferenceStore(sessionManager);
            ServiceLocator.publishHolder = new SessionBoundStore(sessionManager);
        }
        ServiceLocator.jobHolder2 = new ServiceReconnector(serviceContext, false);
        // prefs is read again rather than reused. If it is null, coroutineHolder and
        // mediaStoreCache are left unset here.
        SessionManager currentSession = AppSession.prefs;
        if (currentSession != null) {
            ServiceLocator.coroutineHolder = new AppContainer(currentSession);
            ServiceLocator.mediaStoreCache = new OrgPreferenceStore(currentSession);
            ServiceLocator.INSTANCE.setChatPreferences(new PreferenceStore(currentSession.getPrefs(), (byte) 0));
        }
        ServiceLocator.cryptoProviderCache = new GroupCache();
        ServiceLocator.contactStoreCache = new CompositeFactory((byte) 24);
        ServiceLocator.sessionStoreCache = new ChatCryptoProvider((byte) 5);
        ServiceLocator.roomStoreCache = new ChatCryptoProvider((byte) 7);
        ServiceLocator.audioCache = new VoicePlayer((byte) 0);
        AudioCodec audioCodec = new AudioCodec();
        // The codec's target is set before the codec is published to videoCache.
        audioCodec.target = new VoiceRecorder(serviceContext);
        ServiceLocator.videoCache = audioCodec;
        // This is the same instance that was installed at the start of onCreate.
        ServiceLocator.securityCache = WindowSecurityController.INSTANCE;
        ServiceLocator.deviceCache = new FileSharer(serviceContext, (byte) 5);
        ServiceLocator.pingCache = new AndroidMediaPreviewFactory(serviceContext);
        ServiceLocator.repositoryCache = new ContactsFlow();
        // Both bootstrap variants, 0 and 1, launch last, after every ServiceLocator entry above
        // has been assigned.
        CoroutineLauncher.launch(this.scope, null, null, new SecurityBootstrapCoroutine(this, null, (byte) 0), 3);
        CoroutineLauncher.launch(this.scope, null, null, new SecurityBootstrapCoroutine(this, null, (byte) 1), 3);
    }
}
