package app.core

/** Told when a store's contents change; StarredMessageStore takes one but calls nothing on it. */
interface ChangeListener
