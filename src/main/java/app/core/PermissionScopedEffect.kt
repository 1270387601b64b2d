package app.core

/** The receiver SuspendInvocation runs on; it reads nothing from it. */
class PermissionScopedEffect
