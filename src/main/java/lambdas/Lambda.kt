package lambdas

/**
 * The callers' name for Kotlin's base class of compiled lambdas.
 */
typealias Lambda = kotlin.jvm.internal.Lambda<Any?>
