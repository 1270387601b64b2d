package app.core

import kotlinx.serialization.json.JsonElement

/** Reads the next JSON element, dispatching on the upcoming token. */
private suspend fun RecursiveReadScope.JsonElementReader(reader: ElementReader): JsonElement {
    val lexer = reader.lexer
    // 1 and 0 start a primitive (quoted or not), 6 an object, 8 an array.
    return when (lexer.peekToken().toInt()) {
        // Peeking leaves the token in place, so the chosen reader starts on it.
        1 -> reader.readValue(true)
        0 -> reader.readValue(false)
        6 -> reader.readObject(this)
        8 -> reader.readArray()
        else -> lexer.fail("Can't begin reading element, unexpected token")
    }
}
