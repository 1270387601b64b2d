/*
 * Exception with a message and an optional underlying cause, which defaults to null.
 */
package com.welrotra.crypto.chat

class EncryptionFailedException(
  message: String,
  cause: Throwable? = null,
) : Exception(message, cause)
