/*
 * Keeps the first Activity found by unwrapping the given context. c always throws an
 * IllegalStateException that names the destination, and f finishes that Activity, returning false
 * when none was found.
 */
package z

import android.app.Activity
import android.content.Context

import app.core.MultiFunction

@sj3("activity")
open class f6(context: Context) : tj3<e6>() {

    // First Activity found while unwrapping the given context.
    val c: Activity? =
        generateSequence(context, MultiFunction(3.toByte())).firstOrNull { it is Activity } as Activity?

    final override fun c(qh: e6): qh3 {
        val destination: qh3 = qh
        throw IllegalStateException("Destination ${destination.i.a} does not have an Intent set.")
    }

    final override fun f(): Boolean {
        val c = this.c
        return if (c != null) {
            c.finish()
            true
        } else false
    }
}
