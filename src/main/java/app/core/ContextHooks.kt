package app.core

import android.content.Context
import android.net.ConnectivityManager

/**
 * Context-backed ApiClient providers. [kind] 0: whether a network is connected; 1: the app
 * version code; 2: the device id.
 */
class ContextHooks<T>(private val context: Context, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> {
            val manager = context.getSystemService(ConnectivityManager::class.java)
            manager?.activeNetwork != null
        }
        1 -> AppConfigHolder.config?.appVersionCode ?: 0
        else -> (AppSession.prefs ?: SessionManager(context.applicationContext)).getDeviceId()
    } as T
}
