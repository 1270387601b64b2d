/*
 * Separate helpers hang up a call by key or mark that key deleted.
 */
package app.core

suspend fun stopCallCoroutine(
    service: CallEngine,
    callKey: String,
){
    service.hangUp(callKey)
}

suspend fun stopCallMarkDeleted(
    repository: ChatRepository,
    callKey: String,
) {
    repository.markDeleted(callKey)
}
