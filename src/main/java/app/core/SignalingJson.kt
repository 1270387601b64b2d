package app.core

import kotlinx.serialization.json.Json

/** The JSON format of 1:1 call signals. */
object SignalingJson {
    val json: Json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
        explicitNulls = false
    }
}
