package app.core

import android.app.Activity

/** The running activity, held by ServiceLocator.roomHolder. */
class Adapter(@JvmField val activity: Activity)
