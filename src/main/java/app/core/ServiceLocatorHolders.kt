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
