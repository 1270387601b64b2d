/*
 * Resolves a path for the key from the resource. It runs a CreateGroupTask for that path through
 * QrCodeGenerator.execute inside a ConversationJobRunner that uses the shared CryptoConfig, and
 * reads the result according to the variant.
 */
package app.core

import androidx.compose.ui.unit.Density

        class FetchCoroutine(
            val resource: ResourceSource,
            val callback: MarkerType2,
            val density: Density,
            val variant: Byte
        ) : suspend (LookupKey) -> Any? {

            override suspend fun invoke(key: LookupKey): Any? {
                val path: String = ResourceResolver.resolve(resource, key).path
                // Variant 0 passes 0 as the decoder's second argument; any other variant passes 1.
                val decoder = VectorDecoder(density, if (variant == 0.toByte()) 0 else 1)
                val config: CryptoConfig = DispatcherHolder.config
                val task = CreateGroupTask(decoder, callback, path, null)
                val result = QrCodeGenerator.execute(
                    ConversationJobRunner(
                        config,
                        path,
                        task,
                        null
                    )
                )
                // The first variant never completes normally.
                if (variant == 0.toByte()) {
                    // The result is cast first, so a result that is not a FetchOutcome throws
                    // ClassCastException instead of the NullPointerException below.
                    val outcome = result as FetchOutcome
                    throw NullPointerException()
                }
                return (result as FetchResult).value
            }
        }
