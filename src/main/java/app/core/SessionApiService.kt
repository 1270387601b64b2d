package app.core

import android.content.Context

/** Session calls to the server, bound to the application context. */
class SessionApiService(private val context: Context)
