package app.core

/** The message store a group chat writes edits and incoming messages to. */
val GroupChatRepository.messageService: ChatRepository
    get() = ServiceLocator.getMessageStore()

/** The store of per-file keys; null until it is set up, and then incoming file keys are not kept. */
val GroupChatRepository.fileKeyStore: CompositeFactory?
    get() = ServiceLocator.contactStoreCache
