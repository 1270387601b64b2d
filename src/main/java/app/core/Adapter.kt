package app.core

import android.app.Activity

/**
 * The running activity, held by ServiceLocator.roomHolder; or, built with a kind, a value another
 * class holds on to (VideoSinkManager hands itself to its FrameTracker as kind 11).
 */
open class Adapter(@JvmField val activity: Activity?) {
    @JvmField var value: Any? = null

    constructor(value: Any?, kind: Byte) : this(null) {
        this.value = value
    }
}
