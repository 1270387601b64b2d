package app.core

/** A **bold** span of a message text; group 1 is the text between the double asterisks. */
@JvmField
val boldPattern: Regex = Regex("\\*\\*(.+?)\\*\\*")
