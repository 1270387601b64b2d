/*
 * Joins the group chat for a call key, or marks that key deleted.
 */
package app.core

suspend fun stopCallCoroutine(
    service: GroupChatRepository,
    callKey: String,
){
    service.tryJoinGroup(callKey)
}

suspend fun stopCallMarkDeleted(
    repository: ChatRepository,
    callKey: String,
) {
    repository.markDeleted(callKey)
}
