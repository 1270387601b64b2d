package app.core

/**
 * A two-argument function whose body is chosen by [kind]. Kind 4 is the biometric prompt's error
 * callback (SwitchLambda kind 2): an error or a cancelled prompt leaves the guarded action not run.
 * Kinds 13 to 18 are the About screen's bodies (AboutScreenSingletons). Kind 29 is the chat screen's
 * media icon. The composable bodies other callers build it with (backup, contact keys) are not here yet.
 */
class ComposeFactory(private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        4 -> Unit
        13 -> AboutScreenSingletons.appBarTitleContent(p1 as androidx.compose.runtime.Composer, p2 as Int)
        14 -> AboutScreenSingletons.iconContent(p1 as androidx.compose.runtime.Composer, p2 as Int)
        15 -> AboutScreenSingletons.textContent(p1 as androidx.compose.runtime.Composer, p2 as Int)
        16 -> AboutScreenSingletons.captionTextContent(p1 as androidx.compose.runtime.Composer, p2 as Int)
        17 -> AboutScreenSingletons.versionTextContent(p1 as androidx.compose.runtime.Composer, p2 as Int)
        18 -> AboutScreenSingletons.aboutTextContent(p1 as androidx.compose.runtime.Composer, p2 as Int)
        29 -> ChatScreenSingletonsKt.infoIconContent(p1 as androidx.compose.runtime.Composer, p2 as Int) // the chat media icon (key -735598457)
        else -> throw IllegalStateException("ComposeFactory kind $kind")
    }
}
