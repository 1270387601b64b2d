/*
 * Holds a Context, a Handler on the main looper and two int states, with current starting at 2 and
 * previous at 1. It also holds three static lazies that are set up once, at class initialization.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;

public final class ViewStateHolder {
    public static final PlaceholderMarker Companion = new PlaceholderMarker();
    public static final Lazy lazyAlt;
    public static final Lazy lazyExtra;
    public static final Lazy lazyMain;
    public final Context context;
    public int currentState = 2;
    public final Handler mainHandler;
    public int previousState;
    public AudioFocusController session;

    static {
        lazyMain = LazyDelegates.lazy(3, LazyInitializers.MAIN);
        lazyAlt = LazyDelegates.lazy(3, LazyInitializers.ALT);
        lazyExtra = LazyDelegates.lazy(3, LazyInitializers.EXTRA);
    }

    public ViewStateHolder(Context context) {
        this.context = context;
        this.previousState = 1;
        // Binding to the main looper means posted work runs on the main thread, whichever thread
        // builds the holder.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }
}
