/*
 * Thin static wrappers over android.util.Log: log writes at info level, and warn and w write at
 * warning level.
 */
package app.core

import android.util.Log

/** App log lines, by tag. */
object AppLog {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun w(tag: String, message: String) = warn(tag, message)
}
