package app.core

suspend fun stopCallCoroutine(
    service: GroupChatRepository,
    callKey: String,
){
    service.chatRepository.tryJoinGroup(callKey)
}

suspend fun stopCallMarkDeleted(
    repository: GroupChatRepository,
    callKey: String,
) {
    // This function does nothing besides marking callKey deleted.
    repository.markDeleted(callKey)
}
