package app.core

/** ApiClient's session recovery provider, installed by AppSession. */
class RecoveryProvider
