package app.core

import kotlinx.coroutines.CoroutineDispatcher

/** Holds the main-thread dispatcher that ChatCryptoProvider's provider variant hands out. */
class MainDispatcherHolder(val dispatcher: CoroutineDispatcher)
