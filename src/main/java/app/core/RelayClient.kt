package app.core

/** Marks the objects the group screens are handed as their relay-backed repository. */
interface RelayClient
