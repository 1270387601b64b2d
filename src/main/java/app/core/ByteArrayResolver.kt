/*
 * Picks the byte payload that a CollectorSignal holds, or, when ServiceLocator supplies a crypto
 * provider, that provider's result for the payload and name. It returns whichever array is shorter
 * and keeps the held payload on a tie: 100 held bytes against 100 resolved bytes returns the held
 * ones.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ByteArrayResolver(
   uploader: CollectorSignal,
   name: String,
) {
   private val holder = uploader
   private val name = name

   suspend operator fun invoke(scope: CoroutineScope): ByteArray {
      val provider: ChatCryptoProvider? = ServiceLocator.chatCryptoProvider
      val resolved: ByteArray = if (provider == null) {
         holder.payload as ByteArray
      } else {
         val original = holder.payload as ByteArray
         // The provider call runs on the Default dispatcher, and a null result falls back to the
         // held payload.
         withContext(Dispatchers.Default) {
            provider.resolve(original, name)
         } ?: (holder.payload as ByteArray)
      }

      // The resolved bytes are only used when they are shorter than the held payload.
      val fallback = holder.payload as ByteArray
      return if (resolved.size >= fallback.size) fallback else resolved
   }
}
