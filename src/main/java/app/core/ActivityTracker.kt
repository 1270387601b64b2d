package app.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The activity in front, for work that must start an activity from outside a screen (the sign-in
 * Custom Tab). The Application registers it at start.
 */
object ActivityTracker : Application.ActivityLifecycleCallbacks {
    class ActivityRef(@JvmField val activity: WeakReference<Activity>)

    /** The last resumed activity; null before the first one resumes and after it is destroyed. */
    @Volatile
    var current: ActivityRef? = null

    override fun onActivityResumed(activity: Activity) {
        current = ActivityRef(WeakReference(activity))
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (current?.activity?.get() === activity) current = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
