package com.welrotra.crypto.chat

/**
 * Encryption operations the chat layer needs per send/receive event.
 */
interface ChatEncryption {
  /**
   * Encrypt [plaintext] for [recipientId].
   *
   * [isGroup] marks whether the recipient is a group.
   */
  suspend fun encryptForRecipient(recipientId: String, plaintext: String, isGroup: Boolean): String

  /**
   * Record a pending send of [messageId] to [recipientId].
   *
   * @param recipientId  The peer or group ID this message is being sent to.
   * @param messageId    The ID of the message being sent.
   * @param conversationId  Conversation this message belongs to.
   * @param plaintext    The raw plaintext message body.
   * @param timestamp    Wall-clock epoch millis of the send action.
   */
  fun recordPendingSend(
    recipientId: String,
    messageId: String,
    conversationId: String,
    plaintext: String,
    timestamp: Long,
  )

  /**
   * Decrypt a group message [payload] sent by [senderId] in [conversationId].
   */
  suspend fun decryptGroupMessage(conversationId: String, senderId: String, payload: String): String

  /**
   * Retry any group distributions that are pending for [groupId].
   */
  suspend fun retryPendingGroupDistributions(groupId: String)

  /**
   * Handle an incoming sender key [payload].
   */
  suspend fun handleIncomingSenderKey(payload: String)

  /**
   * Return `true` if the payload is group-encrypted.
   */
  fun isGroupEncrypted(payload: String): Boolean

  /**
   * Whether the identity of [recipientId] has changed.
   */
  suspend fun hasIdentityChanged(recipientId: String): Boolean

  /** Mark the identity change for [recipientId] as acknowledged. */
  suspend fun acknowledgeIdentityChange(recipientId: String)

  /**
   * Encrypt a control message for [recipientId].
   */
  suspend fun encryptControl(recipientId: String, controlPayload: String): String

  /**
   * Encrypt a group message.
   */
  suspend fun encryptGroupMessage(groupId: String, plaintext: String, memberIds: List<String>): String?
}
