package com.welrotra.android.security

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inspector.WindowInspector
import app.core.LanguageCache
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * App-wide watermark injector — adds a WatermarkDrawable overlay to every Activity's
 * decor view and to every other window root found through WindowInspector.
 */
object WatermarkController : Application.ActivityLifecycleCallbacks {

    private var installed = false
    internal val main = Handler(Looper.getMainLooper())

    // root views with an attached drawable — entries leave when a root leaves its window
    private val attached = WeakHashMap<View, WatermarkDrawable>()

    // app-lifetime coroutines
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    // ── install ────────────────────────────────────────────────────────────────

    /** Installs once; later calls do nothing. */
    fun install(app: Application) {
        // A second registration would deliver every lifecycle callback twice.
        if (installed) return
        installed = true
        app.registerActivityLifecycleCallbacks(this)
        // live edits: every spec change repaints all attached drawables
        scope.launch {
            // The loop works on a snapshot so the map is not walked while it changes.
            LanguageCache.languageFlow.collect { spec ->
                attached.values.toList().forEach { it.update(spec) }
            }
        }
    }

    // ── attach / detach ────────────────────────────────────────────────────────

    private fun attach(root: View) {
        // Adding again would stack a second overlay and layout listener on the same root.
        if (root in attached) return
        val drawable = WatermarkDrawable(root)
        attached[root] = drawable
        root.overlay.add(drawable)
        // A detached root is dropped from the map; it comes back when its window is shown again.
        root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                attached[v] = drawable
                drawable.update(LanguageCache.languageFlow.value)
            }
            override fun onViewDetachedFromWindow(v: View) {
                attached.remove(v)
            }
        })
        // Before the first layout this is 0 by 0; the layout listener sets the real size.
        drawable.setBounds(0, 0, root.width, root.height)
        // The lookup goes through the map, so resizing stops once the root is removed.
        root.addOnLayoutChangeListener { v, left, top, right, bottom, _, _, _, _ ->
            attached[v]?.setBounds(0, 0, right - left, bottom - top)
        }
        // Without this a new drawable has no text and paints nothing until the flow next emits.
        drawable.update(LanguageCache.languageFlow.value)          // paint current state
    }

    /**
     * Attaches to the root view of every window in the process (API 29+).
     */
    internal fun scanAllWindows() {
        // WindowInspector exists only from API 29.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        try {
            for (root in WindowInspector.getGlobalWindowViews()) attach(root)
        } catch (e: Exception) { e.message }
    }

    // ── ActivityLifecycleCallbacks ───────────────────────────────────────────────

    override fun onActivityResumed(activity: Activity) {
        val decor = activity.window?.decorView ?: return
        if (decor !in attached) {
            attach(decor)
            decor.viewTreeObserver.addOnWindowFocusChangeListener(WatermarkFocusListener())
        }
        scanAllWindows()  // attach to every other window root as well
    }

    override fun onActivityDestroyed(activity: Activity) {
        // This drops only the map entry. The drawable stays in the overlay but gets no further
        // resizes or spec updates.
        activity.window?.peekDecorView()?.let { attached.remove(it) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
