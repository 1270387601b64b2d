package app.core

/** Hands each relay record of a backend stream to [apiClient]'s incoming messages. */
class ApiEventCollector(
    private val apiClient: ApiClient,
    private val kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        apiClient.incomingMessages.emit(value as CallRecord)
    }
}
