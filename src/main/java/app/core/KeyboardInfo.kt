package app.core

/** A keyboard (input method) by its id and shown label. */
data class KeyboardInfo(val id: String, val label: String)
