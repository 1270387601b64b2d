package app.core

import com.welrotra.crypto.createCryptoProvider
import com.welrotra.crypto.media.MediaEncryptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Builds ServiceLocator's lazy singletons. [kind] picks the product: 1 the crypto provider,
 * 7 the media encryptor, 8 the resource monitor (the session's, read by the resource screen), 9 the call manager, 10 the app scope, 12 the message repository (a
 * change saves the conversations), 13 the contact store (a change saves the contacts).
 */
class ServiceFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> createCryptoProvider()
        7 -> MediaEncryptor(ServiceLocator.cryptoProvider())
        8 -> ResourceMonitor(DeviceProbe(AppSession.context), AppSession.prefs?.getPrefs()?.let { PreferenceStore(it, 0) }, AppSession.scope)
        9 -> CallManager(checkNotNull(AppSession.context) { "AppSession.initialize(...) must run first" })
        10 -> CoroutineScope(SupervisorJob() + Dispatchers.Default)
        12 -> ChatRepository(MessageSearchIndex()) { AppSession.persistChats() }
        13 -> ContactStore { AppSession.restartSyncJob() }
        else -> error("No ServiceLocator factory for kind $kind")
    }
}
