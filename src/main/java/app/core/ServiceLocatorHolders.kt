package app.core

/*
 * Types of ServiceLocator holders that nothing in the tree builds, reads or calls yet. They carry
 * no members until a caller needs one.
 */

class AttachmentService

class SignalingClient

class DeviceRegistry

class BackupService

class MessageQueue

class AudioController

class KeyValueCache

class ConnectivityMonitor

class AppLifecycleObserver

class KeyBundleStore

class ReceiptTracker

class AttachmentDownloader

class MessageSender

class SyncWorker

class UpdateChecker

class HistoryStore

class SessionLock

class ReactionTracker

class CallRegistry

class ReadReceiptEngine

/** Held in ServiceLocator.eventBus/localEventBus; no caller reads a member yet. */
class EventBus

/** Held in ServiceLocator.groupKeyManager: group keys by group id. */
class GroupKeyManager {
    private val keys = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()

    fun clear() = keys.clear()
}

/** Held in ServiceLocator.audioRouter; no caller reads a member yet. */
class AudioRouter

/** Held in ServiceLocator.activeRoom/pendingRoom; no caller reads a member yet. */
class ConferenceRoom

/** ServiceLocator under the name some screens reach it by. */
typealias AppServices = ServiceLocator

/** Sessions open now, by peer id (ComposeLambda2 kind 6 reads whether one is open). */
class ActiveSessions(val activeSessions: Map<String, Any?>)
