package app.core

/** ApiClient retry policy; [kind] 3 is the one AppSession installs. */
class ApiHooks(private val kind: Int)
