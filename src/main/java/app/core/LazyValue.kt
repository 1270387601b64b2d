package app.core

/**
 * A value built on first use by its initializer, once, safely across threads: the tables' and
 * holders' kotlin.Lazy.
 */
class LazyValue<out T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
