package lambdas

// Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under the name that some Kotlin files
// extend it by, in the erased form that they use (no type argument).
typealias Lambda = kotlin.jvm.internal.Lambda<Any?>
