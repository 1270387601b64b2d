package app.core

import android.content.Context
import android.util.Log
import com.welrotra.android.service.MessageService
import com.welrotra.domain.model.Call
import com.welrotra.domain.model.Contact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

private suspend fun syncPending() {
        try {
            E2EHelper.recoverPendingSends()
        } catch (e: Exception) {
            e.message
        }
    }

private suspend fun persistCallHistory() {
        // Each persist step waits half a second before reading state. If the coroutine is
        // cancelled during the wait, nothing is written.
        delay(500)
        try {
            val prefs = AppSession.prefs ?: return
            val cm = AppSession.callManager ?: return
            // A null list returns without writing, so the stored history is not replaced by an
            // empty one.
            val calls = cm.recentCalls.value ?: return
            // When persistence is disabled the data is still read, but nothing is written and the
            // stored value stays as it was.
            if (!prefs.disabled) {
                val json = prefs.codec.encodeToString(ListSerializer(Call.serializer()), calls)
                prefs.getPrefs().edit().putString("call_history_json", json).apply()
            }
        } catch (e: Exception) {
            // Best-effort
        }
    }

private suspend fun persistContacts() {
        delay(500)
        try {
            val prefs = AppSession.prefs ?: return
            val contacts = ServiceLocator.contactsRepository().getContacts()
            if (!prefs.disabled) {
                val json = prefs.codec.encodeToString(ListSerializer(Contact.serializer()), contacts)
                prefs.getPrefs().edit().putString("contacts_json", json).apply()
            }
        } catch (e: Exception) {
            // Best-effort
        }
    }

private suspend fun persistGroups() {
        delay(500)
        try {
            val prefs = AppSession.prefs ?: return
            val snapshot = AppSession.groupCache.mapValues { (_, info) ->
                PersistenceManager.SerializableGroupInfo(info.name, info.memberIds, info.creatorId, info.description, info.avatarFileId)
            }
            if (!prefs.disabled) {
                val json = prefs.codec.encodeToString(
                    MapSerializer(String.serializer(), PersistenceManager.SerializableGroupInfo.serializer()), snapshot)
                prefs.getPrefs().edit().putString("groups_json", json).apply()
            }
        } catch (e: Exception) {
            // Best-effort
        }
    }

private suspend fun persistMessages() {
        delay(500)
        try {
            val prefs = AppSession.prefs ?: return
            val store = ServiceLocator.messageStore
            prefs.saveMessages(store.messages.value)
        } catch (e: Exception) {
            // Best-effort
        }
    }

private suspend fun resyncPending() {
        try {
            E2EHelper.recoverPendingSends()
        } catch (e: Exception) {
            e.message
        }
    }

private suspend fun trackAppStart() {
        if (AnalyticsTracker.instance == null) return
        // Only the first call in the process sees initialized as false and reports cold=true. The
        // flag is set before the event is sent, so every later call reports false.
        val coldStart = !AnalyticsTracker.initialized
        AnalyticsTracker.initialized = true
        AnalyticsTracker.trackEvent(
            name = "app_start",
            properties = mapOf("cold" to coldStart.toString())
        )
        if (AnalyticsTracker.instance != null) {
            AnalyticsTracker.flushSignal.trySend(Unit)
        }
        withContext(Dispatchers.Default) {
            AnalyticsTracker.uploadPending()
        }
    }

/**
 * Suspends until the connection state emits true, so it only ever returns true.
 */
private suspend fun waitForSocket(): Boolean =
        ApiClient.connectedState.first { it }

private suspend fun saveLanguagePreference() {
        val prefs = AppSession.prefs ?: return
        // Both a missing key and a stored null fall back to "en".
        val lang = prefs.getPrefs().getString("language", "en") ?: "en"
        withContext(Dispatchers.Main) {
            androidx.appcompat.app.AppCompatDelegate.setApplicationLocales(androidx.core.os.LocaleListCompat.forLanguageTags(lang))
        }
    }

private suspend fun flushProcessedIds() {
        delay(1000)
        // The flag is cleared before the write, so it ends up false even when no context is
        // available or the write below throws.
        E2EHelper.flushQueued.set(false)
        try {
            val editor = AppSession.context
                ?.getSharedPreferences("kf122_processed_ids", Context.MODE_PRIVATE)
                ?.edit()
            if (editor != null) {
                val processedIds = E2EHelper.processedStore
                // Copy under the set's own lock so the join below works on a fixed list while
                // other threads may still add IDs.
                val ids = synchronized(processedIds) { processedIds.ids.toList() }
                // All IDs go into one newline-separated string, so an ID that itself contains a
                // newline could not be told apart from its neighbours in the stored value.
                editor.putString("ids", ids.joinToString("\n"))?.apply()
            }
        } catch (e: Exception) {
            e.message
        }
    }

