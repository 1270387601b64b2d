/*
 * Builds and remembers, during composition, a ProviderContract that starts an activity-result
 * launch for picking a photo. It reads the current Context, keeps a coroutine scope tied to the
 * composition, and tracks the latest onPickedMedia through rememberUpdatedState. A StepListContent
 * built from those three becomes the launcher's result callback, and the launcher is wrapped in a
 * ProviderAdapter that is returned.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Remembers a launcher that lets the user pick a photo.
 */
public abstract class PhotoPickerKt {

    /**
     * The bits i & 14 carry the change state of onPickedMedia and are passed on to
     * rememberUpdatedState.
     */
    public static final ProviderContract rememberPhotoPicker(final Callback onPickedMedia, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(685215808, i, -1, "com.welrotra.ui.platform.rememberPhotoPicker (PhotoPicker.android.kt:15)");
        }
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Remembered slots are read in a fixed order, so reordering these blocks would pair each
        // slot with the wrong cached value.
        Object next = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion_2;
        if (next == companion.getEmpty()) {
            next = EffectsKt.createCompositionCoroutineScope(CoroutineContexts.EMPTY, composer);
            composer.updateRememberedValue(next);
        }
        final CoroutineScope coroutineScope = (CoroutineScope) next;
        // Through this State the result callback reaches the newest onPickedMedia without being
        // rebuilt on each recomposition.
        final State currentOnPickedMedia2 = SnapshotStateKt.rememberUpdatedState(onPickedMedia, composer, i & 14);

        final PermissionRequestContract permission = new PermissionRequestContract((byte) 0);
        boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(context) | composer.changed(currentOnPickedMedia2);
        Object next2 = composer.rememberedValue();
        // The callback is rebuilt on first composition, or when the scope, context or state object
        // changes.
        if (changed || next2 == companion.getEmpty()) {
            next2 = new StepListContent(coroutineScope, context, currentOnPickedMedia2, (byte) 5);
            composer.updateRememberedValue(next2);
        }
        ActivityLauncher launcher = ActivityResultHelper.rememberLauncherForActivityResult(permission, (Callback) next2, composer, 0);
        boolean changed2 = composer.changed(launcher);
        Object next3 = composer.rememberedValue();
        // A new adapter is made only when the launcher instance changes, so callers get a stable
        // object otherwise.
        if (changed2 || next3 == companion.getEmpty()) {
            next3 = new ProviderAdapter(launcher);
            composer.updateRememberedValue(next3);
        }
        ProviderContract contract = (ProviderContract) next3;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return contract;
    }
}
