package app.core

/** Marks the session-bound resource monitor (ServiceLocator.sessionLazy). */
interface MonitorContract