private suspend fun warmUpSession() {
        try {
            AppSession.warmUp()
        } catch (e: Exception) {
            // Best-effort
        }
    }

private suspend fun refreshPolicyBundle() {
        try {
            // A failed fetch returns early and nothing is saved.
            val bundle = ApiClient.fetchPolicyBundle().getOrNull() ?: return
            AppSession.savePolicyBundle(bundle)
        } catch (e: Exception) {
            // Best-effort
        }
    }

private suspend fun refreshPolicyBundleLogged() {
        try {
            // A failed result skips this block without logging. Only exceptions that are thrown
            // reach the warning below.
            ApiClient.fetchPolicyBundle().onSuccess { bundle ->
                AppSession.savePolicyBundle(bundle)
                val prefs = AppSession.prefs
                val json = Json.encodeToString(PolicyBundle.Companion.serializer(), bundle)
                if (prefs != null) {
                    prefs.getPrefs().edit().putString("policy_bundle_json", json).apply()
                }
            }
        } catch (e: Exception) {
            Log.w("MessageService", "Failed to refresh policy bundle: ${e.message}")
        }
    }

private suspend fun refreshPrekeys() {
        try {
            E2EHelper.regenerateKeys()
        } catch (e: Exception) {
            e.message
        }
    }

private suspend fun healthHeartbeat() {
        while (true) {
            // runCatching stops one failed snapshot from ending the loop, and the 30-second delay
            // still runs after a failure.
            runCatching {
                if (Analytics.enabled) {
                    val cm = AppSession.callManager
                    val activePeer = (cm?.activeCall?.value as? Call)
                    val activeGroup = cm?.groupCallManager()?.callStateView?.value
                    val cmPresent = cm != null
                    val wsConnected = ApiClient.connectedState.value
                    val wsHasSession = ApiClient.webSocketSession != null
                    val svcRunning = MessageService.isRunning
                    // A missing call or group is logged as "-" so every field is still present in
                    // the heartbeat line.
                    val peerInfo = activePeer?.id ?: "-"
                    val peerStatus = activePeer?.status ?: "-"
                    val groupInfo = activeGroup?.id ?: "-"
                    val groupStatus = activeGroup?.status ?: "-"
                    val busyInfo = cm?.describeState() ?: "busy=?"
                    Analytics.log(1, "HEALTH", null, "reason=heartbeat repo=$cmPresent wsConnected=$wsConnected wsSession=$wsHasSession svcRunning=$svcRunning activeCall=$peerInfo/$peerStatus groupCall=$groupInfo/$groupStatus $busyInfo")
                }
            }
            delay(30_000)
        }
    }

private suspend fun refreshConfig() {
        ClientConfigStore.refreshConfig()
    }

private suspend fun awaitCallSupport() {
        AppSession.callManager?.resendQueuedIceCandidates()
    }

private suspend fun collectCallEvents() {
        // Each call snapshot (null once no call is left) is what the call_started/call_ended
        // tracking compares.
        (AppSession.callManager ?: return).activeCall.collect { event ->
            CallEventCollector.handle(event)
        }
    }

private suspend fun flushEvents() {
        AnalyticsTracker.client?.flush(null, null)
    }

private suspend fun awaitSuspendBlock() {
        E2EHelper.flushAllPending()
    }

/**
 * Background job launched by AppSession and the Application. [kind] picks the body, in the order
 * the bodies are declared in this file: 0 syncPending, 1 persistCallHistory, 2 persistContacts,
 * 3 persistGroups, 4 persistMessages, 5 resyncPending, 6 trackAppStart, 7 waitForSocket,
 * 8 saveLanguagePreference, 9 flushProcessedIds, 10 warmUpSession, 11 refreshPolicyBundle,
 * 12 refreshPolicyBundleLogged, 13 refreshPrekeys, 14 healthHeartbeat, 15 refreshConfig,
 * 16 awaitCallSupport, 17 collectCallEvents, 18 flushEvents, 19 awaitSuspendBlock.
 */
class BackgroundSyncTask(
    arity: Int,
    completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            0 -> syncPending()
            1 -> persistCallHistory()
            2 -> persistContacts()
            3 -> persistGroups()
            4 -> persistMessages()
            5 -> resyncPending()
            6 -> trackAppStart()
            7 -> waitForSocket()
            8 -> saveLanguagePreference()
            9 -> flushProcessedIds()
            10 -> warmUpSession()
            11 -> refreshPolicyBundle()
            12 -> refreshPolicyBundleLogged()
            13 -> refreshPrekeys()
            14 -> healthHeartbeat()
            15 -> refreshConfig()
            16 -> awaitCallSupport()
            17 -> collectCallEvents()
            18 -> flushEvents()
            else -> awaitSuspendBlock()
        }
    }
}
