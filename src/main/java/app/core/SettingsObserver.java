/*
 * Watches a content URI and, on any change, recomputes the audio route from the router's context,
 * config and output device and applies it.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public final AudioRouter audioRouter;
    public final ContentResolver contentResolver;
    public final Uri uri;

    public SettingsObserver(AudioRouter audioRouter, Handler handler, ContentResolver contentResolver, Uri uri) {
        // Change callbacks are delivered on this handler's thread.
        super(handler);
        this.audioRouter = audioRouter;
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        AudioRouter audioRouter = this.audioRouter;
        // selfChange is ignored; every notification triggers a full recompute rather than an
        // incremental update.
        audioRouter.applyRoute(AudioRouteComputer.compute((Context) audioRouter.context, (AudioConfig) audioRouter.audioConfig, (AudioOutputDevice) audioRouter.outputDevice));
    }
}
