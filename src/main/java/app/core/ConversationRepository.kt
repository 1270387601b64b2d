package app.core

/**
 * What the navigation graph is built from: the platform's stores, call screens and optional
 * route contents. AndroidNavigationPlatform is the Android implementation.
 */
interface ConversationRepository
