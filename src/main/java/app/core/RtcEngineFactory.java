/*
 * Builds a wired RtcRoom from an Android context and options by assembling a graph of providers by
 * hand, each taking the providers it depends on as constructor arguments. Shared nodes such as
 * appContextValue, eventProvider, clientProvider and connectionFactoryProvider are created once
 * and passed to every consumer, so all consumers hold the same provider object. A session holder
 * is created empty, handed to its consumers, and then filled. Finally the needed objects are
 * resolved through get and passed to RtcRoom, and the options are applied to the track defaults
 * and the room.
 */
package app.core;

import android.app.Application;
import android.content.Context;

import livekit.org.webrtc.EglBase;
import livekit.org.webrtc.audio.AudioDeviceModule;

public final class RtcEngineFactory
{
	public static RtcRoom create(Context context, RtcRoomOptions options)
	{
		final Context c = context.getApplicationContext();
		// This is only a warning path: c is used below whether or not it is an Application, and
		// the warning fires only when the Comparisons check passes and AppLog has at least one
		// handler.
		if (!(c instanceof Application))
		{
			// log when the given context is not the application context
			if (Comparisons.compare(4, 7) >= 0 && AppLog.handlerCount() > 0)
			{
				AppLog.warn();
			}
		}

		// There is one RtcModule instance; each ModuleProvider below wraps it with a different
		// byte selector, so every module-backed provider shares this one module object.
		final RtcModule rtcModule = new RtcModule();
		final ModuleProvider service = new ModuleProvider(rtcModule, (byte) 21);

		final InstanceProvider serviceProvider =
				CachedProvider.of(new CallRouter(service, (byte) 26));

		final OkHttpClientProvider okHttpClientProvider = new OkHttpClientProvider(serviceProvider);
		final InstanceProvider serverProvider =
				OnceProvider.of(CoroutineLauncher.instance);

		// The application context c is wrapped once here and reused by every provider below that
		// takes a context.
		final ActivityResultValue appContextValue = new ActivityResultValue(c);
		final InstanceProvider contextServiceProvider =
				OnceProvider.of(new ServiceProvider(appContextValue, (byte) 2));
		final InstanceProvider sessionFactoryProvider =
				CachedProvider.of(new SessionFactoryProvider(okHttpClientProvider, serverProvider, serviceProvider, contextServiceProvider));

		final InstanceProvider clientProvider =
				CachedProvider.of(new WebRtcInitializer(appContextValue, (byte) 1));

		final ModuleProvider configModule = new ModuleProvider(rtcModule, (byte) 15);
		final DefaultConfigProvider defaultConfigProvider = new DefaultConfigProvider();

		final ModuleProvider serviceRef = new ModuleProvider(rtcModule, (byte) 17);
		// chatCryptoProvider is both the inner provider of outerCryptoProvider and a direct
		// argument to CallSignaler and to the closeable-registry DependentProvider.
		final ChatCryptoProvider chatCryptoProvider =
				new ChatCryptoProvider(serviceRef, (byte) 16);
		final ChatCryptoProvider outerCryptoProvider =
				new ChatCryptoProvider(chatCryptoProvider, (byte) 15);

		final InstanceProvider eventProvider =
				CachedProvider.of(EventDispatcherProvider.instance);
		final ModuleProvider provider = new ModuleProvider(rtcModule, (byte) 19);
		final InstanceProvider listProvider =
				CachedProvider.of(new ChatCryptoProvider((byte) 29));
		final InstanceProvider callSignalerProvider =
				CachedProvider.of(new CallSignaler(provider, chatCryptoProvider, eventProvider, listProvider));

		final InstanceProvider audioModuleProvider =
				CachedProvider.of(new AudioModuleProvider(configModule, defaultConfigProvider, outerCryptoProvider, appContextValue, eventProvider, callSignalerProvider));

		final ModuleProvider eglModule = new ModuleProvider(rtcModule, (byte) 20);
		final InstanceProvider eglProvider =
				CachedProvider.of(new DependentProvider(eglModule, eventProvider));

		final EglContextProvider eglContextProvider = new EglContextProvider(eglProvider);

		final ModuleProvider encoderModule = new ModuleProvider(rtcModule, (byte) 23);
		// The encoder and decoder factories share clientProvider and eglContextProvider and differ
		// only in their module selector.
		final EncoderFactoryProvider encoderFactoryProvider = new EncoderFactoryProvider(clientProvider, eglContextProvider, encoderModule);

		final ModuleProvider decoderModule = new ModuleProvider(rtcModule, (byte) 22);
		final DecoderFactoryProvider decoderFactoryProvider = new DecoderFactoryProvider(clientProvider, eglContextProvider, decoderModule);

		final DefaultOverridesProvider defaultOverridesProvider = new DefaultOverridesProvider();
		final ModuleProvider processorModule = new ModuleProvider(rtcModule, (byte) 18);
		final InstanceProvider audioProcessorProvider =
				CachedProvider.of(new IdStore(processorModule, clientProvider));
		final DependentProvider audioProcessorLink = new DependentProvider(audioProcessorProvider, (byte) 2);

		final InstanceProvider connectionFactoryProvider =
				CachedProvider.of(new ConnectionFactoryProvider(clientProvider, audioModuleProvider, encoderFactoryProvider, decoderFactoryProvider,
						defaultOverridesProvider, eventProvider, audioProcessorLink));

		final FactoryHolder factoryHolder = new FactoryHolder(connectionFactoryProvider);
		final PeerConnectionFactoryProvider defaultRttcFactory = new PeerConnectionFactoryProvider(factoryHolder);

		final ActivityResultValue activityResultValue = new ActivityResultValue(defaultRttcFactory);
		final InstanceProvider engineProvider =
				CachedProvider.of(new EngineProvider(sessionFactoryProvider, activityResultValue, (byte) 13));

		final InstanceProvider trackDefaultsProvider =
				CachedProvider.of(Objects2.instance);


		// Created empty so it can be passed to ListHolder and ClientFactory before its value
		// exists; it is filled inside the check below, and periodicCallExecutor, whose LazyFactory
		// becomes that value, itself holds this holder.
		final ServiceProvider appSessionHolder = new ServiceProvider();
		final ListHolder periodicCallExecutor =
				new ListHolder(connectionFactoryProvider, appContextValue, eglProvider, trackDefaultsProvider, appSessionHolder);
		final LazyFactory lazyFactory = new LazyFactory(periodicCallExecutor);
		final ActivityResultValue factoryValue = new ActivityResultValue(lazyFactory);

		// the holder may be assigned only once
		if (appSessionHolder.holder == null)
		{
			// Assigned before ClientFactory and the later providers are built, so they receive a
			// holder that is already set.
			appSessionHolder.holder = factoryValue;

			new ModuleProvider(connectionFactoryProvider,
					appContextValue,
					eglProvider,
					trackDefaultsProvider,
					appSessionHolder);
			final TrackRegistry trackRegistry = new TrackRegistry();
			final ActivityResultValue trackRegistryValue = new ActivityResultValue(trackRegistry);

			final ConnectionFactoryWrapper factoryWrapper = new ConnectionFactoryWrapper(connectionFactoryProvider);
			final ClientFactory clientFactory =
					new ClientFactory(engineProvider, connectionFactoryProvider, appContextValue, eglProvider,
							trackRegistryValue, appSessionHolder, trackDefaultsProvider, factoryWrapper);

			final ClientAdapter adapter =
					new ClientAdapter(clientFactory, (byte) 23);

			final InstanceProvider viewStateProvider =
					CachedProvider.of(new WebRtcInitializer(appContextValue, (byte) 0));

			final ModuleProvider holder = new ModuleProvider(rtcModule, (byte) 16);
			final InstanceProvider closeableRegistryProvider =
					CachedProvider.of(new DependentProvider(viewStateProvider, holder, chatCryptoProvider));

			final DependentProvider connectionFactoryLink = new DependentProvider(connectionFactoryProvider, (byte) 1);
			final AudioCodec rootPipeline =
					new AudioCodec(connectionFactoryLink);

			final ServiceProvider serviceProvider2 = new ServiceProvider(appContextValue, (byte) 1);
			final IdStore job = new IdStore(serviceProvider2, (byte) 17);
			final InstanceProvider audioRouteProvider =
					OnceProvider.of(new DecoderState(eventProvider, job, (byte) 16));

			// Resolution starts here; engine, eglContext and trackDefaults are obtained before the
			// dispatcher check, so their providers run even when that check fails.
			final RtcEngine engine = (RtcEngine) engineProvider.get();
			final EglBase eglContext = (EglBase) eglProvider.get();
			final TrackDefaults trackDefaults = (TrackDefaults) trackDefaultsProvider.get();
			final TaskDispatcher coroutineDispatcher = DispatcherHolder.dispatcher;
			// A null DispatcherHolder.dispatcher is handled like a provider returning null:
			// Checks.failNull is called, and null is returned if that call comes back.
			if (coroutineDispatcher != null)
			{
				final DefaultDispatcher defaultDispatcher = DefaultDispatcher.instance;
				final CloseableRegistry videoDecoderFactory = (CloseableRegistry) closeableRegistryProvider.get();
				final EventDispatcher eventDispatcher = (EventDispatcher) eventProvider.get();
				final PlaybackController audioSwitch = (PlaybackController) callSignalerProvider.get();
				final ExternalAudioProcessor audioProcessor = (ExternalAudioProcessor) audioProcessorProvider.get();
				final AudioRouteHandler t =
						(AudioRouteHandler) audioRouteProvider.get();
				final AudioDeviceModule audioDeviceModule = (AudioDeviceModule) audioModuleProvider.get();

				final RtcRoom room = new RtcRoom(engine,
						eglContext,
						adapter,
						trackDefaults,
						coroutineDispatcher,
						defaultDispatcher,
						videoDecoderFactory,
						rootPipeline,
						audioSwitch,
						audioProcessor,
						t,
						audioDeviceModule);
				// Each of the four capture and publish settings is overwritten only when the
				// option is non-null, so a null option keeps the value already in trackDefaults;
				// these writes go to the same trackDefaults object that was passed to RtcRoom.
				if (options.audioCaptureSettings != null)
					trackDefaults.audioCaptureSettings = options.audioCaptureSettings;

				if (options.videoCaptureSettings != null)
					trackDefaults.videoCaptureSettings = options.videoCaptureSettings;

				if (options.audioPublishSettings != null)
					trackDefaults.audioPublishSettings = options.audioPublishSettings;

				if (options.videoPublishSettings != null)
					trackDefaults.videoPublishSettings = options.videoPublishSettings;

				// Unlike the settings above, both modes are copied unconditionally.
				room.settings.adaptiveMode = options.adaptiveMode;
				room.dynamicMode = options.dynamicMode;

				return room;
			}
			Checks.failNull("Cannot return null from a non-@Nullable @Provides method");
			return null;
		}
		// Reached only when appSessionHolder.holder was already set; null is returned if
		// StateErrors.alreadySet comes back.
		StateErrors.alreadySet();
		return null;
	}
}
