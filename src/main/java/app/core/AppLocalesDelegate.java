/*
 * Keeps the app's chosen locales in step across live delegates and, when enabled, with storage.
 * Below API 33 the chosen list lives in requestedAppLocales, is mirrored into storedAppLocales and
 * is persisted through BundleFactory. On API 33 and up it is handed to the platform locale service
 * instead. Delegates are held as weak references in activeDelegates, so a change reaches each live
 * one and reapplies its configuration.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Objects;

public abstract class AppLocalesDelegate {
	public static final int defaultNightMode = -100;
	public static final ScopeGuard sExecutor = new ScopeGuard(new TaskExecutor((byte) 0));
	/**
	 * Null until a list is requested or adopted from storage; equality checks against it decide
	 * whether a change is new.
	 */
	public static AppLocaleList requestedAppLocales = null;
	public static AppLocaleList storedAppLocales = null;
	/**
	 * Cached result of isAutoStoreLocalesEnabled; null means the manifest has not been read yet.
	 */
	public static Boolean autoStoreLocales = null;
	/**
	 * While true, syncLocalesFromStorage on API 33 and up queues no new sync task.
	 */
	public static boolean localesStoragePending = false;
	/**
	 * Holds WeakReference entries, so an unreachable delegate leaves a cleared entry that readers
	 * skip and removeDelegate prunes.
	 */
	public static final ArraySet activeDelegates = new ArraySet(0);
	public static final Object delegateLock = new Object();
	public static final Object storageLock = new Object();

	public static void removeDelegate(AppDelegateImpl appDelegate) {
		synchronized (delegateLock) {
			final ArraySet delegates = activeDelegates;
			delegates.getClass();
			final SequenceIterator iter = new SequenceIterator(delegates);
			while (iter.hasNext()) {
				final AppLocalesDelegate val = (AppLocalesDelegate) ((WeakReference) iter.next()).get();
				// One pass drops both the given delegate and any cleared reference.
				if (val == appDelegate || val == null) {
					iter.remove();
				}
			}
		}
	}

	public static void notifyLocaleChange() {
		final ArraySet delegates = activeDelegates;
		delegates.getClass();
		final SequenceIterator iter = new SequenceIterator(delegates);
		while (iter.hasNext()) {
			final AppLocalesDelegate delegate = (AppLocalesDelegate) ((WeakReference) iter.next()).get();
			if (delegate == null) {
				continue;
			}
			final AppDelegateImpl appDelegate = (AppDelegateImpl) delegate;
			final Context mContext = appDelegate.context;
			// Persistence is queued only when auto-store is on and the requested list differs from
			// the stored one, and this check repeats for each live delegate.
			if (isAutoStoreLocalesEnabled(mContext)) {
				final AppLocaleList localeRequestedAppLocales = requestedAppLocales;
				if (localeRequestedAppLocales != null) {
					if (!localeRequestedAppLocales.equals(storedAppLocales)) {
						final LocalesSyncRunnable archiveRunnable = new LocalesSyncRunnable(mContext, (byte) 1);

						sExecutor.execute(archiveRunnable);
					}
				}
			}
			// Runs for every live delegate whether or not a task was queued, so each one reapplies
			// its configuration.
			appDelegate.applyConfiguration(true, true);
		}

	}

	public static Object getLocaleManagerService() {
		final ArraySet objectSet = activeDelegates;
		objectSet.getClass();
		final SequenceIterator iter = new SequenceIterator(objectSet);
		while (iter.hasNext()) {
			final AppLocalesDelegate val = (AppLocalesDelegate) ((WeakReference) iter.next()).get();
			if (val == null) {
				continue;
			}

			final Context mContext = ((AppDelegateImpl) val).context;
			if (mContext != null) {
				// Gives the "locale" system service of the first live delegate that has a context,
				// which is the platform LocaleManager on API 33 and up; with no such delegate the
				// result is null.
				return mContext.getSystemService("locale");
			}
		}
		return null;
	}

	public abstract void setContentView(View view);

	public abstract void setContentViewWithParams(View view, ViewGroup.LayoutParams layoutParams);

	public abstract void setLocalTheme(int i);

	public abstract void setTitle(CharSequence charSequence);

	public abstract void onStop();

	public abstract boolean requestWindowFeature(int i);

	public abstract void invalidateOptionsMenu();

	public static boolean isAutoStoreLocalesEnabled(Context context) {
		// The manifest is read at most once while the cache holds a value.
		if (autoStoreLocales == null) {
			try {
				final int serviceFlags = LocalesMetadataService.flags;
				final BaseBundle serviceMetadata = context.getPackageManager().getServiceInfo(
						new ComponentName(context, LocalesMetadataService.class),
						PackageManager.GET_META_DATA | PackageQueryFlags.value()).metaData;
				if (serviceMetadata != null) {
					// Reads the autoStoreLocales meta-data flag declared for
					// LocalesMetadataService; Bundle.getBoolean yields false when the key is
					// absent.
					autoStoreLocales = serviceMetadata.getBoolean("autoStoreLocales");
				}
			} catch (PackageManager.NameNotFoundException e) {
				// A missing service entry counts as disabled and is cached.
				autoStoreLocales = Boolean.FALSE;
			}
		}

		return autoStoreLocales;
	}

	public static void setRequestedAppLocales(AppLocaleList requestedLocales) {
		Objects.requireNonNull(requestedLocales);
		// On API 33 and up the list goes to the platform as language tags, and the static fields
		// are left untouched.
		if (Build.VERSION.SDK_INT >= 33) {
			final Object lmService = getLocaleManagerService();
			if (lmService != null) {
				LocaleManagerApi33.setApplicationLocales(lmService,
						LocaleListHelper.forLanguageTags(requestedLocales.impl.localeList.toLanguageTags()));
			}
		} else if (!requestedLocales.equals(requestedAppLocales)) {
			// An equal list is ignored; a new one is stored and broadcast while delegateLock is
			// held.
			synchronized (delegateLock) {
				requestedAppLocales = requestedLocales;
				notifyLocaleChange();
			}
		}

	}

	public static void syncLocalesFromStorage(Context context) {
		if (isAutoStoreLocalesEnabled(context)) {
			if (Build.VERSION.SDK_INT < 33) {
				synchronized (storageLock) {
					// With nothing requested, storage is read once and adopted unless it is empty.
					// Stored tags "fr-FR" become the requested list, while an empty stored list
					// leaves requestedAppLocales null.
					if (requestedAppLocales == null) {
						if (storedAppLocales == null) {
							storedAppLocales = AppLocaleList.forLanguageTags(BundleFactory.readLocales(context));
						}

						final AppLocaleList stored = storedAppLocales;
						if (stored.impl.localeList.isEmpty()) {
							return;
						}

						requestedAppLocales = storedAppLocales;
					} else if (!requestedAppLocales.equals(storedAppLocales)) {
						// A request that differs from storage wins and is written back as language
						// tags.
						storedAppLocales = requestedAppLocales;

						final AppLocaleList stored = storedAppLocales;

						BundleFactory.persistLocales(context, stored.impl.localeList.toLanguageTags());
					}

				}
			} else if (!localesStoragePending) {
				// On API 33 and up the sync runs as a queued task unless one is already pending.
				final LocalesSyncRunnable syncRunnable = new LocalesSyncRunnable(context, (byte) 0);

				sExecutor.execute(syncRunnable);
			}
		}
	}
}
