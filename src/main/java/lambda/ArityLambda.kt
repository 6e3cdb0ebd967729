package lambda

/**
 * The callers' name for Kotlin's base class of compiled lambdas.
 */
typealias ArityLambda = kotlin.jvm.internal.Lambda<Any?>
