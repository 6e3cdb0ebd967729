package app.cache

// Shared cache, created on first use
@JvmField
val sink = lazy { createSharedCache() }
